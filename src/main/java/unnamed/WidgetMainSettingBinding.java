/*
 * Inflates the widget settings screen and exposes the views it needs as fields. inflate builds the
 * layout without a parent, then checks seventeen child views one after another. Two of them, the
 * default-setting button and the widget preview, are bound through their own include bindings. The
 * chain stops at the first absent view: its resource name is logged and null is returned. On
 * success the RelativeLayout root and every checked view go to the private constructor, which
 * keeps the ones with fields.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class WidgetMainSettingBinding implements ViewBinding {
    /**
     * Bound from the view with id cbShowAsrIsha.
     */
    public final CheckBoxCustom showAsrIshaCheckBox;
    /**
     * Row with id change_text_size_ll.
     */
    public final RelativeLayout textSizeLayout;
    /**
     * Value text with id change_text_size_res_tv; the label change_text_size_tv is looked up as
     * well but gets no field.
     */
    public final IranSansMediumTextView textSizeValue;
    public final RelativeLayout themeLayout;
    /**
     * The view with id change_theme_res_tv is an ImageView and is cast as one, despite the tv in
     * its id.
     */
    public final ImageView themeIcon;
    /**
     * Row with id change_widget_ShowAsrIsha_ll.
     */
    public final RelativeLayout widgetShowAsrIshaLayout;
    /**
     * The inflated layout root, which is also passed to the constructor a second time as the
     * eighteenth argument.
     */
    public final RelativeLayout rootView;
    /**
     * Row with id change_widget_transparent_ll; its value text below comes from
     * change_widget_transparent_res_tv.
     */
    public final RelativeLayout transparentLayout;
    public final IranSansMediumTextView transparentValue;
    /**
     * Include binding over the view with id defaultWidgetSettingButton.
     */
    public final ConfirmCancelBinding defaultSettingButton;
    public final FrameLayout frameLayout;
    /**
     * Include binding over the view with id widget, built by DefaultWidgetBinding.bind.
     */
    public final DefaultWidgetBinding widgetPreview;

    /**
     * Arguments follow the lookup order in inflate, with the root first. The label views, the
     * bottom linear layout and the scroll view are required to exist but are not stored.
     */
    private WidgetMainSettingBinding(RelativeLayout relativeLayout, CheckBoxCustom checkBoxCustom, RelativeLayout relativeLayout2, IranSansMediumTextView iranSansMediumTextView, IranSansRegularTextView iranSansRegularTextView, RelativeLayout relativeLayout3, ImageView imageView, IranSansRegularTextView iranSansRegularTextView2, IranSansRegularTextView iranSansRegularTextView3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, IranSansMediumTextView iranSansMediumTextView2, IranSansRegularTextView iranSansRegularTextView4, ConfirmCancelBinding confirmCancelBinding, FrameLayout frameLayout, DefaultWidgetBinding defaultWidgetBinding, LinearLayout linearLayout, RelativeLayout relativeLayout6, ScrollView scrollView) {
        this.rootView = relativeLayout;
        this.showAsrIshaCheckBox = checkBoxCustom;
        this.textSizeLayout = relativeLayout2;
        this.textSizeValue = iranSansMediumTextView;
        this.themeLayout = relativeLayout3;
        this.themeIcon = imageView;
        this.widgetShowAsrIshaLayout = relativeLayout4;
        this.transparentLayout = relativeLayout5;
        this.transparentValue = iranSansMediumTextView2;
        this.defaultSettingButton = confirmCancelBinding;
        this.frameLayout = frameLayout;
        this.widgetPreview = defaultWidgetBinding;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
     * container itself.
     */
    public static WidgetMainSettingBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.widget_main_setting, null, false);
        // i tracks the id of each lookup, so when one fails the log names the view that was
        // missing.
        int i = R.id.cbShowAsrIsha;
        CheckBoxCustom checkBoxCustom = (CheckBoxCustom) ViewBindings.findChildViewById(inflate, R.id.cbShowAsrIsha);
        if (checkBoxCustom != null) {
            i = R.id.change_text_size_ll;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.change_text_size_ll);
            if (relativeLayout != null) {
                i = R.id.change_text_size_res_tv;
                IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.change_text_size_res_tv);
                if (iranSansMediumTextView != null) {
                    i = R.id.change_text_size_tv;
                    IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.change_text_size_tv);
                    if (iranSansRegularTextView != null) {
                        i = R.id.change_theme_ll;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.change_theme_ll);
                        if (relativeLayout2 != null) {
                            i = R.id.change_theme_res_tv;
                            // Cast to ImageView; if this view's type changed in the layout, the
                            // cast would throw instead of inflate returning null.
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.change_theme_res_tv);
                            if (imageView != null) {
                                i = R.id.change_theme_tv;
                                IranSansRegularTextView iranSansRegularTextView2 = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.change_theme_tv);
                                if (iranSansRegularTextView2 != null) {
                                    i = R.id.change_widget_ShowAsrIsha;
                                    IranSansRegularTextView iranSansRegularTextView3 = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.change_widget_ShowAsrIsha);
                                    if (iranSansRegularTextView3 != null) {
                                        i = R.id.change_widget_ShowAsrIsha_ll;
                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.change_widget_ShowAsrIsha_ll);
                                        if (relativeLayout3 != null) {
                                            i = R.id.change_widget_transparent_ll;
                                            RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.change_widget_transparent_ll);
                                            if (relativeLayout4 != null) {
                                                i = R.id.change_widget_transparent_res_tv;
                                                IranSansMediumTextView iranSansMediumTextView2 = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.change_widget_transparent_res_tv);
                                                if (iranSansMediumTextView2 != null) {
                                                    i = R.id.change_widget_transparent_tv;
                                                    IranSansRegularTextView iranSansRegularTextView4 = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.change_widget_transparent_tv);
                                                    if (iranSansRegularTextView4 != null) {
                                                        i = R.id.defaultWidgetSettingButton;
                                                        View findView = ViewBindings.findChildViewById(inflate, R.id.defaultWidgetSettingButton);
                                                        if (findView != null) {
                                                            // Only the include's root is checked here; its inner
                                                            // views are resolved by ConfirmCancelBinding.bind.
                                                            ConfirmCancelBinding bind = ConfirmCancelBinding.bind(findView);
                                                            i = R.id.frame_layout;
                                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frame_layout);
                                                            if (frameLayout != null) {
                                                                i = R.id.widget;
                                                                View findView2 = ViewBindings.findChildViewById(inflate, R.id.widget);
                                                                if (findView2 != null) {
                                                                    // Same pattern as the button include: the widget
                                                                    // preview's inner views are resolved by
                                                                    // DefaultWidgetBinding.bind.
                                                                    DefaultWidgetBinding bind2 = DefaultWidgetBinding.bind(findView2);
                                                                    i = R.id.widget_main_setting_ll_bottom_content;
                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.widget_main_setting_ll_bottom_content);
                                                                    if (linearLayout != null) {
                                                                        // The root is cast before the last lookup, so a root
                                                                        // that is not a RelativeLayout throws here even when
                                                                        // the scroll view exists.
                                                                        RelativeLayout relativeLayout5 = (RelativeLayout) inflate;
                                                                        i = R.id.widget_main_setting_sv_bottom_content;
                                                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.widget_main_setting_sv_bottom_content);
                                                                        if (scrollView != null) {
                                                                            // relativeLayout5 appears twice, once as the root
                                                                            // and once in the eighteenth position.
                                                                            return new WidgetMainSettingBinding(relativeLayout5, checkBoxCustom, relativeLayout, iranSansMediumTextView, iranSansRegularTextView, relativeLayout2, imageView, iranSansRegularTextView2, iranSansRegularTextView3, relativeLayout3, relativeLayout4, iranSansMediumTextView2, iranSansRegularTextView4, bind, frameLayout, bind2, linearLayout, relativeLayout5, scrollView);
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
        // Shared exit for every failed lookup; the caller receives null and must check for it.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
