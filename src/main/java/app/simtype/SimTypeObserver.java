/*
 * One LiveData observer class serves five SimTypeFragment streams. The value of type chooses which
 * static fragment handler receives the value and which cast is applied to it.
 */
package app.simtype;

import androidx.lifecycle.Observer;

import com.prilavel.payment.internetpacks.ui.simtype.SimTypeFragment;

import java.util.List;

public final class SimTypeObserver implements Observer {
    public final int type;
    public final SimTypeFragment fragment;

    public SimTypeObserver(SimTypeFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Case 0 is the SIM type list, 1 the show-login flag, 2 the unauthorized flag, 3 the
        // loading flag, and any other value the error message string. A value of the wrong type
        // for the chosen case throws ClassCastException.
        switch (this.type) {
            case 0:
                SimTypeFragment.onSimTypeListChanged(this.fragment, (List) obj);
                return;
            case 1:
                SimTypeFragment.onShowLoginChanged(this.fragment, (Boolean) obj);
                return;
            case 2:
                SimTypeFragment.onUnAuthorizedChanged(this.fragment, (Boolean) obj);
                return;
            case 3:
                // Unboxing here throws NullPointerException on a null Boolean, while the other
                // cases pass the object on as is.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SimTypeFragment.applyLoading(this.fragment, booleanValue);
                return;
            default:
                SimTypeFragment.onErrorMessageChanged(this.fragment, (String) obj);
                return;
        }
    }
}
