/*
 * Typed view binding for a city and time settings screen whose root is a `LinearLayout`. `inflate`
 * inflates the layout and hands the root to `bind`. `bind` looks up 23 descendants by resource id,
 * each of which must exist, and takes the root itself as a 24th view. The results go through the
 * private constructor into final public fields. If any lookup fails, `bind` stops at once and
 * throws a `NullPointerException` naming the resource of the first missing id. Callers reach the
 * views through the fields and the layout root through `getRoot()`.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

/**
 * Final and built only through the static `inflate`/`bind` methods, since the constructor is
 * private.
 */
public final class SettingCityTimeBinding implements ViewBinding {

    /**
     * Every public view field is non-null by construction, because `bind` refuses to create an
     * instance while any lookup returned null.
     */
    @NonNull
    public final IranSansLightTextView CheckDateTimeDetailsTv;
    @NonNull
    public final LinearLayout CheckDateTimeRL;
    @NonNull
    public final IranSansLightTextView CheckDateTimeTv;
    @NonNull
    public final IranSansLightTextView CityDetilesTv;
    @NonNull
    public final IranSansLightTextView CitySelectTv;
    @NonNull
    public final IranSansLightTextView DateLunarDetailsTv;
    @NonNull
    public final LinearLayout DateLunarRL;
    @NonNull
    public final IranSansLightTextView DateLunarTv;
    @NonNull
    public final IranSansLightTextView DefinitionPlaceTimeTv;
    @NonNull
    public final IranSansLightTextView ManageTimeTitleTv;
    @NonNull
    public final LinearLayout SelectCityRL;
    @NonNull
    public final IranSansLightTextView TimeSummerDetailsTv;
    @NonNull
    public final RelativeLayout TimeSummerRL;
    @NonNull
    public final IranSansLightTextView TimeSummerTv;
    @NonNull
    public final CheckBoxCustom autoLocationCheckBox;
    @NonNull
    public final IranSansLightTextView autoLocationDetailsTv;
    @NonNull
    public final RelativeLayout autoLocationRL;
    @NonNull
    public final IranSansLightTextView autoLocationTv;
    @NonNull
    public final CheckBoxCustom dayLightSavingTimeCheckBox;
    @NonNull
    public final LinearLayout settingCityTimeLlParentAutoLocation;
    @NonNull
    public final LinearLayout settingCityTimeLlParentMainContent;
    @NonNull
    public final LinearLayout settingCityTimeLlParentTimeSummer;
    /**
     * Holds the same object as `rootView`; `bind` casts the root rather than searching for it.
     */
    @NonNull
    public final LinearLayout settingCityTimeLlRoot;
    @NonNull
    public final ScrollView settingCityTimeSvParent;
    /**
     * Returned by `getRoot()`; it is the view passed to `bind`.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only `bind` calls this, after all lookups succeeded, so no argument is ever null here; the
     * argument order must match the call at the end of `bind`.
     */
    private SettingCityTimeBinding(@NonNull LinearLayout rootView, @NonNull IranSansLightTextView CheckDateTimeDetailsTv,
                                   @NonNull LinearLayout CheckDateTimeRL, @NonNull IranSansLightTextView CheckDateTimeTv,
                                   @NonNull IranSansLightTextView CityDetilesTv,
                                   @NonNull IranSansLightTextView CitySelectTv,
                                   @NonNull IranSansLightTextView DateLunarDetailsTv,
                                   @NonNull LinearLayout DateLunarRL,
                                   @NonNull IranSansLightTextView DateLunarTv,
                                   @NonNull IranSansLightTextView DefinitionPlaceTimeTv,
                                   @NonNull IranSansLightTextView ManageTimeTitleTv,
                                   @NonNull LinearLayout SelectCityRL,
                                   @NonNull IranSansLightTextView TimeSummerDetailsTv,
                                   @NonNull RelativeLayout TimeSummerRL,
                                   @NonNull IranSansLightTextView TimeSummerTv,
                                   @NonNull CheckBoxCustom autoLocationCheckBox,
                                   @NonNull IranSansLightTextView autoLocationDetailsTv,
                                   @NonNull RelativeLayout autoLocationRL,
                                   @NonNull IranSansLightTextView autoLocationTv,
                                   @NonNull CheckBoxCustom dayLightSavingTimeCheckBox,
                                   @NonNull LinearLayout settingCityTimeLlParentAutoLocation,
                                   @NonNull LinearLayout settingCityTimeLlParentMainContent,
                                   @NonNull LinearLayout settingCityTimeLlParentTimeSummer,
                                   @NonNull LinearLayout settingCityTimeLlRoot,
                                   @NonNull ScrollView settingCityTimeSvParent) {
        this.rootView = rootView;
        this.CheckDateTimeDetailsTv = CheckDateTimeDetailsTv;
        this.CheckDateTimeRL = CheckDateTimeRL;
        this.CheckDateTimeTv = CheckDateTimeTv;
        this.CityDetilesTv = CityDetilesTv;
        this.CitySelectTv = CitySelectTv;
        this.DateLunarDetailsTv = DateLunarDetailsTv;
        this.DateLunarRL = DateLunarRL;
        this.DateLunarTv = DateLunarTv;
        this.DefinitionPlaceTimeTv = DefinitionPlaceTimeTv;
        this.ManageTimeTitleTv = ManageTimeTitleTv;
        this.SelectCityRL = SelectCityRL;
        this.TimeSummerDetailsTv = TimeSummerDetailsTv;
        this.TimeSummerRL = TimeSummerRL;
        this.TimeSummerTv = TimeSummerTv;
        this.autoLocationCheckBox = autoLocationCheckBox;
        this.autoLocationDetailsTv = autoLocationDetailsTv;
        this.autoLocationRL = autoLocationRL;
        this.autoLocationTv = autoLocationTv;
        this.dayLightSavingTimeCheckBox = dayLightSavingTimeCheckBox;
        this.settingCityTimeLlParentAutoLocation = settingCityTimeLlParentAutoLocation;
        this.settingCityTimeLlParentMainContent = settingCityTimeLlParentMainContent;
        this.settingCityTimeLlParentTimeSummer = settingCityTimeLlParentTimeSummer;
        this.settingCityTimeLlRoot = settingCityTimeLlRoot;
        this.settingCityTimeSvParent = settingCityTimeSvParent;
    }

    @NonNull
    public static SettingCityTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingCityTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, even when `attachToParent` is true. Attaching is done
        // explicitly below, so `bind` always receives the layout root rather than the parent.
        View root = inflater.inflate(2131559074, parent, false);
        if (attachToParent) {
            // `parent` must be non-null when `attachToParent` is true, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingCityTimeBinding bind(@NonNull View rootView) {
        // Holds the id of the view currently being looked up, so when a lookup fails the id is
        // still available after the labeled block to build the error message.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the constructor call; the
        // only normal exit is the return at its end.
        missingId:
        {
            // required views
            id = 2131361809;
            // `findChildViewById` searches the descendants of `rootView` and returns null when no
            // view has that id; the declared type is taken on trust, so a view of a different
            // class fails at the assignment.
            IranSansLightTextView CheckDateTimeDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (CheckDateTimeDetailsTv == null) {
                break missingId;
            }

            id = 2131361810;
            LinearLayout CheckDateTimeRL = ViewBindings.findChildViewById(rootView, id);
            if (CheckDateTimeRL == null) {
                break missingId;
            }

            id = 2131361811;
            IranSansLightTextView CheckDateTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (CheckDateTimeTv == null) {
                break missingId;
            }

            // Lookups are not in id order, as this id is checked before the one below; since each
            // step stops at the first gap, the order decides which id the error reports when
            // several are missing.
            id = 2131361813;
            IranSansLightTextView CityDetilesTv = ViewBindings.findChildViewById(rootView, id);
            if (CityDetilesTv == null) {
                break missingId;
            }

            id = 2131361812;
            IranSansLightTextView CitySelectTv = ViewBindings.findChildViewById(rootView, id);
            if (CitySelectTv == null) {
                break missingId;
            }

            // Example: if the three check-date views and two city views are found but nothing has
            // this id, `id` still equals 2131361816 at the break, and the exception names that
            // resource.
            id = 2131361816;
            IranSansLightTextView DateLunarDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (DateLunarDetailsTv == null) {
                break missingId;
            }

            id = 2131361817;
            LinearLayout DateLunarRL = ViewBindings.findChildViewById(rootView, id);
            if (DateLunarRL == null) {
                break missingId;
            }

            id = 2131361818;
            IranSansLightTextView DateLunarTv = ViewBindings.findChildViewById(rootView, id);
            if (DateLunarTv == null) {
                break missingId;
            }

            id = 2131361822;
            IranSansLightTextView DefinitionPlaceTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (DefinitionPlaceTimeTv == null) {
                break missingId;
            }

            // Text views, linear layouts, relative layouts and custom check boxes are mixed in
            // this sequence; each local's declared type must match the real class of the view in
            // the layout.
            id = 2131361915;
            IranSansLightTextView ManageTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (ManageTimeTitleTv == null) {
                break missingId;
            }

            id = 2131361953;
            LinearLayout SelectCityRL = ViewBindings.findChildViewById(rootView, id);
            if (SelectCityRL == null) {
                break missingId;
            }

            id = 2131361966;
            IranSansLightTextView TimeSummerDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (TimeSummerDetailsTv == null) {
                break missingId;
            }

            id = 2131361967;
            RelativeLayout TimeSummerRL = ViewBindings.findChildViewById(rootView, id);
            if (TimeSummerRL == null) {
                break missingId;
            }

            id = 2131361968;
            IranSansLightTextView TimeSummerTv = ViewBindings.findChildViewById(rootView, id);
            if (TimeSummerTv == null) {
                break missingId;
            }

            // The two check-box views are the interactive controls here; like the text views they
            // are required, so a layout without them cannot be bound.
            id = 2131362222;
            CheckBoxCustom autoLocationCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (autoLocationCheckBox == null) {
                break missingId;
            }

            id = 2131362223;
            IranSansLightTextView autoLocationDetailsTv = ViewBindings.findChildViewById(rootView, id);
            if (autoLocationDetailsTv == null) {
                break missingId;
            }

            id = 2131362224;
            RelativeLayout autoLocationRL = ViewBindings.findChildViewById(rootView, id);
            if (autoLocationRL == null) {
                break missingId;
            }

            id = 2131362225;
            IranSansLightTextView autoLocationTv = ViewBindings.findChildViewById(rootView, id);
            if (autoLocationTv == null) {
                break missingId;
            }

            id = 2131362831;
            CheckBoxCustom dayLightSavingTimeCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (dayLightSavingTimeCheckBox == null) {
                break missingId;
            }

            // The three parent containers are looked up like any other descendant; containment in
            // the layout is not checked, only that each id exists somewhere under the root.
            id = 2131365249;
            LinearLayout settingCityTimeLlParentAutoLocation = ViewBindings.findChildViewById(rootView, id);
            if (settingCityTimeLlParentAutoLocation == null) {
                break missingId;
            }

            id = 2131365273;
            LinearLayout settingCityTimeLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (settingCityTimeLlParentMainContent == null) {
                break missingId;
            }

            id = 2131365274;
            LinearLayout settingCityTimeLlParentTimeSummer = ViewBindings.findChildViewById(rootView, id);
            if (settingCityTimeLlParentTimeSummer == null) {
                break missingId;
            }

            // The root is used directly and not searched for; if the layout root were not a
            // `LinearLayout` this cast would throw `ClassCastException` instead of reporting a
            // missing id.
            LinearLayout settingCityTimeLlRoot = (LinearLayout) rootView;

            // Looked up after the root cast, so it is the last required view; reaching the return
            // below means all 23 lookups succeeded.
            id = 2131365276;
            ScrollView settingCityTimeSvParent = ViewBindings.findChildViewById(rootView, id);
            if (settingCityTimeSvParent == null) {
                break missingId;
            }

            // The root is passed twice, once as `rootView` for `getRoot()` and once as
            // `settingCityTimeLlRoot`.
            return new SettingCityTimeBinding((LinearLayout) rootView, CheckDateTimeDetailsTv,
                    CheckDateTimeRL, CheckDateTimeTv, CityDetilesTv, CitySelectTv,
                    DateLunarDetailsTv, DateLunarRL, DateLunarTv, DefinitionPlaceTimeTv,
                    ManageTimeTitleTv, SelectCityRL, TimeSummerDetailsTv, TimeSummerRL,
                    TimeSummerTv, autoLocationCheckBox, autoLocationDetailsTv, autoLocationRL, autoLocationTv, dayLightSavingTimeCheckBox, settingCityTimeLlParentAutoLocation, settingCityTimeLlParentMainContent, settingCityTimeLlParentTimeSummer, settingCityTimeLlRoot, settingCityTimeSvParent);
        }
        // Turns the failing id into its full resource name, normally of the form
        // package:type/entry, so the message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for the first missing view only; others that may also be missing are not
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The same `LinearLayout` that was passed to `bind`, whether it came from `inflate` or
        // from an existing view.
        return rootView;
    }
}
