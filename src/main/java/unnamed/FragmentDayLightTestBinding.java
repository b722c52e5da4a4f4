/*
 * Binds a scroll-view layout that must contain a title text view and an info edit text, keeping
 * the root and the edit text for callers.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentDayLightTestBinding implements ViewBinding {
    public final ScrollView rootView;
    public final IranSansRegularEditText tvDaylightInfo;

    private FragmentDayLightTestBinding(ScrollView rootView, IranSansMediumTextView tvDayLight,
                                        IranSansRegularEditText tvDaylightInfo) {
        this.rootView = rootView;

        this.tvDaylightInfo = tvDaylightInfo;
    }


    public final View getRoot() {
        return this.rootView;
    }


    /**
     * Inflates without a parent, so the root's layout params are not applied; both children are
     * looked up by id before the binding is built.
     */
    public static FragmentDayLightTestBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.fragment_day_light_test, null, false);
        // id always holds the id being searched, so after a failed lookup it names the missing
        // view.
        int id = R.id.tvDayLight;
        IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.tvDayLight);
        if (iranSansMediumTextView != null) {
            id = R.id.tvDaylightInfo;
            IranSansRegularEditText iranSansRegularEditText = (IranSansRegularEditText) ViewBindings.findChildViewById(inflate, R.id.tvDaylightInfo);
            if (iranSansRegularEditText != null) {
                return new FragmentDayLightTestBinding((ScrollView) inflate, iranSansMediumTextView, iranSansRegularEditText);
            }
        }
        // On a missing view the resource name is logged and null is returned instead of throwing;
        // callers must check for null.
        Logger2.getLogger("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }
}
