/*
 * Holds typed references to the views of the R.layout.navigation_right layout, so callers reach
 * each view through a field instead of looking it up by id. The inflate methods build the view
 * tree from that layout and pass its root to bind. bind looks up every required child by id in a
 * fixed order and passes them all to the private constructor, which stores them in final fields.
 * If any lookup finds nothing, bind throws a NullPointerException naming that id, and no binding
 * object is created. getRoot returns the LinearLayout that was given to bind, so a caller can add
 * or show the whole tree at once.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Instances exist only through bind, directly or through an inflate method, so every field of a
 * created instance refers to a view that bind found under the same root. The fields are final and
 * public and are set once, which makes the binding a fixed snapshot of the tree passed to bind.
 * Views added or replaced under that root later are not seen through these fields.
 */
public final class NavigationRightBinding implements ViewBinding {

    /**
     * The view given to bind, cast to LinearLayout, and returned by getRoot. It is the same object
     * stored in navigationRightLlRoot, because bind passes the one cast root in both constructor
     * positions. Private, unlike the other fields, so callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.fl_navigation_item_media, the first lookup in bind. If this id is missing,
     * the error names it and no other view is looked up. It is a FrameLayout and a separate object
     * from navigationItemMedia, which bind takes from the different id R.id.navigation_item_media.
     */
    @NonNull
    public final FrameLayout flNavigationItemMedia;
    /**
     * Bound from R.id.fl_navigation_item_payment_service. This FrameLayout is distinct from
     * navigationItemPaymentService, the LinearLayout that bind looks up under
     * R.id.navigation_item_payment_service, so code that changes one of them does not change the
     * other.
     */
    @NonNull
    public final FrameLayout flNavigationItemPaymentService;
    /**
     * Bound from R.id.iv_today. Because the lookup result is assigned to an ImageView variable in
     * bind, a view of another class under that id fails there with a ClassCastException rather
     * than the missing-view NullPointerException.
     */
    @NonNull
    public final ImageView ivToday;
    /**
     * Bound from R.id.navigation_item_adie_amal. Each navigationItem field from here through
     * navigationItemWeather is a LinearLayout taken from the id of the same name in snake case,
     * for example navigationItemGotoDate from R.id.navigation_item_goto_date.
     */
    @NonNull
    public final LinearLayout navigationItemAdieAmal;
    /**
     * Bound from R.id.navigation_item_change_theme, which bind looks up right after
     * navigation_item_adie_amal. If both are missing, only navigation_item_adie_amal is reported,
     * because the first failed check ends the lookups.
     */
    @NonNull
    public final LinearLayout navigationItemChangeTheme;
    /**
     * Bound from R.id.navigation_item_convert_date. Like every LinearLayout field here, it must be
     * a LinearLayout or a subclass of it for the assignment in bind to succeed.
     */
    @NonNull
    public final LinearLayout navigationItemConvertDate;
    /**
     * Bound from R.id.navigation_item_goto_date. Its paired icon and label are
     * navigationRightIvGotoDate and navigationTextGotoDate, which come from the
     * navigation_right_iv_goto_date and navigation_text_goto_date ids.
     */
    @NonNull
    public final LinearLayout navigationItemGotoDate;
    /**
     * Bound from R.id.navigation_item_goto_power_saving_db_info, the longest of the
     * navigation_item ids. The fields with the matching suffix in the icon and text groups come
     * from the same-named iv and text ids.
     */
    @NonNull
    public final LinearLayout navigationItemGotoPowerSavingDbInfo;
    /**
     * Bound from R.id.navigation_item_islamic_tools, looked up just before navigation_item_media
     * in bind.
     */
    @NonNull
    public final LinearLayout navigationItemIslamicTools;
    /**
     * Bound from R.id.navigation_item_media. This LinearLayout is not the FrameLayout held in
     * flNavigationItemMedia; the two are looked up separately and may be different views in the
     * tree.
     */
    @NonNull
    public final LinearLayout navigationItemMedia;
    /**
     * Bound from R.id.navigation_item_mytoday. The same suffix appears in navigationRightTvMytoday
     * and navigationTextMytoday, which are two separate text views taken from different ids.
     */
    @NonNull
    public final LinearLayout navigationItemMytoday;
    /**
     * Bound from R.id.navigation_item_payment_service. It is a LinearLayout, unlike
     * flNavigationItemPaymentService, which is a FrameLayout under its own id.
     */
    @NonNull
    public final LinearLayout navigationItemPaymentService;
    /**
     * Bound from R.id.navigation_item_practical. Two icons carry this suffix:
     * navigationRightIvPractical and navigationRightIvNewPractical, each taken from its own id.
     */
    @NonNull
    public final LinearLayout navigationItemPractical;
    /**
     * Bound from R.id.navigation_item_quran.
     */
    @NonNull
    public final LinearLayout navigationItemQuran;
    /**
     * Bound from R.id.navigation_item_evnotro_events. In lookup order it comes between
     * navigation_item_quran and navigation_item_setting, as its field position does here.
     */
    @NonNull
    public final LinearLayout navigationItemEvnotroEvents;
    /**
     * Bound from R.id.navigation_item_setting.
     */
    @NonNull
    public final LinearLayout navigationItemSetting;
    /**
     * Bound from R.id.navigation_item_weather, the last LinearLayout of the navigation_item group.
     * After it, bind moves on to the ImageView lookups.
     */
    @NonNull
    public final LinearLayout navigationItemWeather;
    /**
     * Bound from R.id.navigation_right_iv_adie_amal. Each navigationRightIv field through
     * navigationRightIvWeather is an ImageView taken from the snake-case id of the same name,
     * beginning with navigation_right_iv.
     */
    @NonNull
    public final ImageView navigationRightIvAdieAmal;
    /**
     * Bound from R.id.navigation_right_iv_buy_charge. Unlike most icons, it has no navigationText
     * or navigationItem field with the same suffix.
     */
    @NonNull
    public final ImageView navigationRightIvBuyCharge;
    /**
     * Bound from R.id.navigation_right_iv_change_theme.
     */
    @NonNull
    public final ImageView navigationRightIvChangeTheme;
    /**
     * Bound from R.id.navigation_right_iv_convert_date.
     */
    @NonNull
    public final ImageView navigationRightIvConvertDate;
    /**
     * Bound from R.id.navigation_right_iv_ganjine. The suffix also appears in
     * navigationTextGanjine and tvGanjineTitrCategory, but there is no navigationItemGanjine
     * field.
     */
    @NonNull
    public final ImageView navigationRightIvGanjine;
    /**
     * Bound from R.id.navigation_right_iv_goto_date.
     */
    @NonNull
    public final ImageView navigationRightIvGotoDate;
    /**
     * Bound from R.id.navigation_right_iv_goto_power_saving_db_info.
     */
    @NonNull
    public final ImageView navigationRightIvGotoPowerSavingDbInfo;
    /**
     * Bound from R.id.navigation_right_iv_islamic_tools.
     */
    @NonNull
    public final ImageView navigationRightIvIslamicTools;
    /**
     * Bound from R.id.navigation_right_iv_new_media. It is looked up separately from any media
     * row, so hiding or showing it leaves navigationItemMedia and flNavigationItemMedia unchanged.
     */
    @NonNull
    public final ImageView navigationRightIvNewMedia;
    /**
     * Bound from R.id.navigation_right_iv_new_payment_service, a view separate from
     * navigationRightTvPaymentService and from both payment service containers.
     */
    @NonNull
    public final ImageView navigationRightIvNewPaymentService;
    /**
     * Bound from R.id.navigation_right_iv_new_practical. It is a different view from
     * navigationRightIvPractical, which comes from R.id.navigation_right_iv_practical.
     */
    @NonNull
    public final ImageView navigationRightIvNewPractical;
    /**
     * Bound from R.id.navigation_right_iv_practical.
     */
    @NonNull
    public final ImageView navigationRightIvPractical;
    /**
     * Bound from R.id.navigation_right_iv_quran.
     */
    @NonNull
    public final ImageView navigationRightIvQuran;
    /**
     * Bound from R.id.navigation_right_iv_search_events. Its label is navigationTextSearchEvents,
     * while the row with the events suffix is navigationItemEvnotroEvents, so the row and its icon
     * do not share a suffix.
     */
    @NonNull
    public final ImageView navigationRightIvSearchEvents;
    /**
     * Bound from R.id.navigation_right_iv_setting.
     */
    @NonNull
    public final ImageView navigationRightIvSetting;
    /**
     * Bound from R.id.navigation_right_iv_weather, the last ImageView lookup before bind turns to
     * the layout containers.
     */
    @NonNull
    public final ImageView navigationRightIvWeather;
    /**
     * Bound from R.id.navigation_right_ll_parent_main_content. This is a LinearLayout found under
     * the root and is not the root itself.
     */
    @NonNull
    public final LinearLayout navigationRightLlParentMainContent;
    /**
     * Not looked up by id: bind fills it by casting the root view, so it is always the same object
     * that getRoot returns. A change made through either reference affects the same view.
     */
    @NonNull
    public final LinearLayout navigationRightLlRoot;
    /**
     * Bound from R.id.navigation_right_sv_parent. Because it is typed as ScrollView, a view of
     * another class under that id fails in bind with a ClassCastException.
     */
    @NonNull
    public final ScrollView navigationRightSvParent;
    /**
     * Bound from R.id.navigation_right_tv_mytoday. It is a different view from
     * navigationTextMytoday, which is taken from R.id.navigation_text_mytoday.
     */
    @NonNull
    public final IranSansLightTextView navigationRightTvMytoday;
    /**
     * Bound from R.id.navigation_right_tv_payment_service.
     */
    @NonNull
    public final IranSansLightTextView navigationRightTvPaymentService;
    /**
     * Bound from R.id.navigation_right_view_first_separator. The three separator fields are typed
     * as plain View, so any view class under those ids passes the assignment in bind, and only a
     * missing id fails.
     */
    @NonNull
    public final View navigationRightViewFirstSeparator;
    /**
     * Bound from R.id.navigation_right_view_second_separator. Like the other separators, it is
     * required: if it is absent, bind throws even though it holds no content.
     */
    @NonNull
    public final View navigationRightViewSecondSeparator;
    /**
     * Bound from R.id.navigation_right_view_third_separator.
     */
    @NonNull
    public final View navigationRightViewThirdSeparator;
    /**
     * Bound from R.id.navigation_text_adie_amal. Each navigationText field through
     * navigationTextWeather is an IranSansLightTextView taken from the snake-case id of the same
     * name, beginning with navigation_text.
     */
    @NonNull
    public final IranSansLightTextView navigationTextAdieAmal;
    /**
     * Bound from R.id.navigation_text_change_theme.
     */
    @NonNull
    public final IranSansLightTextView navigationTextChangeTheme;
    /**
     * Bound from R.id.navigation_text_convert_date.
     */
    @NonNull
    public final IranSansLightTextView navigationTextConvertDate;
    /**
     * Bound from R.id.navigation_text_ganjine.
     */
    @NonNull
    public final IranSansLightTextView navigationTextGanjine;
    /**
     * Bound from R.id.navigation_text_goto_date.
     */
    @NonNull
    public final IranSansLightTextView navigationTextGotoDate;
    /**
     * Bound from R.id.navigation_text_goto_power_saving_db_info.
     */
    @NonNull
    public final IranSansLightTextView navigationTextGotoPowerSavingDbInfo;
    /**
     * Bound from R.id.navigation_text_islamic_tools.
     */
    @NonNull
    public final IranSansLightTextView navigationTextIslamicTools;
    /**
     * Bound from R.id.navigation_text_mytoday.
     */
    @NonNull
    public final IranSansLightTextView navigationTextMytoday;
    /**
     * Bound from R.id.navigation_text_practical.
     */
    @NonNull
    public final IranSansLightTextView navigationTextPractical;
    /**
     * Bound from R.id.navigation_text_quran.
     */
    @NonNull
    public final IranSansLightTextView navigationTextQuran;
    /**
     * Bound from R.id.navigation_text_search_events.
     */
    @NonNull
    public final IranSansLightTextView navigationTextSearchEvents;
    /**
     * Bound from R.id.navigation_text_setting.
     */
    @NonNull
    public final IranSansLightTextView navigationTextSetting;
    /**
     * Bound from R.id.navigation_text_weather.
     */
    @NonNull
    public final IranSansLightTextView navigationTextWeather;
    /**
     * Bound from R.id.tv_ganjine_titr_category. The three tv fields are IranSansRegularTextView
     * rather than IranSansLightTextView, so the view under each of these ids must be of that class
     * or a subclass of it.
     */
    @NonNull
    public final IranSansRegularTextView tvGanjineTitrCategory;
    /**
     * Bound from R.id.tv_shourtcut_titr_category. The field name keeps the id's spelling exactly,
     * so a search for either spelling finds only this one.
     */
    @NonNull
    public final IranSansRegularTextView tvShourtcutTitrCategory;
    /**
     * Bound from R.id.tv_tools_titr_category, the last lookup in bind. If it is found, bind
     * creates the binding at once.
     */
    @NonNull
    public final IranSansRegularTextView tvToolsTitrCategory;

    /**
     * Called only from bind, after every lookup has returned non-null. The arguments are matched
     * by position, not by name. Many neighbouring parameters share a type, such as the runs of
     * LinearLayout, ImageView and IranSansLightTextView. Swapping two of them here or in the call
     * in bind would still compile but would silently point fields at the wrong views, so the order
     * must match the call in bind exactly.
     */
    private NavigationRightBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flNavigationItemMedia, @NonNull FrameLayout flNavigationItemPaymentService, @NonNull ImageView ivToday, @NonNull LinearLayout navigationItemAdieAmal, @NonNull LinearLayout navigationItemChangeTheme, @NonNull LinearLayout navigationItemConvertDate, @NonNull LinearLayout navigationItemGotoDate, @NonNull LinearLayout navigationItemGotoPowerSavingDbInfo, @NonNull LinearLayout navigationItemIslamicTools, @NonNull LinearLayout navigationItemMedia, @NonNull LinearLayout navigationItemMytoday, @NonNull LinearLayout navigationItemPaymentService, @NonNull LinearLayout navigationItemPractical, @NonNull LinearLayout navigationItemQuran, @NonNull LinearLayout navigationItemEvnotroEvents, @NonNull LinearLayout navigationItemSetting, @NonNull LinearLayout navigationItemWeather, @NonNull ImageView navigationRightIvAdieAmal, @NonNull ImageView navigationRightIvBuyCharge, @NonNull ImageView navigationRightIvChangeTheme, @NonNull ImageView navigationRightIvConvertDate, @NonNull ImageView navigationRightIvGanjine, @NonNull ImageView navigationRightIvGotoDate, @NonNull ImageView navigationRightIvGotoPowerSavingDbInfo, @NonNull ImageView navigationRightIvIslamicTools, @NonNull ImageView navigationRightIvNewMedia, @NonNull ImageView navigationRightIvNewPaymentService, @NonNull ImageView navigationRightIvNewPractical, @NonNull ImageView navigationRightIvPractical, @NonNull ImageView navigationRightIvQuran, @NonNull ImageView navigationRightIvSearchEvents, @NonNull ImageView navigationRightIvSetting, @NonNull ImageView navigationRightIvWeather, @NonNull LinearLayout navigationRightLlParentMainContent, @NonNull LinearLayout navigationRightLlRoot, @NonNull ScrollView navigationRightSvParent, @NonNull IranSansLightTextView navigationRightTvMytoday, @NonNull IranSansLightTextView navigationRightTvPaymentService, @NonNull View navigationRightViewFirstSeparator, @NonNull View navigationRightViewSecondSeparator, @NonNull View navigationRightViewThirdSeparator, @NonNull IranSansLightTextView navigationTextAdieAmal, @NonNull IranSansLightTextView navigationTextChangeTheme, @NonNull IranSansLightTextView navigationTextConvertDate, @NonNull IranSansLightTextView navigationTextGanjine, @NonNull IranSansLightTextView navigationTextGotoDate, @NonNull IranSansLightTextView navigationTextGotoPowerSavingDbInfo, @NonNull IranSansLightTextView navigationTextIslamicTools, @NonNull IranSansLightTextView navigationTextMytoday, @NonNull IranSansLightTextView navigationTextPractical, @NonNull IranSansLightTextView navigationTextQuran, @NonNull IranSansLightTextView navigationTextSearchEvents, @NonNull IranSansLightTextView navigationTextSetting, @NonNull IranSansLightTextView navigationTextWeather, @NonNull IranSansRegularTextView tvGanjineTitrCategory, @NonNull IranSansRegularTextView tvShourtcutTitrCategory, @NonNull IranSansRegularTextView tvToolsTitrCategory) {
        // The values are stored as given, with no checks, because bind has already rejected nulls.
        // Each field is final, so this is the only place it is set.
        this.rootView = rootView;
        this.flNavigationItemMedia = flNavigationItemMedia;
        this.flNavigationItemPaymentService = flNavigationItemPaymentService;
        this.ivToday = ivToday;
        this.navigationItemAdieAmal = navigationItemAdieAmal;
        this.navigationItemChangeTheme = navigationItemChangeTheme;
        this.navigationItemConvertDate = navigationItemConvertDate;
        this.navigationItemGotoDate = navigationItemGotoDate;
        this.navigationItemGotoPowerSavingDbInfo = navigationItemGotoPowerSavingDbInfo;
        this.navigationItemIslamicTools = navigationItemIslamicTools;
        this.navigationItemMedia = navigationItemMedia;
        this.navigationItemMytoday = navigationItemMytoday;
        this.navigationItemPaymentService = navigationItemPaymentService;
        this.navigationItemPractical = navigationItemPractical;
        this.navigationItemQuran = navigationItemQuran;
        this.navigationItemEvnotroEvents = navigationItemEvnotroEvents;
        this.navigationItemSetting = navigationItemSetting;
        this.navigationItemWeather = navigationItemWeather;
        this.navigationRightIvAdieAmal = navigationRightIvAdieAmal;
        this.navigationRightIvBuyCharge = navigationRightIvBuyCharge;
        this.navigationRightIvChangeTheme = navigationRightIvChangeTheme;
        this.navigationRightIvConvertDate = navigationRightIvConvertDate;
        this.navigationRightIvGanjine = navigationRightIvGanjine;
        this.navigationRightIvGotoDate = navigationRightIvGotoDate;
        this.navigationRightIvGotoPowerSavingDbInfo = navigationRightIvGotoPowerSavingDbInfo;
        this.navigationRightIvIslamicTools = navigationRightIvIslamicTools;
        this.navigationRightIvNewMedia = navigationRightIvNewMedia;
        this.navigationRightIvNewPaymentService = navigationRightIvNewPaymentService;
        this.navigationRightIvNewPractical = navigationRightIvNewPractical;
        this.navigationRightIvPractical = navigationRightIvPractical;
        this.navigationRightIvQuran = navigationRightIvQuran;
        this.navigationRightIvSearchEvents = navigationRightIvSearchEvents;
        this.navigationRightIvSetting = navigationRightIvSetting;
        this.navigationRightIvWeather = navigationRightIvWeather;
        this.navigationRightLlParentMainContent = navigationRightLlParentMainContent;
        // Receives the same object as rootView, because bind passes its cast root view in both
        // positions.
        this.navigationRightLlRoot = navigationRightLlRoot;
        this.navigationRightSvParent = navigationRightSvParent;
        this.navigationRightTvMytoday = navigationRightTvMytoday;
        this.navigationRightTvPaymentService = navigationRightTvPaymentService;
        this.navigationRightViewFirstSeparator = navigationRightViewFirstSeparator;
        this.navigationRightViewSecondSeparator = navigationRightViewSecondSeparator;
        // The separators are stored as plain View, so callers get no type-specific methods on them
        // without a cast of their own.
        this.navigationRightViewThirdSeparator = navigationRightViewThirdSeparator;
        this.navigationTextAdieAmal = navigationTextAdieAmal;
        this.navigationTextChangeTheme = navigationTextChangeTheme;
        this.navigationTextConvertDate = navigationTextConvertDate;
        this.navigationTextGanjine = navigationTextGanjine;
        this.navigationTextGotoDate = navigationTextGotoDate;
        this.navigationTextGotoPowerSavingDbInfo = navigationTextGotoPowerSavingDbInfo;
        this.navigationTextIslamicTools = navigationTextIslamicTools;
        this.navigationTextMytoday = navigationTextMytoday;
        this.navigationTextPractical = navigationTextPractical;
        this.navigationTextQuran = navigationTextQuran;
        this.navigationTextSearchEvents = navigationTextSearchEvents;
        this.navigationTextSetting = navigationTextSetting;
        this.navigationTextWeather = navigationTextWeather;
        this.tvGanjineTitrCategory = tvGanjineTitrCategory;
        this.tvShourtcutTitrCategory = tvShourtcutTitrCategory;
        // This is the last of the assignments. After the constructor returns, the binding's
        // references no longer change.
        this.tvToolsTitrCategory = tvToolsTitrCategory;
    }

    /**
     * Meets the ViewBinding contract by returning the root. The return type is narrowed to
     * LinearLayout, so callers get LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the object passed to bind, not a copy or a new lookup.
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the layout's root is built without
     * parent-based LayoutParams. A caller that adds it to a container later must supply or accept
     * the default layout params.
     */
    @NonNull
    public static NavigationRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the addView branch in the
        // three-argument form is never taken from here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds it. Precondition: parent must
     * be non-null when attachToParent is true, otherwise the addView call throws a
     * NullPointerException after inflation.
     */
    @NonNull
    public static NavigationRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment. When parent is non-null, LayoutInflater still uses
        // it to build LayoutParams for the root, but it returns the layout's own root instead of
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.navigation_right, parent, false);
        // Attachment happens here and not in the inflate call, so root stays the layout's root and
        // not the parent.
        if (attachToParent) {
            // The view is added before bind runs. If bind then throws for a missing id, the partly
            // usable root has already been added to parent and stays there.
            parent.addView(root);
        }
        // Every created binding goes through bind, so the same id checks apply whether the tree
        // came from here or from elsewhere.
        return bind(root);
    }

    /**
     * Binds an existing view tree, such as one inflated elsewhere, as long as it holds every
     * required id. rootView must be a LinearLayout: the casts used for navigationRightLlRoot and
     * for the constructor call throw a ClassCastException otherwise. Missing ids raise a
     * NullPointerException instead.
     */
    @NonNull
    public static NavigationRightBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup being tried, so the throw after the block can name the
        // view that failed. It is written before each lookup, so a null result leaves the matching
        // id in place.
        int id;
        // A labelled block that holds the whole chain of nested checks. Success returns from the
        // innermost level. Any null result skips every inner level, leaves the block at its end
        // and reaches the throw below.
        missingId:
        {
            // Sets the first id to report before the first lookup. The same pattern, id then
            // lookup then null check, repeats for each required view below.
            id = R.id.fl_navigation_item_media;
            // Returns null when no view with this id is found under rootView. The result is cast
            // to the declared variable type, so a view of the wrong class fails here with a
            // ClassCastException rather than returning null.
            FrameLayout flNavigationItemMedia = ViewBindings.findChildViewById(rootView, R.id.fl_navigation_item_media);
            // Each non-null check opens the next level. Lookups run strictly in this order, and
            // the first missing id stops the search, so later ids are neither looked up nor
            // reported.
            if (flNavigationItemMedia != null) {
                id = R.id.fl_navigation_item_payment_service;
                FrameLayout flNavigationItemPaymentService = ViewBindings.findChildViewById(rootView, R.id.fl_navigation_item_payment_service);
                if (flNavigationItemPaymentService != null) {
                    // If R.id.iv_today is missing, the two FrameLayout lookups above have already
                    // succeeded and id now names iv_today for the message.
                    id = R.id.iv_today;
                    ImageView ivToday = ViewBindings.findChildViewById(rootView, R.id.iv_today);
                    if (ivToday != null) {
                        // Starts the run of navigation_item LinearLayout lookups. They go in the
                        // same order as the navigationItem fields, except that
                        // navigation_item_evnotro_events comes between quran and setting.
                        id = R.id.navigation_item_adie_amal;
                        LinearLayout navigationItemAdieAmal = ViewBindings.findChildViewById(rootView, R.id.navigation_item_adie_amal);
                        if (navigationItemAdieAmal != null) {
                            id = R.id.navigation_item_change_theme;
                            LinearLayout navigationItemChangeTheme = ViewBindings.findChildViewById(rootView, R.id.navigation_item_change_theme);
                            if (navigationItemChangeTheme != null) {
                                id = R.id.navigation_item_convert_date;
                                LinearLayout navigationItemConvertDate = ViewBindings.findChildViewById(rootView, R.id.navigation_item_convert_date);
                                if (navigationItemConvertDate != null) {
                                    id = R.id.navigation_item_goto_date;
                                    LinearLayout navigationItemGotoDate = ViewBindings.findChildViewById(rootView, R.id.navigation_item_goto_date);
                                    if (navigationItemGotoDate != null) {
                                        id = R.id.navigation_item_goto_power_saving_db_info;
                                        LinearLayout navigationItemGotoPowerSavingDbInfo = ViewBindings.findChildViewById(rootView, R.id.navigation_item_goto_power_saving_db_info);
                                        if (navigationItemGotoPowerSavingDbInfo != null) {
                                            id = R.id.navigation_item_islamic_tools;
                                            LinearLayout navigationItemIslamicTools = ViewBindings.findChildViewById(rootView, R.id.navigation_item_islamic_tools);
                                            if (navigationItemIslamicTools != null) {
                                                // navigation_item_media is looked up separately from
                                                // fl_navigation_item_media above, so both ids must
                                                // exist for bind to succeed.
                                                id = R.id.navigation_item_media;
                                                LinearLayout navigationItemMedia = ViewBindings.findChildViewById(rootView, R.id.navigation_item_media);
                                                if (navigationItemMedia != null) {
                                                    id = R.id.navigation_item_mytoday;
                                                    LinearLayout navigationItemMytoday = ViewBindings.findChildViewById(rootView, R.id.navigation_item_mytoday);
                                                    if (navigationItemMytoday != null) {
                                                        id = R.id.navigation_item_payment_service;
                                                        LinearLayout navigationItemPaymentService = ViewBindings.findChildViewById(rootView, R.id.navigation_item_payment_service);
                                                        if (navigationItemPaymentService != null) {
                                                            id = R.id.navigation_item_practical;
                                                            LinearLayout navigationItemPractical = ViewBindings.findChildViewById(rootView, R.id.navigation_item_practical);
                                                            if (navigationItemPractical != null) {
                                                                // Worked case: if the layout lacks
                                                                // navigation_item_quran, every check before this one
                                                                // passes, id becomes R.id.navigation_item_quran, and
                                                                // the lookup on the next line returns null. The null
                                                                // check then fails and control falls through to the
                                                                // throw, which names navigation_item_quran.
                                                                id = R.id.navigation_item_quran;
                                                                LinearLayout navigationItemQuran = ViewBindings.findChildViewById(rootView, R.id.navigation_item_quran);
                                                                if (navigationItemQuran != null) {
                                                                    // navigation_item_evnotro_events is looked up here,
                                                                    // after quran and before setting, which matches its
                                                                    // field position.
                                                                    id = R.id.navigation_item_evnotro_events;
                                                                    LinearLayout navigationItemEvnotroEvents = ViewBindings.findChildViewById(rootView, R.id.navigation_item_evnotro_events);
                                                                    if (navigationItemEvnotroEvents != null) {
                                                                        id = R.id.navigation_item_setting;
                                                                        LinearLayout navigationItemSetting = ViewBindings.findChildViewById(rootView, R.id.navigation_item_setting);
                                                                        if (navigationItemSetting != null) {
                                                                            id = R.id.navigation_item_weather;
                                                                            LinearLayout navigationItemWeather = ViewBindings.findChildViewById(rootView, R.id.navigation_item_weather);
                                                                            if (navigationItemWeather != null) {
                                                                                // Starts the ImageView lookups, all from
                                                                                // navigation_right_iv ids. They run alphabetically
                                                                                // by suffix, from adie_amal to weather, as the
                                                                                // fields do.
                                                                                id = R.id.navigation_right_iv_adie_amal;
                                                                                ImageView navigationRightIvAdieAmal = ViewBindings.findChildViewById(rootView, R.id.navigation_right_iv_adie_amal);
                                                                                if (navigationRightIvAdieAmal != null) {
                                                                                    id = R.id.navigation_right_iv_buy_charge;
                                                                                    ImageView navigationRightIvBuyCharge = ViewBindings.findChildViewById(rootView, R.id.navigation_right_iv_buy_charge);
                                                                                    if (navigationRightIvBuyCharge != null) {
                                                                                        id = R.id.navigation_right_iv_change_theme;
                                                                                        ImageView navigationRightIvChangeTheme = ViewBindings.findChildViewById(rootView, R.id.navigation_right_iv_change_theme);
                                                                                        if (navigationRightIvChangeTheme != null) {
                                                                                            id = R.id.navigation_right_iv_convert_date;
                                                                                            ImageView navigationRightIvConvertDate = ViewBindings.findChildViewById(rootView, R.id.navigation_right_iv_convert_date);
                                                                                            if (navigationRightIvConvertDate != null) {
                                                                                                id = R.id.navigation_right_iv_ganjine;
                                                                                                ImageView navigationRightIvGanjine = ViewBindings.findChildViewById(rootView, R.id.navigation_right_iv_ganjine);
                                                                                                if (navigationRightIvGanjine != null) {
                                                                                                    id = R.id.navigation_right_iv_goto_date;
                                                                                                    ImageView navigationRightIvGotoDate = ViewBindings.findChildViewById(rootView, R.id.navigation_right_iv_goto_date);
                                                                                                    if (navigationRightIvGotoDate != null) {
                                                                                                        id = R.id.navigation_right_iv_goto_power_saving_db_info;
                                                                                                        ImageView navigationRightIvGotoPowerSavingDbInfo = ViewBindings.findChildViewById(rootView, R.id.navigation_right_iv_goto_power_saving_db_info);
                                                                                                        if (navigationRightIvGotoPowerSavingDbInfo != null) {
                                                                                                            id = R.id.navigation_right_iv_islamic_tools;
                                                                                                            ImageView navigationRightIvIslamicTools = ViewBindings.findChildViewById(rootView, R.id.navigation_right_iv_islamic_tools);
                                                                                                            if (navigationRightIvIslamicTools != null) {
                                                                                                                // The three ids with new in their suffix are looked
                                                                                                                // up one after another, each separately from the
                                                                                                                // view whose suffix it extends, so all of them must
                                                                                                                // exist.
                                                                                                                id = R.id.navigation_right_iv_new_media;
                                                                                                                ImageView navigationRightIvNewMedia = ViewBindings.findChildViewById(rootView, R.id.navigation_right_iv_new_media);
                                                                                                                if (navigationRightIvNewMedia != null) {
                                                                                                                    id = R.id.navigation_right_iv_new_payment_service;
                                                                                                                    ImageView navigationRightIvNewPaymentService = ViewBindings.findChildViewById(rootView, R.id.navigation_right_iv_new_payment_service);
                                                                                                                    if (navigationRightIvNewPaymentService != null) {
                                                                                                                        id = R.id.navigation_right_iv_new_practical;
                                                                                                                        ImageView navigationRightIvNewPractical = ViewBindings.findChildViewById(rootView, R.id.navigation_right_iv_new_practical);
                                                                                                                        if (navigationRightIvNewPractical != null) {
                                                                                                                            id = R.id.navigation_right_iv_practical;
                                                                                                                            ImageView navigationRightIvPractical = ViewBindings.findChildViewById(rootView, R.id.navigation_right_iv_practical);
                                                                                                                            if (navigationRightIvPractical != null) {
                                                                                                                                id = R.id.navigation_right_iv_quran;
                                                                                                                                ImageView navigationRightIvQuran = ViewBindings.findChildViewById(rootView, R.id.navigation_right_iv_quran);
                                                                                                                                if (navigationRightIvQuran != null) {
                                                                                                                                    id = R.id.navigation_right_iv_search_events;
                                                                                                                                    ImageView navigationRightIvSearchEvents = ViewBindings.findChildViewById(rootView, R.id.navigation_right_iv_search_events);
                                                                                                                                    if (navigationRightIvSearchEvents != null) {
                                                                                                                                        id = R.id.navigation_right_iv_setting;
                                                                                                                                        ImageView navigationRightIvSetting = ViewBindings.findChildViewById(rootView, R.id.navigation_right_iv_setting);
                                                                                                                                        if (navigationRightIvSetting != null) {
                                                                                                                                            id = R.id.navigation_right_iv_weather;
                                                                                                                                            ImageView navigationRightIvWeather = ViewBindings.findChildViewById(rootView, R.id.navigation_right_iv_weather);
                                                                                                                                            if (navigationRightIvWeather != null) {
                                                                                                                                                // The last lookup that uses a navigation_right_ll
                                                                                                                                                // id. The root LinearLayout is not found by id; the
                                                                                                                                                // next step takes it from rootView itself.
                                                                                                                                                id = R.id.navigation_right_ll_parent_main_content;
                                                                                                                                                LinearLayout navigationRightLlParentMainContent = ViewBindings.findChildViewById(rootView, R.id.navigation_right_ll_parent_main_content);
                                                                                                                                                if (navigationRightLlParentMainContent != null) {
                                                                                                                                                    // Casts rootView instead of searching for it, and
                                                                                                                                                    // does not update id. A root that is not a
                                                                                                                                                    // LinearLayout therefore fails here with a
                                                                                                                                                    // ClassCastException, not with the missing-view
                                                                                                                                                    // message.
                                                                                                                                                    LinearLayout navigationRightLlRoot = (LinearLayout) rootView;
                                                                                                                                                    // Resumes the id bookkeeping after the root cast,
                                                                                                                                                    // with the ScrollView lookup.
                                                                                                                                                    id = R.id.navigation_right_sv_parent;
                                                                                                                                                    ScrollView navigationRightSvParent = ViewBindings.findChildViewById(rootView, R.id.navigation_right_sv_parent);
                                                                                                                                                    if (navigationRightSvParent != null) {
                                                                                                                                                        id = R.id.navigation_right_tv_mytoday;
                                                                                                                                                        IranSansLightTextView navigationRightTvMytoday = ViewBindings.findChildViewById(rootView, R.id.navigation_right_tv_mytoday);
                                                                                                                                                        if (navigationRightTvMytoday != null) {
                                                                                                                                                            id = R.id.navigation_right_tv_payment_service;
                                                                                                                                                            IranSansLightTextView navigationRightTvPaymentService = ViewBindings.findChildViewById(rootView, R.id.navigation_right_tv_payment_service);
                                                                                                                                                            if (navigationRightTvPaymentService != null) {
                                                                                                                                                                // The separators are looked up as plain View, so for
                                                                                                                                                                // these three only a missing id can fail; the class
                                                                                                                                                                // of the view does not matter.
                                                                                                                                                                id = R.id.navigation_right_view_first_separator;
                                                                                                                                                                View navigationRightViewFirstSeparator = ViewBindings.findChildViewById(rootView, R.id.navigation_right_view_first_separator);
                                                                                                                                                                if (navigationRightViewFirstSeparator != null) {
                                                                                                                                                                    id = R.id.navigation_right_view_second_separator;
                                                                                                                                                                    View navigationRightViewSecondSeparator = ViewBindings.findChildViewById(rootView, R.id.navigation_right_view_second_separator);
                                                                                                                                                                    if (navigationRightViewSecondSeparator != null) {
                                                                                                                                                                        id = R.id.navigation_right_view_third_separator;
                                                                                                                                                                        View navigationRightViewThirdSeparator = ViewBindings.findChildViewById(rootView, R.id.navigation_right_view_third_separator);
                                                                                                                                                                        if (navigationRightViewThirdSeparator != null) {
                                                                                                                                                                            // Starts the navigation_text lookups, each returning
                                                                                                                                                                            // an IranSansLightTextView. A view of another class
                                                                                                                                                                            // under one of these ids fails at the assignment,
                                                                                                                                                                            // not at the null check.
                                                                                                                                                                            id = R.id.navigation_text_adie_amal;
                                                                                                                                                                            IranSansLightTextView navigationTextAdieAmal = ViewBindings.findChildViewById(rootView, R.id.navigation_text_adie_amal);
                                                                                                                                                                            if (navigationTextAdieAmal != null) {
                                                                                                                                                                                id = R.id.navigation_text_change_theme;
                                                                                                                                                                                IranSansLightTextView navigationTextChangeTheme = ViewBindings.findChildViewById(rootView, R.id.navigation_text_change_theme);
                                                                                                                                                                                if (navigationTextChangeTheme != null) {
                                                                                                                                                                                    id = R.id.navigation_text_convert_date;
                                                                                                                                                                                    IranSansLightTextView navigationTextConvertDate = ViewBindings.findChildViewById(rootView, R.id.navigation_text_convert_date);
                                                                                                                                                                                    if (navigationTextConvertDate != null) {
                                                                                                                                                                                        id = R.id.navigation_text_ganjine;
                                                                                                                                                                                        IranSansLightTextView navigationTextGanjine = ViewBindings.findChildViewById(rootView, R.id.navigation_text_ganjine);
                                                                                                                                                                                        if (navigationTextGanjine != null) {
                                                                                                                                                                                            id = R.id.navigation_text_goto_date;
                                                                                                                                                                                            IranSansLightTextView navigationTextGotoDate = ViewBindings.findChildViewById(rootView, R.id.navigation_text_goto_date);
                                                                                                                                                                                            if (navigationTextGotoDate != null) {
                                                                                                                                                                                                id = R.id.navigation_text_goto_power_saving_db_info;
                                                                                                                                                                                                IranSansLightTextView navigationTextGotoPowerSavingDbInfo = ViewBindings.findChildViewById(rootView, R.id.navigation_text_goto_power_saving_db_info);
                                                                                                                                                                                                if (navigationTextGotoPowerSavingDbInfo != null) {
                                                                                                                                                                                                    id = R.id.navigation_text_islamic_tools;
                                                                                                                                                                                                    IranSansLightTextView navigationTextIslamicTools = ViewBindings.findChildViewById(rootView, R.id.navigation_text_islamic_tools);
                                                                                                                                                                                                    if (navigationTextIslamicTools != null) {
                                                                                                                                                                                                        id = R.id.navigation_text_mytoday;
                                                                                                                                                                                                        IranSansLightTextView navigationTextMytoday = ViewBindings.findChildViewById(rootView, R.id.navigation_text_mytoday);
                                                                                                                                                                                                        if (navigationTextMytoday != null) {
                                                                                                                                                                                                            id = R.id.navigation_text_practical;
                                                                                                                                                                                                            IranSansLightTextView navigationTextPractical = ViewBindings.findChildViewById(rootView, R.id.navigation_text_practical);
                                                                                                                                                                                                            if (navigationTextPractical != null) {
                                                                                                                                                                                                                id = R.id.navigation_text_quran;
                                                                                                                                                                                                                IranSansLightTextView navigationTextQuran = ViewBindings.findChildViewById(rootView, R.id.navigation_text_quran);
                                                                                                                                                                                                                if (navigationTextQuran != null) {
                                                                                                                                                                                                                    id = R.id.navigation_text_search_events;
                                                                                                                                                                                                                    IranSansLightTextView navigationTextSearchEvents = ViewBindings.findChildViewById(rootView, R.id.navigation_text_search_events);
                                                                                                                                                                                                                    if (navigationTextSearchEvents != null) {
                                                                                                                                                                                                                        id = R.id.navigation_text_setting;
                                                                                                                                                                                                                        IranSansLightTextView navigationTextSetting = ViewBindings.findChildViewById(rootView, R.id.navigation_text_setting);
                                                                                                                                                                                                                        if (navigationTextSetting != null) {
                                                                                                                                                                                                                            id = R.id.navigation_text_weather;
                                                                                                                                                                                                                            IranSansLightTextView navigationTextWeather = ViewBindings.findChildViewById(rootView, R.id.navigation_text_weather);
                                                                                                                                                                                                                            if (navigationTextWeather != null) {
                                                                                                                                                                                                                                // Starts the three tv lookups, typed as
                                                                                                                                                                                                                                // IranSansRegularTextView. Worked case: if both
                                                                                                                                                                                                                                // navigation_text_weather and tv_tools_titr_category
                                                                                                                                                                                                                                // are missing, the chain stops at
                                                                                                                                                                                                                                // navigation_text_weather and only that id is
                                                                                                                                                                                                                                // reported.
                                                                                                                                                                                                                                id = R.id.tv_ganjine_titr_category;
                                                                                                                                                                                                                                IranSansRegularTextView tvGanjineTitrCategory = ViewBindings.findChildViewById(rootView, R.id.tv_ganjine_titr_category);
                                                                                                                                                                                                                                if (tvGanjineTitrCategory != null) {
                                                                                                                                                                                                                                    id = R.id.tv_shourtcut_titr_category;
                                                                                                                                                                                                                                    IranSansRegularTextView tvShourtcutTitrCategory = ViewBindings.findChildViewById(rootView, R.id.tv_shourtcut_titr_category);
                                                                                                                                                                                                                                    if (tvShourtcutTitrCategory != null) {
                                                                                                                                                                                                                                        id = R.id.tv_tools_titr_category;
                                                                                                                                                                                                                                        IranSansRegularTextView tvToolsTitrCategory = ViewBindings.findChildViewById(rootView, R.id.tv_tools_titr_category);
                                                                                                                                                                                                                                        // Reaching the body of this check means every lookup
                                                                                                                                                                                                                                        // above returned non-null. Only then is a binding
                                                                                                                                                                                                                                        // built.
                                                                                                                                                                                                                                        if (tvToolsTitrCategory != null) {
                                                                                                                                                                                                                                            // Passes the cast root twice, as rootView and as
                                                                                                                                                                                                                                            // navigationRightLlRoot, followed by each found view
                                                                                                                                                                                                                                            // in the constructor's parameter order. The method
                                                                                                                                                                                                                                            // returns here, so the throw below runs only when
                                                                                                                                                                                                                                            // some check has failed.
                                                                                                                                                                                                                                            return new NavigationRightBinding((LinearLayout) rootView, flNavigationItemMedia, flNavigationItemPaymentService, ivToday, navigationItemAdieAmal, navigationItemChangeTheme, navigationItemConvertDate, navigationItemGotoDate, navigationItemGotoPowerSavingDbInfo, navigationItemIslamicTools, navigationItemMedia, navigationItemMytoday, navigationItemPaymentService, navigationItemPractical, navigationItemQuran, navigationItemEvnotroEvents, navigationItemSetting, navigationItemWeather, navigationRightIvAdieAmal, navigationRightIvBuyCharge, navigationRightIvChangeTheme, navigationRightIvConvertDate, navigationRightIvGanjine, navigationRightIvGotoDate, navigationRightIvGotoPowerSavingDbInfo, navigationRightIvIslamicTools, navigationRightIvNewMedia, navigationRightIvNewPaymentService, navigationRightIvNewPractical, navigationRightIvPractical, navigationRightIvQuran, navigationRightIvSearchEvents, navigationRightIvSetting, navigationRightIvWeather, navigationRightLlParentMainContent, navigationRightLlRoot, navigationRightSvParent, navigationRightTvMytoday, navigationRightTvPaymentService, navigationRightViewFirstSeparator, navigationRightViewSecondSeparator, navigationRightViewThirdSeparator, navigationTextAdieAmal, navigationTextChangeTheme, navigationTextConvertDate, navigationTextGanjine, navigationTextGotoDate, navigationTextGotoPowerSavingDbInfo, navigationTextIslamicTools, navigationTextMytoday, navigationTextPractical, navigationTextQuran, navigationTextSearchEvents, navigationTextSetting, navigationTextWeather, tvGanjineTitrCategory, tvShourtcutTitrCategory, tvToolsTitrCategory);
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
        // Reached only when a lookup returned null. getResourceName turns the id into its
        // package:type/entry form, giving a message like Missing required view with ID:
        // <package>:id/navigation_item_quran for the worked case above. Because rootView is not
        // null, getResources is called on a real view, and the exception reports the single id
        // that failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
