/*
 * View binding for R.layout.setting_city_time. inflate inflates the layout without a parent and
 * looks up every required child view by id in a fixed order. It builds a binding only when every
 * view is found; otherwise it logs the first missing id and returns null. Only the root view, the
 * auto-location checkbox and its layout are kept as fields; the other views are checked for
 * presence and then dropped.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class SettingCityTimeBinding implements ViewBinding {
    /**
     * The inflated top-level view, which getRoot hands out.
     */
    public final LinearLayout rootView;
    /**
     * The checkbox found by R.id.autoLocationCheckBox.
     */
    public final CheckBoxCustom autoLocationCheckBox;
    public final RelativeLayout autoLocationLayout;

    /**
     * Receives every looked-up view in the order inflate finds them, but stores only three. The
     * remaining arguments are accepted and not kept, so those views can only be reached through
     * lookups on the root view.
     */
    private SettingCityTimeBinding(LinearLayout rootView2, IranSansLightTextView checkDateTimeDetailsTv, LinearLayout checkDateTimeRl, IranSansLightTextView checkDateTimeTv, IranSansLightTextView cityDetilesTv, IranSansLightTextView citySelectTv, IranSansLightTextView dateLunarDetailsTv, LinearLayout dateLunarRl, IranSansLightTextView dateLunarTv, IranSansLightTextView definitionPlaceTimeTv, IranSansLightTextView manageTimeTitleTv, LinearLayout selectCityRl, IranSansLightTextView timeSummerDetailsTv, RelativeLayout timeSummerRl, IranSansLightTextView timeSummerTv, CheckBoxCustom autoLocationCheckBox2, IranSansLightTextView autoLocationDetailsTv, RelativeLayout autoLocationLayout2, IranSansLightTextView autoLocationTv, CheckBoxCustom dayLightSavingTimeCheckBox, LinearLayout settingCityTimeLlParentAutoLocation, LinearLayout settingCityTimeLlParentMainContent, LinearLayout settingCityTimeLlParentTimeSummer, LinearLayout rootLayout, ScrollView settingCityTimeSvParent) {
        this.rootView = rootView2;

        this.autoLocationCheckBox = autoLocationCheckBox2;
        this.autoLocationLayout = autoLocationLayout2;
    }

    /**
     * Returns null instead of throwing when the layout lacks a required view, so callers must
     * check the result.
     */
    public static SettingCityTimeBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached view whose layout params come
        // from no parent; the caller decides where to add getRoot().
        View root = inflater.inflate(R.layout.setting_city_time, null, false);
        // id always holds the id currently being searched, so when a lookup fails the message
        // logged after the nested checks names exactly that view.
        int id = R.id.Check_Date_Time_Details_tv;
        IranSansLightTextView checkDateTimeDetailsTv = (IranSansLightTextView) ViewBindings.findChildViewById(root, R.id.Check_Date_Time_Details_tv);
        // Each view that is found opens the next level of nesting; a null at any level skips every
        // remaining lookup and goes straight to the logging code.
        if (checkDateTimeDetailsTv != null) {
            // Updated before each lookup; setting it afterwards would make the error name the
            // previous view, which was found.
            id = R.id.Check_Date_Time_RL;
            LinearLayout checkDateTimeRl = (LinearLayout) ViewBindings.findChildViewById(root, R.id.Check_Date_Time_RL);
            if (checkDateTimeRl != null) {
                id = R.id.Check_Date_Time_tv;
                IranSansLightTextView checkDateTimeTv = (IranSansLightTextView) ViewBindings.findChildViewById(root, R.id.Check_Date_Time_tv);
                if (checkDateTimeTv != null) {
                    id = R.id.City_Detiles_tv;
                    IranSansLightTextView cityDetilesTv = (IranSansLightTextView) ViewBindings.findChildViewById(root, R.id.City_Detiles_tv);
                    if (cityDetilesTv != null) {
                        id = R.id.CitySelect_tv;
                        IranSansLightTextView citySelectTv = (IranSansLightTextView) ViewBindings.findChildViewById(root, R.id.CitySelect_tv);
                        if (citySelectTv != null) {
                            id = R.id.Date_Lunar_Details_tv;
                            IranSansLightTextView dateLunarDetailsTv = (IranSansLightTextView) ViewBindings.findChildViewById(root, R.id.Date_Lunar_Details_tv);
                            if (dateLunarDetailsTv != null) {
                                id = R.id.Date_Lunar_RL;
                                LinearLayout dateLunarRl = (LinearLayout) ViewBindings.findChildViewById(root, R.id.Date_Lunar_RL);
                                if (dateLunarRl != null) {
                                    id = R.id.Date_Lunar_tv;
                                    IranSansLightTextView dateLunarTv = (IranSansLightTextView) ViewBindings.findChildViewById(root, R.id.Date_Lunar_tv);
                                    if (dateLunarTv != null) {
                                        id = R.id.Definition_place_time_tv;
                                        IranSansLightTextView definitionPlaceTimeTv = (IranSansLightTextView) ViewBindings.findChildViewById(root, R.id.Definition_place_time_tv);
                                        if (definitionPlaceTimeTv != null) {
                                            id = R.id.Manage_Time_Title_tv;
                                            IranSansLightTextView manageTimeTitleTv = (IranSansLightTextView) ViewBindings.findChildViewById(root, R.id.Manage_Time_Title_tv);
                                            if (manageTimeTitleTv != null) {
                                                id = R.id.Select_City_RL;
                                                LinearLayout selectCityRl = (LinearLayout) ViewBindings.findChildViewById(root, R.id.Select_City_RL);
                                                if (selectCityRl != null) {
                                                    id = R.id.Time_Summer_Details_tv;
                                                    IranSansLightTextView timeSummerDetailsTv = (IranSansLightTextView) ViewBindings.findChildViewById(root, R.id.Time_Summer_Details_tv);
                                                    if (timeSummerDetailsTv != null) {
                                                        id = R.id.Time_Summer_RL;
                                                        RelativeLayout timeSummerRl = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.Time_Summer_RL);
                                                        if (timeSummerRl != null) {
                                                            id = R.id.Time_Summer_tv;
                                                            IranSansLightTextView timeSummerTv = (IranSansLightTextView) ViewBindings.findChildViewById(root, R.id.Time_Summer_tv);
                                                            if (timeSummerTv != null) {
                                                                // Example: if every view up to here is found but
                                                                // this checkbox is missing, id equals
                                                                // R.id.autoLocationCheckBox and the log shows that
                                                                // id's resource name.
                                                                id = R.id.autoLocationCheckBox;
                                                                CheckBoxCustom autoLocationCheckBox2 = (CheckBoxCustom) ViewBindings.findChildViewById(root, R.id.autoLocationCheckBox);
                                                                if (autoLocationCheckBox2 != null) {
                                                                    id = R.id.autoLocationDetailsTv;
                                                                    IranSansLightTextView autoLocationDetailsTv = (IranSansLightTextView) ViewBindings.findChildViewById(root, R.id.autoLocationDetailsTv);
                                                                    if (autoLocationDetailsTv != null) {
                                                                        id = R.id.autoLocationRL;
                                                                        // Kept in the binding as autoLocationLayout,
                                                                        // although its id is autoLocationRL.
                                                                        RelativeLayout autoLocationLayout2 = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.autoLocationRL);
                                                                        if (autoLocationLayout2 != null) {
                                                                            id = R.id.autoLocationTv;
                                                                            IranSansLightTextView autoLocationTv = (IranSansLightTextView) ViewBindings.findChildViewById(root, R.id.autoLocationTv);
                                                                            if (autoLocationTv != null) {
                                                                                id = R.id.day_light_saving_time_checkBox;
                                                                                // Required like the rest but, unlike the
                                                                                // auto-location checkbox, not kept in a field.
                                                                                CheckBoxCustom dayLightSavingTimeCheckBox = (CheckBoxCustom) ViewBindings.findChildViewById(root, R.id.day_light_saving_time_checkBox);
                                                                                if (dayLightSavingTimeCheckBox != null) {
                                                                                    id = R.id.settingCityTimeLlParentAutoLocation;
                                                                                    LinearLayout settingCityTimeLlParentAutoLocation = (LinearLayout) ViewBindings.findChildViewById(root, R.id.settingCityTimeLlParentAutoLocation);
                                                                                    if (settingCityTimeLlParentAutoLocation != null) {
                                                                                        id = R.id.setting_city_time_ll_parent_main_content;
                                                                                        LinearLayout settingCityTimeLlParentMainContent = (LinearLayout) ViewBindings.findChildViewById(root, R.id.setting_city_time_ll_parent_main_content);
                                                                                        if (settingCityTimeLlParentMainContent != null) {
                                                                                            id = R.id.setting_city_time_ll_parent_time_summer;
                                                                                            LinearLayout settingCityTimeLlParentTimeSummer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.setting_city_time_ll_parent_time_summer);
                                                                                            if (settingCityTimeLlParentTimeSummer != null) {
                                                                                                // A layout whose root element is not a LinearLayout
                                                                                                // throws ClassCastException here.
                                                                                                LinearLayout rootLayout = (LinearLayout) root;
                                                                                                // The scroll view is the last required child, and id
                                                                                                // is set before its lookup like all the others.
                                                                                                id = R.id.setting_city_time_sv_parent;
                                                                                                ScrollView settingCityTimeSvParent = (ScrollView) ViewBindings.findChildViewById(root, R.id.setting_city_time_sv_parent);
                                                                                                if (settingCityTimeSvParent != null) {
                                                                                                    // root is cast again and passed twice, as rootView2
                                                                                                    // and as rootLayout, both referring to the same
                                                                                                    // view.
                                                                                                    SettingCityTimeBinding settingCityTimeBinding = new SettingCityTimeBinding((LinearLayout) root, checkDateTimeDetailsTv, checkDateTimeRl, checkDateTimeTv, cityDetilesTv, citySelectTv, dateLunarDetailsTv, dateLunarRl, dateLunarTv, definitionPlaceTimeTv, manageTimeTitleTv, selectCityRl, timeSummerDetailsTv, timeSummerRl, timeSummerTv, autoLocationCheckBox2, autoLocationDetailsTv, autoLocationLayout2, autoLocationTv, dayLightSavingTimeCheckBox, settingCityTimeLlParentAutoLocation, settingCityTimeLlParentMainContent, settingCityTimeLlParentTimeSummer, rootLayout, settingCityTimeSvParent);
                                                                                                    return settingCityTimeBinding;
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
        // getResourceName turns the numeric id back into its package:type/entry form for the
        // message.
        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // Signals a failed bind to the caller; nothing is thrown.
        return null;
    }

    @Override
    public final View getRoot() {
        // Returns the same LinearLayout that inflate produced.
        return this.rootView;
    }
}
