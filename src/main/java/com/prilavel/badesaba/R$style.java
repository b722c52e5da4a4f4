/*
 * Gives each style and theme resource an int id that callers pass to Activity.setTheme, to a
 * ContextThemeWrapper, or as the defStyleRes argument of obtainStyledAttributes, which resolves
 * the id to the style's attribute values at runtime. Android turns dots in style names into
 * underscores, so an underscore here may stand for either, and only the resource XML shows whether
 * Button_OutLine_Gray_Large is the dotted name Button.OutLine.Gray.Large, with the implied parent
 * that would bring. The fields are static final ints, so javac copies their values into callers
 * and a changed id takes effect only after those callers recompile.
 */
package com.prilavel.badesaba;

public final class R$style {
    /**
     * Style ids are opaque keys, not indexes: they are neither consecutive nor in field order, so
     * no code should compute one id from another or keep one across builds.
     */
    public static final int AnimationHint = 2132017163;
    public static final int AnimationVideoPopup = 2132017164;
    public static final int AppBaseThemeMTH = 2132017165;
    public static final int AppBaseThemeMTHFullScreen = 2132017167;
    /**
     * Listed after AppBaseThemeMTHFullScreen yet one lower in value (2132017166 against
     * 2132017167), a concrete case of field order not matching id order.
     */
    public static final int AppBaseThemeMTH_Dark = 2132017166;
    public static final int AppBottomSheetDialogTheme = 2132017168;
    /**
     * A theme id such as AppTheme or AppTheme_Dark changes the look only when set with setTheme
     * before the activity inflates its views; views already inflated keep the attributes they
     * resolved.
     */
    public static final int AppTheme = 2132017170;
    public static final int AppTheme_Dark = 2132017171;
    public static final int BottomSheetStyle = 2132017448;
    /**
     * ButtonDialog and ButtonStyle hold 2132017470 and 2132017471, which are larger than every
     * Button_OutLine and Button_Solid id listed below them.
     */
    public static final int ButtonDialog = 2132017470;
    public static final int ButtonStyle = 2132017471;
    public static final int ButtonStyleWidget = 2132017472;
    /**
     * Button_OutLine through Button_Solid_White_small take the 21 consecutive values 2132017449 to
     * 2132017469. Each size, color and With_Icon combination is its own id, and ids cannot be
     * mixed by bitwise OR or addition.
     */
    public static final int Button_OutLine = 2132017449;
    public static final int Button_OutLine_Gray = 2132017450;
    public static final int Button_OutLine_Gray_Large = 2132017451;
    public static final int Button_OutLine_Gray_medium = 2132017452;
    public static final int Button_OutLine_Gray_medium_With_Icon = 2132017453;
    public static final int Button_OutLine_Gray_small = 2132017454;
    public static final int Button_OutLine_Gray_small_With_Icon = 2132017455;
    public static final int Button_OutLine_Primary = 2132017456;
    public static final int Button_OutLine_Primary_Large = 2132017457;
    public static final int Button_OutLine_Primary_medium = 2132017458;
    public static final int Button_OutLine_Primary_small = 2132017459;
    public static final int Button_Solid_Primary = 2132017460;
    public static final int Button_Solid_Primary_Large = 2132017461;
    public static final int Button_Solid_Primary_medium = 2132017462;
    public static final int Button_Solid_Primary_medium_With_Icon = 2132017463;
    public static final int Button_Solid_Primary_small = 2132017464;
    public static final int Button_Solid_Primary_small_With_Icon = 2132017465;
    public static final int Button_Solid_White = 2132017466;
    public static final int Button_Solid_White_Large = 2132017467;
    public static final int Button_Solid_White_medium = 2132017468;
    public static final int Button_Solid_White_small = 2132017469;
    /**
     * A view resolves a single default style id, so CardView_Base and a corner variant cannot both
     * be passed as defStyleRes; the chosen id must carry every attribute needed.
     */
    public static final int CardViewStyle = 2132017480;
    public static final int CardView_Base = 2132017474;
    public static final int CardView_LargeCorner = 2132017476;
    public static final int CardView_MediumCorner = 2132017478;
    public static final int CardView_SmallCorner = 2132017479;
    /**
     * Attributes written directly on a checkbox in layout XML override those that come from one of
     * these ids passed as the default style.
     */
    public static final int CheckBox_Primary = 2132017481;
    public static final int CheckBox_RTL = 2132017483;
    public static final int CheckBox_Red = 2132017482;
    public static final int ChildLinearCustomSetting = 2132017484;
    public static final int ColorDialog = 2132017485;
    public static final int ColorDialogParent = 2132017486;
    public static final int Description_Privacy = 2132017487;
    public static final int DetailsText_Setting = 2132017488;
    public static final int DialogTheme = 2132017489;
    public static final int DialogTitle = 2132017490;
    public static final int DownloadName = 2132017491;
    public static final int EditText = 2132017492;
    public static final int EditText_Normal = 2132017493;
    public static final int EditText_Normal_GrayDark = 2132017494;
    public static final int EditText_Small = 2132017495;
    public static final int EditText_Small_GrayDark = 2132017496;
    public static final int EventNoteFlatButton = 2132017497;
    public static final int ExoStyledButtonForward = 2132017506;
    public static final int ExoStyledButtonRewind = 2132017507;
    public static final int FlatButton = 2132017547;
    public static final int Gray_AppBottomSheetDialogTheme = 2132017548;
    public static final int Gray_bottomSheetStyle = 2132017549;
    public static final int ImagViewCustomeSetting = 2132017550;
    public static final int InternetItem = 2132017551;
    public static final int MyTodayOghatTimeStyle = 2132017572;
    public static final int MyTodayOghatTitleStyle = 2132017573;
    public static final int NewsFlatButton = 2132017578;
    public static final int NoRippleCheckBox = 2132017579;
    public static final int PaymentCardStyle = 2132017580;
    public static final int PrayTimeCalendarSeparator = 2132017595;
    public static final int PrayTimeCalendarSubject = 2132017596;
    public static final int PrayTimeCalendarValue = 2132017597;
    public static final int PrayTimeOghat = 2132017598;
    public static final int Primary_AppBottomSheetDialogTheme = 2132017599;
    public static final int ProgressBarStyle = 2132017600;
    public static final int RadioButtonStyle = 2132017601;
    public static final int RakatShomarActivityThemeDark = 2132017602;
    public static final int RakatShomarActivityThemeLight = 2132017603;
    public static final int RecyclerView = 2132017604;
    public static final int RelativeCustomSetting = 2132017605;
    public static final int ShapeAppearanceOverlay_Rounded8 = 2132017685;
    public static final int ShapeableImageView_circleImageView = 2132017686;
    public static final int SpinerGotoDateStyle = 2132017687;
    public static final int SubjectNavigationPanel = 2132017688;
    public static final int SubjectNavigationPanel_ltr = 2132017689;
    public static final int Switch_Primary = 2132017690;
    public static final int TextInputLayout = 2132017816;
    public static final int TextInputLayout_GrayLight = 2132017817;
    /**
     * TextView_Large through TextView_Small_white run in field order over the 27 values 2132017818
     * to 2132017844, one id per size and color pair.
     */
    public static final int TextView_Large = 2132017818;
    public static final int TextView_Large_Gray_Dark = 2132017819;
    public static final int TextView_Large_Gray_Light = 2132017820;
    public static final int TextView_Large_Primary = 2132017821;
    public static final int TextView_Large_Red = 2132017822;
    public static final int TextView_Large_Warning = 2132017823;
    public static final int TextView_Medium = 2132017824;
    public static final int TextView_Medium_Gray_Dark = 2132017825;
    public static final int TextView_Medium_Gray_Light = 2132017826;
    public static final int TextView_Medium_Primary = 2132017827;
    public static final int TextView_Medium_Red = 2132017828;
    public static final int TextView_Medium_Warning = 2132017829;
    public static final int TextView_Medium_White = 2132017830;
    public static final int TextView_Normal = 2132017831;
    public static final int TextView_Normal_Gray_Dark = 2132017832;
    public static final int TextView_Normal_Gray_Light = 2132017833;
    public static final int TextView_Normal_Primary = 2132017834;
    public static final int TextView_Normal_Red = 2132017835;
    public static final int TextView_Normal_Warning = 2132017836;
    public static final int TextView_Normal_White = 2132017837;
    public static final int TextView_Small = 2132017838;
    public static final int TextView_Small_Gray_Dark = 2132017839;
    public static final int TextView_Small_Gray_Light = 2132017840;
    public static final int TextView_Small_Primary = 2132017841;
    public static final int TextView_Small_Red = 2132017842;
    public static final int TextView_Small_Warning = 2132017843;
    /**
     * Spelled with a lower-case w, unlike TextView_Normal_White and TextView_Medium_White; Java
     * field names are case-sensitive, so callers must match this spelling exactly.
     */
    public static final int TextView_Small_white = 2132017844;
    public static final int TextView_Wizard_Description = 2132017845;
    public static final int TextView_Wizard_Title = 2132017846;
    /**
     * When a style id is applied through a ContextThemeWrapper, it adds its attributes on top of
     * the wrapped context's theme and replaces only the attributes it defines.
     */
    public static final int ThemeOverlay_App_CheckBox_Primary = 2132017953;
    public static final int ThemeOverlay_App_CheckBox_Red = 2132017954;
    public static final int Theme_Transparent = 2132017952;
    public static final int Theme_dialog_activity = 2132018069;
    public static final int TimePickerTheme = 2132018070;
    public static final int TitleGreenText = 2132018071;
    public static final int TitleNavigationPanel = 2132018072;
    public static final int TitleText_Setting = 2132018073;
    public static final int Toggle_Button_Primary = 2132018074;
    public static final int UserInfoDialogText = 2132018075;
    public static final int UserInfoDialogTextEditText = 2132018076;
    public static final int View_OutLine = 2132018077;
    /**
     * Values jump from 2132018078 here to 2132018463 on the next field, another reason not to walk
     * style ids numerically.
     */
    public static final int Widget = 2132018078;
    public static final int WidgetPrayTimeItem = 2132018463;
    public static final int WidgetSetting_layout = 2132018464;
    public static final int WidgetSetting_tv = 2132018465;
    /**
     * Fields from here on start with lower-case letters, taken unchanged from their resource
     * names. They follow the same id rules as the capitalized fields above.
     */
    public static final int aboutUsView = 2132018466;
    public static final int azanHelpBottomSheet = 2132018468;
    public static final int backButtonStyle = 2132018469;
    public static final int bottomSheetStyle = 2132018470;
    public static final int calender_converter_linear_horizontal = 2132018471;
    public static final int calender_converter_spinner = 2132018472;
    public static final int calender_converter_tv_with_weight = 2132018473;
    public static final int customNumberPicker = 2132018474;
    public static final int customNumberPickerPrimary = 2132018475;
    public static final int default_countdown_timer_text = 2132018476;
    public static final int default_widget_text_bold = 2132018477;
    public static final int defaultwidgetPrayImage = 2132018478;
    public static final int defaultwidgetPrayTitle = 2132018479;
    public static final int fabStyle = 2132018480;
    public static final int filterGridButton = 2132018481;
    public static final int floatingTextViewStyle = 2132018482;
    public static final int fontIconMenu = 2132018483;
    public static final int header_fontIcon = 2132018484;
    public static final int header_imageView = 2132018485;
    public static final int input_phone_number = 2132018487;
    public static final int item_weekly_schedule_frame = 2132018488;
    public static final int item_weekly_schedule_tv = 2132018489;
    public static final int logTextStyle = 2132018493;
    public static final int main_page_card = 2132018494;
    public static final int more_fontIcon = 2132018495;
    public static final int navigation_item = 2132018496;
    /**
     * navigation_item and navigation_item_lrt are distinct ids. Code that picks between them must
     * pass exactly one, since a view takes a single default style.
     */
    public static final int navigation_item_lrt = 2132018497;
    public static final int navigation_picture = 2132018498;
    public static final int navigation_separator = 2132018499;
    public static final int newsItemstyle = 2132018500;
    public static final int newsNavigationItem = 2132018501;
    public static final int oghatDataWidget = 2132018502;
    public static final int oghatTitleWidget = 2132018503;
    public static final int paymentTitle = 2132018504;
    public static final int payment_iv = 2132018505;
    public static final int primary_bottomSheetStyle = 2132018506;
    public static final int profile_editText = 2132018507;
    public static final int profile_textInputLayout = 2132018508;
    public static final int public_CardView = 2132018509;
    public static final int public_CheckBoxView = 2132018510;
    public static final int public_CheckBoxView_dst = 2132018511;
    public static final int public_ProgressBar = 2132018512;
    public static final int public_SeekBar = 2132018513;
    /**
     * The public_ fields span 2132018509 to 2132018539 in field order. public_et_singleLine and
     * public_et_multiLine are separate styles, not flags applied to public_et.
     */
    public static final int public_btn = 2132018514;
    public static final int public_btn_flat = 2132018515;
    public static final int public_et = 2132018516;
    public static final int public_et_Search = 2132018517;
    public static final int public_et_multiLine = 2132018518;
    public static final int public_et_payment = 2132018519;
    public static final int public_et_reminder = 2132018520;
    public static final int public_et_singleLine = 2132018521;
    public static final int public_et_textNumber = 2132018522;
    public static final int public_iv = 2132018523;
    public static final int public_iv_btn = 2132018524;
    public static final int public_iv_btn_play = 2132018525;
    public static final int public_layoutWrap_content = 2132018526;
    public static final int public_separator = 2132018527;
    public static final int public_tv = 2132018528;
    public static final int public_tv_card_header = 2132018529;
    public static final int public_tv_large = 2132018530;
    public static final int public_tv_medium = 2132018531;
    public static final int public_tv_new = 2132018532;
    public static final int public_tv_normal = 2132018533;
    public static final int public_tv_payment = 2132018534;
    public static final int public_tv_payment_marque = 2132018535;
    public static final int public_tv_rakat_shomar_oghat = 2132018536;
    public static final int public_tv_small = 2132018537;
    public static final int public_tv_smallest = 2132018538;
    public static final int public_tv_tag = 2132018539;
    public static final int recurrenceRadioButtonStyle = 2132018540;
    public static final int separator_payment = 2132018541;
    public static final int service_explain_tv = 2132018542;
    public static final int shareLogTextStyle = 2132018543;
    public static final int shiftWidgetDay = 2132018544;
    public static final int switch_button_custom = 2132018545;
    public static final int toggle_button = 2132018546;
    public static final int toolbar_cardView = 2132018547;
    public static final int tv_info_charity = 2132018548;
    public static final int vertical_separator = 2132018549;
    public static final int videoList_textViewDetail = 2132018550;
    public static final int video_ivAllIcon = 2132018551;
    public static final int video_seekBar = 2132018552;
    public static final int weeklyRemindTextViewEventNote = 2132018553;
    public static final int widget_ramadan_item = 2132018554;
    public static final int wizard_explain_tv = 2132018555;

    /**
     * The private constructor prevents instantiation; the class only holds constants.
     */
    private R$style() {
    }
}
