/*
 * One Observer class serves four LiveData streams of a ProvinceListFragment. The int given at
 * construction picks which static handler gets each value and what type the value is cast to.
 */
package charity.provinces.ui;

import androidx.lifecycle.Observer;

import com.prilavel.payment.charity.ui.provinces.ProvinceListFragment;

import java.util.List;

import ui.error.ErrorState;

// Forwards LiveData updates to the fragment, chosen by observer type.
public final  class ProvinceObserver implements Observer {
    public final int type;
    public final ProvinceListFragment fragment;
    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                ProvinceListFragment.onProvinceListChanged(fragment, (List) obj);
                return;
            case 1:
                ProvinceListFragment.onMessageChanged(fragment, (String) obj);
                return;
            case 2:
                ProvinceListFragment.onErrorStateChanged(fragment, (ErrorState) obj);
                return;
            // Any type other than 0, 1 or 2, including negatives, is treated as the loading flag,
            // so the value must be a Boolean.
            default:
                ProvinceListFragment.onLoadingChanged(fragment, (Boolean) obj);
                return;
        }
    }

    public ProvinceObserver(ProvinceListFragment provinceListFragment, int i) {
        this.type = i;
        this.fragment = provinceListFragment;
    }
}
