/*
 * View binding for the fragment_smart_banner_test layout. inflate inflates the layout without a
 * parent, looks up six required text views by id, and returns a binding holding the root
 * ScrollView and the three info views. The three title views are checked for presence but not
 * kept. If any view is missing, it logs the missing id's resource name and returns null rather
 * than throwing, so callers must handle null.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class SmartBannerTestBinding implements ViewBinding {

    /**
     * The layout root; inflate casts it to ScrollView, so the layout's root element must be one.
     */
    public final ScrollView rootView;

    public final IranSansRegularTextView tvAdsCategoryInfo;
    public final IranSansRegularTextView tvAdsInfo;
    public final IranSansRegularTextView tvAdsLastActionInfo;

    /**
     * The title views are checked by inflate and passed in, but only the root and the info views
     * are stored.
     */
    private SmartBannerTestBinding(ScrollView rootView, IranSansRegularTextView tvAdsCategoryInfo, IranSansMediumTextView tvAdsCategoryTitle, IranSansRegularTextView tvAdsInfo, IranSansRegularTextView tvAdsLastActionInfo, IranSansMediumTextView tvAdsLastActionTitle, IranSansMediumTextView tvAdsTitle) {
        this.rootView = rootView;
        this.tvAdsCategoryInfo = tvAdsCategoryInfo;
        this.tvAdsInfo = tvAdsInfo;
        this.tvAdsLastActionInfo = tvAdsLastActionInfo;
    }

    public static SmartBannerTestBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so no parent layout params are
        // applied and the caller must add the root itself.
        View rootView = inflater.inflate(R.layout.fragment_smart_banner_test, null, false);
        // i tracks the id of the view being looked up, so after a failed lookup it names the
        // missing view in the log message.
        int i = R.id.tvAdsCategoryInfo;
        IranSansRegularTextView tvAdsCategoryInfo = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tvAdsCategoryInfo);
        if (tvAdsCategoryInfo != null) {
            i = R.id.tvAdsCategoryTitle;
            IranSansMediumTextView tvAdsCategoryTitle = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tvAdsCategoryTitle);
            if (tvAdsCategoryTitle != null) {
                i = R.id.tvAdsInfo;
                IranSansRegularTextView tvAdsInfo = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tvAdsInfo);
                if (tvAdsInfo != null) {
                    i = R.id.tvAdsLastActionInfo;
                    IranSansRegularTextView tvAdsLastActionInfo = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tvAdsLastActionInfo);
                    if (tvAdsLastActionInfo != null) {
                        i = R.id.tvAdsLastActionTitle;
                        IranSansMediumTextView tvAdsLastActionTitle = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tvAdsLastActionTitle);
                        if (tvAdsLastActionTitle != null) {
                            i = R.id.tvAdsTitle;
                            IranSansMediumTextView tvAdsTitle = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tvAdsTitle);
                            if (tvAdsTitle != null) {
                                return new SmartBannerTestBinding((ScrollView) rootView, tvAdsCategoryInfo, tvAdsCategoryTitle, tvAdsInfo, tvAdsLastActionInfo, tvAdsLastActionTitle, tvAdsTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name.
        Logger2.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
