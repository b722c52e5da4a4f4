/*
 * Inflates the pray-times notification settings layout and exposes its views as public fields.
 * inflate builds the view tree, then looks up each required child by id in a fixed order and stops
 * at the first one that is absent. Only when every view is found does it call the private
 * constructor, which copies the views callers need into final fields. Three child views are
 * wrapped in their own bindings, one PrayerTimesBinding and two PrayNotifictTyppeLayoutBinding, so
 * their inner views are reached through those. A missing id is logged by resource name and inflate
 * returns null instead of throwing, so callers must check the result before touching any field.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from inflate, because the constructor is private.
 */
public final class PrayTimesNotificationSettingsBinding implements ViewBinding {
    /**
     * Card found under id cv_pray_notification_background_color_palette, filled from the
     * constructor's backgroundColorPaletteView argument.
     */
    public final MaterialCardView backgroundColorPalette;
    /**
     * Custom checkbox found under id display_Events_notifi_checkBox; the cast in inflate requires
     * the layout to declare it as CheckBoxCustom.
     */
    public final CheckBoxCustom displayEventsCheckBox;
    /**
     * RelativeLayout found under id display_Events_notifiction_RL.
     */
    public final RelativeLayout displayEventsLayout;
    /**
     * Custom checkbox found under id display_oghat_notifi_checkBox.
     */
    public final CheckBoxCustom displayOghatCheckBox;
    /**
     * RelativeLayout found under id display_oghat_notifiction_RL.
     */
    public final RelativeLayout displayOghatLayout;
    /**
     * Found under id kind_pen_notifi_oghat_RL but cast to LinearLayout, so changing that view's
     * class in the layout makes inflate throw ClassCastException.
     */
    public final LinearLayout kindPenOghatLayout;
    /**
     * Found under id Ma_pray_notification_color_setting_tv; it must be an IranSansLightTextView in
     * the layout or the cast in inflate fails.
     */
    public final IranSansLightTextView colorSettingTextView;
    /**
     * Card found under id cv_pray_notification_font_color_palette.
     */
    public final MaterialCardView fontColorPalette;
    /**
     * Found under id size_Pen_notifi_oghat_RL and, like kindPenOghatLayout, cast to LinearLayout
     * despite the RL suffix.
     */
    public final LinearLayout sizeOghatLayout;
    /**
     * RelativeLayout found under id root_notification_background_color_palette.
     */
    public final RelativeLayout rootBackgroundColorPalette;
    /**
     * RelativeLayout found under id root_notification_text_color_palette.
     */
    public final RelativeLayout rootFontColorPalette;
    /**
     * The inflated root itself; getRoot returns it, and it has no parent until a caller adds it to
     * a container.
     */
    public final LinearLayout rootLayout;
    /**
     * Binding over the view with id pray_notification_with_background_type; the field name does
     * not mention the background.
     */
    public final PrayNotifictTyppeLayoutBinding rootTypeLayout;
    /**
     * Second binding of the same class, over the view with id
     * pray_notification_without_background_type; callers tell the two apart only by field.
     */
    public final PrayNotifictTyppeLayoutBinding withoutBackgroundTypeLayout;
    /**
     * RelativeLayout found under id display_selecting_oghat_RL.
     */
    public final RelativeLayout selectingOghatLayout;
    /**
     * Built by PrayerTimesBinding.bind on the view with id includePrayTimesSelection, so the views
     * inside it are reached through this binding.
     */
    public final PrayerTimesBinding prayTimesSelectionBinding;

    /**
     * Called only from inflate with the root first and the looked-up views after it. It stores
     * sixteen of them, mapping rootView to rootLayout and backgroundColorPaletteView to
     * backgroundColorPalette; every other field takes the argument of the same name.
     */
    private PrayTimesNotificationSettingsBinding(
            LinearLayout rootView,
            TextView kindPenDetailOghatTextView,
            TextView displayEventsTextView,
            TextView displayOghatTextView,
            IranSansLightTextView colorSettingTextView,
            TextView selectionTypeTextView,
            TextView sizeOghatTextView,
            TextView sizePenOghatTextView,
            TextView managePenOghatTextView,
            MaterialCardView backgroundColorPaletteView,
            MaterialCardView fontColorPalette,
            CheckBoxCustom displayEventsCheckBox,
            TextView displayEventsNoticeTextView,
            TextView displayEventsTextView2,
            RelativeLayout displayEventsLayout,
            CheckBoxCustom displayOghatCheckBox,
            TextView displayOghatTextView2,
            RelativeLayout displayOghatLayout,
            TextView selectingOghatTextView,
            RelativeLayout selectingOghatLayout,
            PrayerTimesBinding prayTimesSelectionBinding,
            TextView kindPenOghatTextView,
            LinearLayout kindPenOghatLayout,
            PrayNotifictTyppeLayoutBinding rootTypeLayout,
            PrayNotifictTyppeLayoutBinding withoutBackgroundTypeLayout,
            RelativeLayout rootBackgroundColorPalette,
            RelativeLayout rootFontColorPalette,
            IranSansLightTextView rootBackgroundColorPaletteTextView,
            LinearLayout rootColorSettingLayout,
            IranSansLightTextView rootFontColorPaletteTextView,
            LinearLayout rootSelectNotificationTypeLayout,
            LinearLayout rootEventsView,
            LinearLayout rootDisplayOghatEventsLayout,
            LinearLayout rootLayout2,
            ScrollView rootPrayTimeLayout,
            LinearLayout sizeOghatLayout,
            IranSansLightTextView selectingOghatTextView2) {
        // getRoot returns this field, so the root passed here is the view callers attach to a
        // container.
        this.rootLayout = rootView;
        this.colorSettingTextView = colorSettingTextView;
        this.backgroundColorPalette = backgroundColorPaletteView;
        this.fontColorPalette = fontColorPalette;
        this.displayEventsCheckBox = displayEventsCheckBox;
        this.displayEventsLayout = displayEventsLayout;
        this.displayOghatCheckBox = displayOghatCheckBox;
        this.displayOghatLayout = displayOghatLayout;
        this.selectingOghatLayout = selectingOghatLayout;
        this.prayTimesSelectionBinding = prayTimesSelectionBinding;
        this.kindPenOghatLayout = kindPenOghatLayout;
        this.rootTypeLayout = rootTypeLayout;
        this.withoutBackgroundTypeLayout = withoutBackgroundTypeLayout;
        this.rootBackgroundColorPalette = rootBackgroundColorPalette;
        this.rootFontColorPalette = rootFontColorPalette;
        this.sizeOghatLayout = sizeOghatLayout;
    }

    /**
     * Returns the inflated LinearLayout. inflate passes no parent, so this view is unattached
     * until a caller adds it somewhere.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Returns either a fully populated binding or null; it never throws for a missing id. Each
     * lookup sits inside the null check of the one before it, so the first absent id ends the
     * chain and control falls through to the log at the bottom.
     */
    public static PrayTimesNotificationSettingsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false. The root is therefore returned
        // unattached, and the layout params of the layout's top element are not resolved against
        // any container.
        View view = inflater.inflate(R.layout.fragment_pray_times_notification_settings, null, false);

        // viewId is assigned before every lookup and left as it is on failure, which is how the
        // log after the chain names the missing view. For example, if Ma_notifact_Events_tv is
        // absent, viewId still holds that id when control reaches the log.
        int viewId = R.id.Kind_Pen_Detail_notifi_oghat_tv;
        // ViewBindings.findChildViewById searches below the inflated root and returns null when
        // nothing matches. The cast to TextView throws if the id belongs to another kind of view.
        TextView kindPenDetailOghatTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (kindPenDetailOghatTextView != null) {
            viewId = R.id.Ma_notifact_Events_tv;
            TextView displayEventsTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (displayEventsTextView != null) {
                viewId = R.id.Ma_notifact_Oghat_tv;
                TextView displayOghatTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (displayOghatTextView != null) {
                    viewId = R.id.Ma_pray_notification_color_setting_tv;
                    // This lookup casts to IranSansLightTextView rather than TextView because the
                    // colorSettingTextView field has that type.
                    IranSansLightTextView colorSettingTextView = (IranSansLightTextView) ViewBindings.findChildViewById(view, viewId);
                    if (colorSettingTextView != null) {
                        viewId = R.id.Ma_pray_notification_type_tv;
                        TextView selectionTypeTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (selectionTypeTextView != null) {
                            viewId = R.id.Ma_Size_Pen_Detail_notifi_oghat_tv;
                            TextView sizeOghatTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (sizeOghatTextView != null) {
                                viewId = R.id.Ma_Size_Pen_notifi_oghat_tv;
                                TextView sizePenOghatTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (sizePenOghatTextView != null) {
                                    viewId = R.id.Manage_Pen_Oghat_tv;
                                    TextView managePenOghatTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
                                    if (managePenOghatTextView != null) {
                                        viewId = R.id.cv_pray_notification_background_color_palette;
                                        // Both palette cards are cast to MaterialCardView and
                                        // stored on the binding, as backgroundColorPalette and
                                        // fontColorPalette.
                                        MaterialCardView backgroundColorPaletteView = (MaterialCardView) ViewBindings.findChildViewById(view, viewId);
                                        if (backgroundColorPaletteView != null) {
                                            viewId = R.id.cv_pray_notification_font_color_palette;
                                            MaterialCardView fontColorPalette = (MaterialCardView) ViewBindings.findChildViewById(view, viewId);
                                            if (fontColorPalette != null) {
                                                viewId = R.id.display_Events_notifi_checkBox;
                                                // CheckBoxCustom is a custom widget, so the layout
                                                // must declare this id with that class for the cast
                                                // to succeed.
                                                CheckBoxCustom displayEventsCheckBox = (CheckBoxCustom) ViewBindings.findChildViewById(view, viewId);
                                                if (displayEventsCheckBox != null) {
                                                    viewId = R.id.display_Events_notifi_details_tv;
                                                    TextView displayEventsNoticeTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                    if (displayEventsNoticeTextView != null) {
                                                        viewId = R.id.display_Events_notifi_tv;
                                                        TextView displayEventsTextView2 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                        if (displayEventsTextView2 != null) {
                                                            viewId = R.id.display_Events_notifiction_RL;
                                                            RelativeLayout displayEventsLayout = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                                                            if (displayEventsLayout != null) {
                                                                viewId = R.id.display_oghat_notifi_checkBox;
                                                                CheckBoxCustom displayOghatCheckBox = (CheckBoxCustom) ViewBindings.findChildViewById(view, viewId);
                                                                if (displayOghatCheckBox != null) {
                                                                    viewId = R.id.display_oghat_notifi_tv;
                                                                    TextView displayOghatTextView2 = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                    if (displayOghatTextView2 != null) {
                                                                        viewId = R.id.display_oghat_notifiction_RL;
                                                                        RelativeLayout displayOghatLayout = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                                                                        if (displayOghatLayout != null) {
                                                                            viewId = R.id.display_oghat_selection_tv;
                                                                            TextView selectingOghatTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                            if (selectingOghatTextView != null) {
                                                                                viewId = R.id.display_selecting_oghat_RL;
                                                                                RelativeLayout selectingOghatLayout = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                if (selectingOghatLayout != null) {
                                                                                    viewId = R.id.includePrayTimesSelection;
                                                                                    // Fetched as a plain View and handed to
                                                                                    // PrayerTimesBinding.bind, which resolves the views
                                                                                    // inside it. Only the lookup of this view itself is
                                                                                    // null-checked here.
                                                                                    View prayTimesSelectionView = ViewBindings.findChildViewById(view, viewId);
                                                                                    if (prayTimesSelectionView != null) {
                                                                                        PrayerTimesBinding prayTimesSelectionBinding = PrayerTimesBinding.bind(prayTimesSelectionView);
                                                                                        viewId = R.id.kind_pen_notifi_oghat;
                                                                                        TextView kindPenOghatTextView = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                        if (kindPenOghatTextView != null) {
                                                                                            viewId = R.id.kind_pen_notifi_oghat_RL;
                                                                                            LinearLayout kindPenOghatLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                            if (kindPenOghatLayout != null) {
                                                                                                viewId = R.id.pray_notification_with_background_type;
                                                                                                // The with-background and without-background views
                                                                                                // are bound with the same binding class. This gives
                                                                                                // two independent PrayNotifictTyppeLayoutBinding
                                                                                                // instances, stored as rootTypeLayout and
                                                                                                // withoutBackgroundTypeLayout.
                                                                                                View typeView = ViewBindings.findChildViewById(view, viewId);
                                                                                                if (typeView != null) {
                                                                                                    PrayNotifictTyppeLayoutBinding rootTypeLayout = PrayNotifictTyppeLayoutBinding.bind(typeView);
                                                                                                    viewId = R.id.pray_notification_without_background_type;
                                                                                                    View withoutTypeView = ViewBindings.findChildViewById(view, viewId);
                                                                                                    if (withoutTypeView != null) {
                                                                                                        PrayNotifictTyppeLayoutBinding withoutBackgroundTypeLayout = PrayNotifictTyppeLayoutBinding.bind(withoutTypeView);
                                                                                                        viewId = R.id.root_notification_background_color_palette;
                                                                                                        // The next two lookups return RelativeLayout
                                                                                                        // containers, which become
                                                                                                        // rootBackgroundColorPalette and
                                                                                                        // rootFontColorPalette; the field for the text color
                                                                                                        // palette is named Font.
                                                                                                        RelativeLayout rootBackgroundColorPalette = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                        if (rootBackgroundColorPalette != null) {
                                                                                                            viewId = R.id.root_notification_text_color_palette;
                                                                                                            RelativeLayout rootFontColorPalette = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                            if (rootFontColorPalette != null) {
                                                                                                                viewId = R.id.root_pray_notification_background;
                                                                                                                IranSansLightTextView rootBackgroundColorPaletteTextView = (IranSansLightTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                if (rootBackgroundColorPaletteTextView != null) {
                                                                                                                    viewId = R.id.root_pray_notification_color_setting;
                                                                                                                    LinearLayout rootColorSettingLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                    if (rootColorSettingLayout != null) {
                                                                                                                        viewId = R.id.root_pray_notification_font_color;
                                                                                                                        IranSansLightTextView rootFontColorPaletteTextView = (IranSansLightTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                        if (rootFontColorPaletteTextView != null) {
                                                                                                                            viewId = R.id.root_select_notification_type;
                                                                                                                            LinearLayout rootSelectNotificationTypeLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                            if (rootSelectNotificationTypeLayout != null) {
                                                                                                                                viewId = R.id.setting_notificat_oghat_ll_events_notify;
                                                                                                                                LinearLayout rootEventsView = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                if (rootEventsView != null) {
                                                                                                                                    viewId = R.id.setting_notificat_oghat_ll_parent;
                                                                                                                                    LinearLayout rootDisplayOghatEventsLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                    if (rootDisplayOghatEventsLayout != null) {
                                                                                                                                        // The root is cast rather than looked up, because
                                                                                                                                        // findChildViewById searches below the root. If the
                                                                                                                                        // layout's top element is not a LinearLayout, this
                                                                                                                                        // throws ClassCastException instead of reaching the
                                                                                                                                        // log.
                                                                                                                                        LinearLayout rootLayout2 = (LinearLayout) view;
                                                                                                                                        viewId = R.id.setting_notificat_oghat_sv_parent;
                                                                                                                                        ScrollView rootPrayTimeLayout = (ScrollView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                        if (rootPrayTimeLayout != null) {
                                                                                                                                            viewId = R.id.size_Pen_notifi_oghat_RL;
                                                                                                                                            LinearLayout sizeOghatLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                            if (sizeOghatLayout != null) {
                                                                                                                                                viewId = R.id.tv_choose_notification_type;
                                                                                                                                                IranSansLightTextView selectingOghatTextView2 = (IranSansLightTextView) ViewBindings.findChildViewById(view, viewId);
                                                                                                                                                if (selectingOghatTextView2 != null) {
                                                                                                                                                    // Reached only when every lookup above returned
                                                                                                                                                    // non-null. The root is passed again, cast to
                                                                                                                                                    // LinearLayout, so rootLayout and the rootLayout2
                                                                                                                                                    // argument are the same object.
                                                                                                                                                    return new PrayTimesNotificationSettingsBinding((LinearLayout) view, kindPenDetailOghatTextView, displayEventsTextView, displayOghatTextView, colorSettingTextView, selectionTypeTextView, sizeOghatTextView, sizePenOghatTextView, managePenOghatTextView, backgroundColorPaletteView, fontColorPalette, displayEventsCheckBox, displayEventsNoticeTextView, displayEventsTextView2, displayEventsLayout, displayOghatCheckBox, displayOghatTextView2, displayOghatLayout, selectingOghatTextView, selectingOghatLayout, prayTimesSelectionBinding, kindPenOghatTextView, kindPenOghatLayout, rootTypeLayout, withoutBackgroundTypeLayout, rootBackgroundColorPalette, rootFontColorPalette, rootBackgroundColorPaletteTextView, rootColorSettingLayout, rootFontColorPaletteTextView, rootSelectNotificationTypeLayout, rootEventsView, rootDisplayOghatEventsLayout, rootLayout2, rootPrayTimeLayout, sizeOghatLayout, selectingOghatTextView2);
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
        // Reached when any lookup returned null. getResourceName turns the failed viewId into its
        // full resource name for the message, and null is returned so the caller decides how to
        // fail.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }
}
