/*
 * Binds the views of the date-notification settings layout to typed, final fields so callers can
 * use them without looking each one up by id. The two inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind finds each required descendant by id in a fixed
 * order and returns a fully populated instance, or throws naming the first id it could not find.
 * The nested notification-type section is handed to its own binding class rather than stored as a
 * plain view. After construction every reference stays fixed, and getRoot returns the same
 * LinearLayout that bind received.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

/**
 * Holds one final reference per bound view, all set once by the private constructor, so a binding
 * either has every view or is never created.
 */
public final class SettingNotifcatDateBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the exact object passed to bind, not a
     * copy.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names do not always match the resource ids: this field is filled from id
     * displayDateNotifCheckBox, with the first letter capitalised.
     */
    @NonNull
    public final CheckBoxCustom DisplayDateNotifCheckBox;

    @NonNull
    public final TextView DisplayDateNotifDetailTv;

    @NonNull
    public final TextView DisplayDateNotifTv;

    /**
     * Filled from id display_date_notification_RL; the underscores are dropped and each word
     * capitalised to form this field name.
     */
    @NonNull
    public final RelativeLayout DisplayDateNotificationRL;

    @NonNull
    public final TextView KindPenDetailNotifiDateTv;

    @NonNull
    public final IranSansLightTextView MaDateNotificationColorSettingTv;

    @NonNull
    public final IranSansLightTextView MaDateNotificationTypeTv;

    @NonNull
    public final TextView MaNotifactionDateTv;

    @NonNull
    public final TextView MaPenNotifacTv;

    @NonNull
    public final TextView MaSizePenDetailNotifiDateTv;

    @NonNull
    public final TextView MaSizePenNotifiDateTv;

    /**
     * Typed as LinearLayout because bind looks it up as one, whatever its name suffix suggests.
     */
    @NonNull
    public final LinearLayout SizePenNotifactionDateRL;

    @NonNull
    public final MaterialCardView cvDateNotificationBackgroundColorPalette;

    @NonNull
    public final MaterialCardView cvDateNotificationBackgroundFontColorPalette;

    @NonNull
    public final MaterialCardView cvDateNotificationFontColorPalette;

    @NonNull
    public final MaterialCardView cvDateNumberColorOfDateNotificationPalette;

    /**
     * Unlike the other fields this holds a binding object, not a view; its inner views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final LayoutNotificationModelSelectionBinding dateNotificationTypes;

    @NonNull
    public final LinearLayout kindPenNotifactionDateRL;

    @NonNull
    public final TextView kindPenNotifiDate;

    @NonNull
    public final IranSansLightTextView rootDateNotificationBackground;

    @NonNull
    public final IranSansLightTextView rootDateNotificationBackgroundFontColor;

    @NonNull
    public final LinearLayout rootDateNotificationColorSetting;

    @NonNull
    public final IranSansLightTextView rootDateNotificationFontColor;

    @NonNull
    public final IranSansLightTextView rootDateNumberColorOfDateNotification;

    @NonNull
    public final RelativeLayout rootNotificationBackgroundColorPalette;

    @NonNull
    public final RelativeLayout rootNotificationTextColorPalette;

    @NonNull
    public final LinearLayout rootSelectNotificationType;

    @NonNull
    public final LinearLayout settingNotifcatDateLlParent;

    /**
     * Not found by id: bind stores the root view itself here, so this field and getRoot always
     * return the same object.
     */
    @NonNull
    public final LinearLayout settingNotifcatDateLlRoot;

    /**
     * Looked up by id like any other child, so it must be a descendant of the root for bind to
     * succeed.
     */
    @NonNull
    public final ScrollView settingNotifcatDateSvParent;

    @NonNull
    public final IranSansLightTextView tvChooseNotificationType;

    private SettingNotifcatDateBinding(@NonNull LinearLayout rootView, @NonNull CheckBoxCustom DisplayDateNotifCheckBox, @NonNull TextView DisplayDateNotifDetailTv, @NonNull TextView DisplayDateNotifTv, @NonNull RelativeLayout DisplayDateNotificationRL, @NonNull TextView KindPenDetailNotifiDateTv, @NonNull IranSansLightTextView MaDateNotificationColorSettingTv, @NonNull IranSansLightTextView MaDateNotificationTypeTv, @NonNull TextView MaNotifactionDateTv, @NonNull TextView MaPenNotifacTv, @NonNull TextView MaSizePenDetailNotifiDateTv, @NonNull TextView MaSizePenNotifiDateTv, @NonNull LinearLayout SizePenNotifactionDateRL, @NonNull MaterialCardView cvDateNotificationBackgroundColorPalette, @NonNull MaterialCardView cvDateNotificationBackgroundFontColorPalette, @NonNull MaterialCardView cvDateNotificationFontColorPalette, @NonNull MaterialCardView cvDateNumberColorOfDateNotificationPalette, @NonNull LayoutNotificationModelSelectionBinding dateNotificationTypes, @NonNull LinearLayout kindPenNotifactionDateRL, @NonNull TextView kindPenNotifiDate, @NonNull IranSansLightTextView rootDateNotificationBackground, @NonNull IranSansLightTextView rootDateNotificationBackgroundFontColor, @NonNull LinearLayout rootDateNotificationColorSetting, @NonNull IranSansLightTextView rootDateNotificationFontColor, @NonNull IranSansLightTextView rootDateNumberColorOfDateNotification, @NonNull RelativeLayout rootNotificationBackgroundColorPalette, @NonNull RelativeLayout rootNotificationTextColorPalette, @NonNull LinearLayout rootSelectNotificationType, @NonNull LinearLayout settingNotifcatDateLlParent, @NonNull LinearLayout settingNotifcatDateLlRoot, @NonNull ScrollView settingNotifcatDateSvParent, @NonNull IranSansLightTextView tvChooseNotificationType) {
        this.rootView = rootView;
        this.DisplayDateNotifCheckBox = DisplayDateNotifCheckBox;
        this.DisplayDateNotifDetailTv = DisplayDateNotifDetailTv;
        this.DisplayDateNotifTv = DisplayDateNotifTv;
        this.DisplayDateNotificationRL = DisplayDateNotificationRL;
        this.KindPenDetailNotifiDateTv = KindPenDetailNotifiDateTv;
        this.MaDateNotificationColorSettingTv = MaDateNotificationColorSettingTv;
        this.MaDateNotificationTypeTv = MaDateNotificationTypeTv;
        this.MaNotifactionDateTv = MaNotifactionDateTv;
        this.MaPenNotifacTv = MaPenNotifacTv;
        this.MaSizePenDetailNotifiDateTv = MaSizePenDetailNotifiDateTv;
        this.MaSizePenNotifiDateTv = MaSizePenNotifiDateTv;
        this.SizePenNotifactionDateRL = SizePenNotifactionDateRL;
        this.cvDateNotificationBackgroundColorPalette = cvDateNotificationBackgroundColorPalette;
        this.cvDateNotificationBackgroundFontColorPalette = cvDateNotificationBackgroundFontColorPalette;
        this.cvDateNotificationFontColorPalette = cvDateNotificationFontColorPalette;
        this.cvDateNumberColorOfDateNotificationPalette = cvDateNumberColorOfDateNotificationPalette;
        this.dateNotificationTypes = dateNotificationTypes;
        this.kindPenNotifactionDateRL = kindPenNotifactionDateRL;
        this.kindPenNotifiDate = kindPenNotifiDate;
        this.rootDateNotificationBackground = rootDateNotificationBackground;
        this.rootDateNotificationBackgroundFontColor = rootDateNotificationBackgroundFontColor;
        this.rootDateNotificationColorSetting = rootDateNotificationColorSetting;
        this.rootDateNotificationFontColor = rootDateNotificationFontColor;
        this.rootDateNumberColorOfDateNotification = rootDateNumberColorOfDateNotification;
        this.rootNotificationBackgroundColorPalette = rootNotificationBackgroundColorPalette;
        this.rootNotificationTextColorPalette = rootNotificationTextColorPalette;
        this.rootSelectNotificationType = rootSelectNotificationType;
        this.settingNotifcatDateLlParent = settingNotifcatDateLlParent;
        this.settingNotifcatDateLlRoot = settingNotifcatDateLlRoot;
        this.settingNotifcatDateSvParent = settingNotifcatDateSvParent;
        this.tvChooseNotificationType = tvChooseNotificationType;
    }

    @NonNull
    public static SettingNotifcatDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers that will attach the view themselves; passing a null parent
        // with false means no layout params from a parent are applied and nothing is attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static SettingNotifcatDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, because with true LayoutInflater returns the
        // parent instead of the new root, and bind needs the layout's own root. Passing parent
        // still lets the root take layout params from it.
        View root = inflater.inflate(R.layout.setting_notifcat_date, parent, false);
        // Attaching is done by hand after inflation. If attachToParent is true while parent is
        // null, addView is called on null and throws NullPointerException, so a non-null parent is
        // required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id can throw even though the view has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static SettingNotifcatDateBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup fails it still names that id,
        // which the code after the labeled block turns into the error message.
        int id;
        // Labeled block used as a single exit for every failed lookup: each null check breaks out
        // here and skips the return, landing on the throw below. Lookups run top to bottom, so
        // only the first missing id is ever reported.
        missingId: {
            id = R.id.displayDateNotifCheckBox;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id; the result is assigned to the expected type without a check, so a view
            // of another class with this id would fail with a cast error rather than the
            // missing-id message.
            CheckBoxCustom DisplayDateNotifCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (DisplayDateNotifCheckBox == null) {
                break missingId;
            }

            id = R.id.displayDateNotifDetailTv;
            TextView DisplayDateNotifDetailTv = ViewBindings.findChildViewById(rootView, id);
            if (DisplayDateNotifDetailTv == null) {
                break missingId;
            }

            id = R.id.displayDateNotifTv;
            TextView DisplayDateNotifTv = ViewBindings.findChildViewById(rootView, id);
            if (DisplayDateNotifTv == null) {
                break missingId;
            }

            // Resource ids with underscores map to camel-case local names; only the id constant,
            // not the variable name, matters for the lookup.
            id = R.id.display_date_notification_RL;
            RelativeLayout DisplayDateNotificationRL = ViewBindings.findChildViewById(rootView, id);
            if (DisplayDateNotificationRL == null) {
                break missingId;
            }

            id = R.id.kindPenDetailNotifiDateTv;
            TextView KindPenDetailNotifiDateTv = ViewBindings.findChildViewById(rootView, id);
            if (KindPenDetailNotifiDateTv == null) {
                break missingId;
            }

            id = R.id.maDateNotificationColorSettingTv;
            IranSansLightTextView MaDateNotificationColorSettingTv = ViewBindings.findChildViewById(rootView, id);
            if (MaDateNotificationColorSettingTv == null) {
                break missingId;
            }

            id = R.id.ma_date_notification_type_tv;
            IranSansLightTextView MaDateNotificationTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (MaDateNotificationTypeTv == null) {
                break missingId;
            }

            id = R.id.maNotifactionDateTv;
            TextView MaNotifactionDateTv = ViewBindings.findChildViewById(rootView, id);
            if (MaNotifactionDateTv == null) {
                break missingId;
            }

            id = R.id.maPenNotifacTv;
            TextView MaPenNotifacTv = ViewBindings.findChildViewById(rootView, id);
            if (MaPenNotifacTv == null) {
                break missingId;
            }

            id = R.id.maSizePenDetailNotifiDateTv;
            TextView MaSizePenDetailNotifiDateTv = ViewBindings.findChildViewById(rootView, id);
            if (MaSizePenDetailNotifiDateTv == null) {
                break missingId;
            }

            id = R.id.maSizePenNotifiDateTv;
            TextView MaSizePenNotifiDateTv = ViewBindings.findChildViewById(rootView, id);
            if (MaSizePenNotifiDateTv == null) {
                break missingId;
            }

            id = R.id.sizePenNotifactionDateRL;
            LinearLayout SizePenNotifactionDateRL = ViewBindings.findChildViewById(rootView, id);
            if (SizePenNotifactionDateRL == null) {
                break missingId;
            }

            id = R.id.cvDateNotificationBackgroundColorPalette;
            MaterialCardView cvDateNotificationBackgroundColorPalette = ViewBindings.findChildViewById(rootView, id);
            if (cvDateNotificationBackgroundColorPalette == null) {
                break missingId;
            }

            id = R.id.cvDateNotificationBackgroundFontColorPalette;
            MaterialCardView cvDateNotificationBackgroundFontColorPalette = ViewBindings.findChildViewById(rootView, id);
            if (cvDateNotificationBackgroundFontColorPalette == null) {
                break missingId;
            }

            id = R.id.cvDateNotificationFontColorPalette;
            MaterialCardView cvDateNotificationFontColorPalette = ViewBindings.findChildViewById(rootView, id);
            if (cvDateNotificationFontColorPalette == null) {
                break missingId;
            }

            id = R.id.cvDateNumberColorOfDateNotificationPalette;
            MaterialCardView cvDateNumberColorOfDateNotificationPalette = ViewBindings.findChildViewById(rootView, id);
            if (cvDateNumberColorOfDateNotificationPalette == null) {
                break missingId;
            }

            // Found as a plain View since only the nested binding knows the concrete type of the
            // section it binds.
            id = R.id.date_notification_types;
            View dateNotificationTypes = ViewBindings.findChildViewById(rootView, id);
            if (dateNotificationTypes == null) {
                break missingId;
            }
            // The nested section is bound right after it is found and before the remaining
            // lookups, so a failure inside LayoutNotificationModelSelectionBinding.bind comes from
            // that class, not from this block's missing-id path.
            LayoutNotificationModelSelectionBinding binding_dateNotificationTypes = LayoutNotificationModelSelectionBinding.bind(dateNotificationTypes);

            id = R.id.kindPenNotifactionDateRL;
            LinearLayout kindPenNotifactionDateRL = ViewBindings.findChildViewById(rootView, id);
            if (kindPenNotifactionDateRL == null) {
                break missingId;
            }

            id = R.id.kindPenNotifiDate;
            TextView kindPenNotifiDate = ViewBindings.findChildViewById(rootView, id);
            if (kindPenNotifiDate == null) {
                break missingId;
            }

            id = R.id.rootDateNotificationBackground;
            IranSansLightTextView rootDateNotificationBackground = ViewBindings.findChildViewById(rootView, id);
            if (rootDateNotificationBackground == null) {
                break missingId;
            }

            id = R.id.rootDateNotificationBackgroundFontColor;
            IranSansLightTextView rootDateNotificationBackgroundFontColor = ViewBindings.findChildViewById(rootView, id);
            if (rootDateNotificationBackgroundFontColor == null) {
                break missingId;
            }

            id = R.id.rootDateNotificationColorSetting;
            LinearLayout rootDateNotificationColorSetting = ViewBindings.findChildViewById(rootView, id);
            if (rootDateNotificationColorSetting == null) {
                break missingId;
            }

            id = R.id.rootDateNotificationFontColor;
            IranSansLightTextView rootDateNotificationFontColor = ViewBindings.findChildViewById(rootView, id);
            if (rootDateNotificationFontColor == null) {
                break missingId;
            }

            id = R.id.rootDateNumberColorOfDateNotification;
            IranSansLightTextView rootDateNumberColorOfDateNotification = ViewBindings.findChildViewById(rootView, id);
            if (rootDateNumberColorOfDateNotification == null) {
                break missingId;
            }

            id = R.id.rootNotificationBackgroundColorPalette;
            RelativeLayout rootNotificationBackgroundColorPalette = ViewBindings.findChildViewById(rootView, id);
            if (rootNotificationBackgroundColorPalette == null) {
                break missingId;
            }

            id = R.id.rootNotificationTextColorPalette;
            RelativeLayout rootNotificationTextColorPalette = ViewBindings.findChildViewById(rootView, id);
            if (rootNotificationTextColorPalette == null) {
                break missingId;
            }

            id = R.id.rootSelectNotificationType;
            LinearLayout rootSelectNotificationType = ViewBindings.findChildViewById(rootView, id);
            if (rootSelectNotificationType == null) {
                break missingId;
            }

            id = R.id.setting_notifcat_date_ll_parent;
            LinearLayout settingNotifcatDateLlParent = ViewBindings.findChildViewById(rootView, id);
            if (settingNotifcatDateLlParent == null) {
                break missingId;
            }

            // The root is used directly instead of being looked up, and id is not updated, so this
            // step can never take the missing-id exit; if rootView is not a LinearLayout the cast
            // throws ClassCastException instead.
            LinearLayout settingNotifcatDateLlRoot = (LinearLayout) rootView;

            id = R.id.setting_notifcat_date_sv_parent;
            ScrollView settingNotifcatDateSvParent = ViewBindings.findChildViewById(rootView, id);
            if (settingNotifcatDateSvParent == null) {
                break missingId;
            }

            id = R.id.tvChooseNotificationType;
            IranSansLightTextView tvChooseNotificationType = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseNotificationType == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. Argument order must match
            // the constructor's parameter list exactly, since several neighbouring parameters
            // share a type and a swap would still compile.
            return new SettingNotifcatDateBinding((LinearLayout) rootView, DisplayDateNotifCheckBox,
                    DisplayDateNotifDetailTv, DisplayDateNotifTv, DisplayDateNotificationRL,
                    KindPenDetailNotifiDateTv, MaDateNotificationColorSettingTv,
                    MaDateNotificationTypeTv, MaNotifactionDateTv, MaPenNotifacTv,
                    MaSizePenDetailNotifiDateTv, MaSizePenNotifiDateTv, SizePenNotifactionDateRL,
                    cvDateNotificationBackgroundColorPalette, cvDateNotificationBackgroundFontColorPalette,
                    cvDateNotificationFontColorPalette, cvDateNumberColorOfDateNotificationPalette,
                    binding_dateNotificationTypes, kindPenNotifactionDateRL, kindPenNotifiDate,
                    rootDateNotificationBackground, rootDateNotificationBackgroundFontColor,
                    rootDateNotificationColorSetting, rootDateNotificationFontColor,
                    rootDateNumberColorOfDateNotification, rootNotificationBackgroundColorPalette,
                    rootNotificationTextColorPalette, rootSelectNotificationType,
                    settingNotifcatDateLlParent, settingNotifcatDateLlRoot, settingNotifcatDateSvParent,
                    tvChooseNotificationType);
        }
        // getResourceName turns the numeric id into its full resource name in package:type/entry
        // form. For example, if the layout lacks the checkbox, the first check breaks with id set
        // to R.id.displayDateNotifCheckBox and the name ends in id/displayDateNotifCheckBox.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers always get either a complete binding or an
        // exception whose message points at the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received; callers set this as the content of a
        // screen or add it to a container.
        return rootView;
    }
}
