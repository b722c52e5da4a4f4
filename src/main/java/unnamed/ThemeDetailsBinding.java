/*
 * Inflates the theme details layout and collects its child views into one immutable holder.
 * inflate is the only way to build one. It looks up each required child in a fixed order and wraps
 * included sub-layouts in their own binding classes. It then returns a fully filled instance, or
 * logs the first missing view and returns null. getRoot exposes the outer LinearLayout so a host
 * can attach the inflated hierarchy. All other fields are public and final, set once in the
 * private constructor.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ThemeDetailsBinding implements ViewBinding {
    /**
     * Each view field is final and assigned once, so a binding always reflects the single
     * hierarchy it was inflated from.
     */
    public final LinearLayout appliedLl;
    public final FrameLayout containerFl;
    /**
     * Included sub-layouts are held as their own binding objects, not raw views, giving typed
     * access to their children.
     */
    public final DefaultThemeBinding defaultThemeLayout;
    /**
     * downloadCountLayout, publishDateLayout and themeSizeLayout all use InfoRowBinding, each
     * bound to a different included row.
     */
    public final InfoRowBinding downloadCountLayout;
    /**
     * errorLayout wraps the error_layout include through WarningCardBinding.
     */
    public final WarningCardBinding errorLayout;
    public final MaterialButtonMedium deleteButton;
    public final ImageView iconIv;
    public final View infoDivider1;
    public final View infoDivider2;
    public final Group infoGroup;
    public final MaterialButtonMedium mainButton;
    public final LinearLayout mainButtonLl;
    /**
     * rootView is the top view of the inflated layout and the value getRoot returns.
     */
    public final LinearLayout rootView;
    public final InfoRowBinding publishDateLayout;
    public final IranSansMediumTextView suggestedThemeTv;
    public final RecyclerView suggestedThemesRv;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView themeImageRv;
    public final InfoRowBinding themeSizeLayout;
    public final IranSansMediumTextView titleTv;

    /**
     * Arguments arrive from inflate in lookup order and are matched to fields by position.
     * Reordering either side would swap views of the same type, such as the two RecyclerViews or
     * the two MaterialButtonMedium buttons, with no compile error.
     */
    private ThemeDetailsBinding(LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout, DefaultThemeBinding defaultThemeBinding, MaterialButtonMedium imageView, InfoRowBinding infoRowBinding, WarningCardBinding infoRowBinding2,
                                ImageView imageView2, View view, View view2, Group group, LinearLayout linearLayout3, MaterialButtonMedium imageView3, LinearLayout linearLayout4, InfoRowBinding infoRowBinding3, IranSansMediumTextView iranSansMediumTextView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView2, InfoRowBinding infoRowBinding4,
                                IranSansMediumTextView iranSansMediumTextView2) {
        this.rootView = linearLayout;
        this.appliedLl = linearLayout2;
        this.containerFl = frameLayout;
        this.defaultThemeLayout = defaultThemeBinding;
        this.deleteButton = imageView;
        this.downloadCountLayout = infoRowBinding;
        this.errorLayout = infoRowBinding2;
        this.iconIv = imageView2;
        this.infoDivider1 = view;
        this.infoDivider2 = view2;
        this.infoGroup = group;
        this.mainButton = imageView3;
        this.mainButtonLl = linearLayout4;
        this.publishDateLayout = infoRowBinding3;
        this.suggestedThemeTv = iranSansMediumTextView;
        this.suggestedThemesRv = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.themeImageRv = recyclerView2;
        this.themeSizeLayout = infoRowBinding4;
        this.titleTv = iranSansMediumTextView2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ThemeDetailsBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and not attached, so nothing is added to a
        // container here; the caller must attach getRoot itself.
        View view = layoutInflater.inflate(R.layout.fragment_theme_details, null, false);
        // id is updated before every lookup, so when a lookup fails it still holds the missing
        // view's resource id and the error message can name it.
        int id = R.id.applied_ll;
        // Each required child is fetched through ViewBindings.findChildViewById and checked for null before the next one;
        // the nesting means the first null skips every later lookup.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.applied_ll);
        if (linearLayout != null) {
            id = R.id.container_fl;
            // Each cast happens before its null check, so a view of the wrong class under an
            // expected id throws ClassCastException instead of taking the missing-view path.
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container_fl);
            if (frameLayout != null) {
                id = R.id.default_theme_ll;
                // default_theme_ll is an included layout, so its view is passed to
                // DefaultThemeBinding.bind and the resulting binding is stored instead of the raw
                // view.
                View findViewById = ViewBindings.findChildViewById(view, R.id.default_theme_ll);
                if (findViewById != null) {
                    DefaultThemeBinding bind = DefaultThemeBinding.bind(findViewById);
                    id = R.id.delete_button;
                    MaterialButtonMedium deleteButton = (MaterialButtonMedium) ViewBindings.findChildViewById(view, R.id.delete_button);
                    if (deleteButton != null) {
                        id = R.id.download_count_layout;
                        // The three info rows are found by separate ids but share InfoRowBinding,
                        // so each bind call gives an independent binding for its own row.
                        View findViewById2 = ViewBindings.findChildViewById(view, R.id.download_count_layout);
                        if (findViewById2 != null) {
                            InfoRowBinding bind2 = InfoRowBinding.bind(findViewById2);
                            id = R.id.error_layout;
                            View findViewById3 = ViewBindings.findChildViewById(view, R.id.error_layout);
                            if (findViewById3 != null) {
                                // The error_layout include is bound through WarningCardBinding and
                                // becomes the errorLayout field.
                                WarningCardBinding bind3 = WarningCardBinding.bind(findViewById3);
                                id = R.id.icon_iv;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_iv);
                                if (imageView != null) {
                                    id = R.id.info_divider1;
                                    View findViewById4 = ViewBindings.findChildViewById(view, R.id.info_divider1);
                                    if (findViewById4 != null) {
                                        id = R.id.info_divider2;
                                        View findViewById5 = ViewBindings.findChildViewById(view, R.id.info_divider2);
                                        if (findViewById5 != null) {
                                            id = R.id.infoGroup;
                                            Group group = (Group) ViewBindings.findChildViewById(view, R.id.infoGroup);
                                            if (group != null) {
                                                id = R.id.linearRoot;
                                                // linearRoot is a required child in its own right,
                                                // separate from the inflated root view.
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearRoot);
                                                if (linearLayout2 != null) {
                                                    id = R.id.main_button;
                                                    MaterialButtonMedium imageView2 = (MaterialButtonMedium) ViewBindings.findChildViewById(view, R.id.main_button);
                                                    if (imageView2 != null) {
                                                        id = R.id.main_button_ll;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_button_ll);
                                                        if (linearLayout3 != null) {
                                                            id = R.id.publish_date_layout;
                                                            View findViewById6 = ViewBindings.findChildViewById(view, R.id.publish_date_layout);
                                                            if (findViewById6 != null) {
                                                                InfoRowBinding bind4 = InfoRowBinding.bind(findViewById6);
                                                                id = R.id.suggested_theme_tv;
                                                                IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.suggested_theme_tv);
                                                                if (iranSansMediumTextView != null) {
                                                                    id = R.id.suggested_themes_rv;
                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.suggested_themes_rv);
                                                                    if (recyclerView != null) {
                                                                        id = R.id.swipe_refresh;
                                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                                                                        if (swipeRefreshLayout != null) {
                                                                            id = R.id.theme_image_rv;
                                                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.theme_image_rv);
                                                                            if (recyclerView2 != null) {
                                                                                id = R.id.theme_size_layout;
                                                                                View findViewById7 = ViewBindings.findChildViewById(view, R.id.theme_size_layout);
                                                                                if (findViewById7 != null) {
                                                                                    InfoRowBinding bind5 = InfoRowBinding.bind(findViewById7);
                                                                                    id = R.id.title_tv;

                                                                                    // title_tv is the last required view; the binding is
                                                                                    // built only once it, too, is found.
                                                                                    IranSansMediumTextView bind6 = (IranSansMediumTextView) ViewBindings.findChildViewById(view, R.id.title_tv);
                                                                                    if (bind6 != null) {
                                                                                        // The inflated view itself is cast to LinearLayout
                                                                                        // to serve as rootView, so the layout's top element
                                                                                        // must be a LinearLayout or this cast fails.
                                                                                        return new ThemeDetailsBinding((LinearLayout) view, linearLayout, frameLayout, bind, deleteButton, bind2, bind3, imageView, findViewById4, findViewById5, group, linearLayout2, imageView2, linearLayout3, bind4, iranSansMediumTextView, recyclerView, swipeRefreshLayout, recyclerView2, bind5, bind6);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. The message gives the resource name for the
        // last id set, and the method returns null, so callers must check the result before
        // touching any field.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
