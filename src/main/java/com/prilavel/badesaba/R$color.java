/*
 * Maps each color name to a distinct int id through constants that other code reads by name. The
 * class holds no state and has no behaviour: it is final, its only constructor is private, and
 * each of its 554 fields is a static final int with a literal value. Every value shares the upper
 * half 0x7f06. The values rise strictly from top to bottom while the names run in ASCII order,
 * capitals before lower case. Because each field is a constant variable, the Java compiler copies
 * its value into every class that reads it, so a changed value only takes effect in callers that
 * are rebuilt.
 */
package com.prilavel.badesaba;

/**
 * With the class final and its only constructor private, no outside code can create an instance or
 * a subclass. Every use therefore names a static field directly, for example R$color.white, and
 * nothing here needs setting up beyond the literal values themselves.
 */
public final class R$color {
    /**
     * Opens the first of six families that share one set of twenty names: ClockTime_color,
     * CurrentDate_color, PrayTimeCurr_color, WidgetBG_color, azanRemindBG_color and clockbg_color.
     * Each family has the bare base plus black1, blue1 to blue4, green1 and green2, orange1, pink1
     * to pink4, red1 and red2, trans1, white1 to white3 and yellow1. Here the base is 0x7f060000
     * and the block runs to 0x7f060013 with no holes.
     */
    public static final int ClockTime_color = 0x7f060000;
    /**
     * The suffixes sort the same way in every family and each family's block has no holes, so a
     * suffix sits the same distance from its base in every family. black1 is base + 1 here
     * (0x7f060001) and in CurrentDate_color too (0x7f060015 + 1 = 0x7f060016).
     */
    public static final int ClockTime_color_black1 = 0x7f060001;
    public static final int ClockTime_color_blue1 = 0x7f060002;
    public static final int ClockTime_color_blue2 = 0x7f060003;
    /**
     * Worked offset: blue3 is base + 4, so 0x7f060000 + 4 = 0x7f060004 here, and in clockbg_color
     * 0x7f0600f1 + 4 = 0x7f0600f5, which matches its declared value.
     */
    public static final int ClockTime_color_blue3 = 0x7f060004;
    public static final int ClockTime_color_blue4 = 0x7f060005;
    public static final int ClockTime_color_green1 = 0x7f060006;
    public static final int ClockTime_color_green2 = 0x7f060007;
    public static final int ClockTime_color_orange1 = 0x7f060008;
    /**
     * Code that reaches a suffix by adding an offset to a base relies on all six families keeping
     * the same twenty suffixes. With the declared values, pink1 minus its base is 9 in each
     * family; in PrayTimeCurr_color, for example, 0x7f06004f - 0x7f060046 = 9.
     */
    public static final int ClockTime_color_pink1 = 0x7f060009;
    public static final int ClockTime_color_pink2 = 0x7f06000a;
    public static final int ClockTime_color_pink3 = 0x7f06000b;
    public static final int ClockTime_color_pink4 = 0x7f06000c;
    public static final int ClockTime_color_red1 = 0x7f06000d;
    public static final int ClockTime_color_red2 = 0x7f06000e;
    /**
     * ASCII order places 't' before 'w' before 'y', which fixes trans1 at offset 15 (0x0f) and
     * white1 to white3 at offsets 16 to 18, just ahead of yellow1.
     */
    public static final int ClockTime_color_trans1 = 0x7f06000f;
    public static final int ClockTime_color_white1 = 0x7f060010;
    public static final int ClockTime_color_white2 = 0x7f060011;
    public static final int ClockTime_color_white3 = 0x7f060012;
    /**
     * yellow1 ends the family at offset 19 (0x13), so a family spans base to base + 19 inclusive,
     * twenty values. The next constant starts right at base + 20, 0x7f060014.
     */
    public static final int ClockTime_color_yellow1 = 0x7f060013;
    /**
     * This name lands between the first two families because in ASCII 'P' (0x50) sorts before '_'
     * (0x5f). It takes 0x7f060014, which moves the CurrentDate_color base up to 0x7f060015. It is
     * a single constant and not a member of the twenty-entry family, despite the shared prefix.
     */
    public static final int CurrentDatePanelBGColor = 0x7f060014;
    /**
     * Base of the second family, at 0x7f060015. Its last entry, yellow1, is 0x7f060015 + 19 =
     * 0x7f060028, matching the declared value.
     */
    public static final int CurrentDate_color = 0x7f060015;
    public static final int CurrentDate_color_black1 = 0x7f060016;
    public static final int CurrentDate_color_blue1 = 0x7f060017;
    public static final int CurrentDate_color_blue2 = 0x7f060018;
    public static final int CurrentDate_color_blue3 = 0x7f060019;
    public static final int CurrentDate_color_blue4 = 0x7f06001a;
    public static final int CurrentDate_color_green1 = 0x7f06001b;
    public static final int CurrentDate_color_green2 = 0x7f06001c;
    public static final int CurrentDate_color_orange1 = 0x7f06001d;
    public static final int CurrentDate_color_pink1 = 0x7f06001e;
    public static final int CurrentDate_color_pink2 = 0x7f06001f;
    public static final int CurrentDate_color_pink3 = 0x7f060020;
    public static final int CurrentDate_color_pink4 = 0x7f060021;
    public static final int CurrentDate_color_red1 = 0x7f060022;
    public static final int CurrentDate_color_red2 = 0x7f060023;
    public static final int CurrentDate_color_trans1 = 0x7f060024;
    public static final int CurrentDate_color_white1 = 0x7f060025;
    public static final int CurrentDate_color_white2 = 0x7f060026;
    public static final int CurrentDate_color_white3 = 0x7f060027;
    public static final int CurrentDate_color_yellow1 = 0x7f060028;
    /**
     * From here to NumberNotificationBGColor the values run 0x7f060029 to 0x7f060045 without a
     * hole: 29 single constants that belong to no family. All values in the class are compile-time
     * constants and no two are equal, so any of them can share one switch as case labels without a
     * duplicate-label error.
     */
    public static final int CurrentDayBg = 0x7f060029;
    /**
     * The Dialog* names stay together only because they share a prefix. Their values, 0x7f06002a
     * to 0x7f060035, are consecutive, but nothing in this class groups them, so a caller names
     * each one on its own.
     */
    public static final int DialogButtonBGDisableColor = 0x7f06002a;
    public static final int DialogButtonBGPressColor = 0x7f06002b;
    public static final int DialogButtonBGS = 0x7f06002c;
    public static final int DialogButtonBGSelectColor = 0x7f06002d;
    public static final int DialogButtonBGStrokeColor = 0x7f06002e;
    public static final int DialogButtonBGStrokeColorLight = 0x7f06002f;
    public static final int DialogButtonTextColor = 0x7f060030;
    public static final int DialogButtonTextColorDisable = 0x7f060031;
    public static final int DialogButtonTextColorPressed = 0x7f060032;
    public static final int DialogItemBG = 0x7f060033;
    public static final int DialogItemBGPress = 0x7f060034;
    public static final int DialogItemDisableTextColor = 0x7f060035;
    public static final int EditTextBackGroundColor = 0x7f060036;
    public static final int GroupSeparatorColor = 0x7f060037;
    public static final int HeaderItemBGColor = 0x7f060038;
    public static final int ManageAzanSeparatorColor = 0x7f060039;
    public static final int MonthHeaderBackGroundColor = 0x7f06003a;
    public static final int MonthHeaderTextColor = 0x7f06003b;
    public static final int NotificationBgColor = 0x7f06003c;
    public static final int NotificationCompletedStepCounterBgColor = 0x7f06003d;
    public static final int NotificationPrayBgColor = 0x7f06003e;
    public static final int NotificationPrayItemBgColor = 0x7f06003f;
    public static final int NotificationPrayTextColor = 0x7f060040;
    public static final int NotificationSupportBgColor = 0x7f060041;
    public static final int NotificationTextColor = 0x7f060042;
    public static final int NumberMessageBGColor = 0x7f060043;
    public static final int NumberMessageColor = 0x7f060044;
    public static final int NumberNotificationBGColor = 0x7f060045;
    /**
     * Third family, base 0x7f060046. pink3 is base + 11 = 0x7f060051, as declared, the same offset
     * pink3 has in the first family (0x7f06000b).
     */
    public static final int PrayTimeCurr_color = 0x7f060046;
    public static final int PrayTimeCurr_color_black1 = 0x7f060047;
    public static final int PrayTimeCurr_color_blue1 = 0x7f060048;
    public static final int PrayTimeCurr_color_blue2 = 0x7f060049;
    public static final int PrayTimeCurr_color_blue3 = 0x7f06004a;
    public static final int PrayTimeCurr_color_blue4 = 0x7f06004b;
    public static final int PrayTimeCurr_color_green1 = 0x7f06004c;
    public static final int PrayTimeCurr_color_green2 = 0x7f06004d;
    public static final int PrayTimeCurr_color_orange1 = 0x7f06004e;
    public static final int PrayTimeCurr_color_pink1 = 0x7f06004f;
    public static final int PrayTimeCurr_color_pink2 = 0x7f060050;
    public static final int PrayTimeCurr_color_pink3 = 0x7f060051;
    public static final int PrayTimeCurr_color_pink4 = 0x7f060052;
    public static final int PrayTimeCurr_color_red1 = 0x7f060053;
    public static final int PrayTimeCurr_color_red2 = 0x7f060054;
    public static final int PrayTimeCurr_color_trans1 = 0x7f060055;
    public static final int PrayTimeCurr_color_white1 = 0x7f060056;
    public static final int PrayTimeCurr_color_white2 = 0x7f060057;
    public static final int PrayTimeCurr_color_white3 = 0x7f060058;
    public static final int PrayTimeCurr_color_yellow1 = 0x7f060059;
    /**
     * SearchBoxTextColor to UserDayBg fill the four values 0x7f06005a to 0x7f06005d, between the
     * third and fourth families.
     */
    public static final int SearchBoxTextColor = 0x7f06005a;
    public static final int TitleBGColor = 0x7f06005b;
    public static final int TitleText = 0x7f06005c;
    public static final int UserDayBg = 0x7f06005d;
    /**
     * Fourth family, base 0x7f06005e, running to yellow1 at 0x7f060071, which is the last of the
     * capitalized names and so the last value before the lower-case names begin.
     */
    public static final int WidgetBG_color = 0x7f06005e;
    public static final int WidgetBG_color_black1 = 0x7f06005f;
    public static final int WidgetBG_color_blue1 = 0x7f060060;
    public static final int WidgetBG_color_blue2 = 0x7f060061;
    public static final int WidgetBG_color_blue3 = 0x7f060062;
    public static final int WidgetBG_color_blue4 = 0x7f060063;
    public static final int WidgetBG_color_green1 = 0x7f060064;
    public static final int WidgetBG_color_green2 = 0x7f060065;
    public static final int WidgetBG_color_orange1 = 0x7f060066;
    public static final int WidgetBG_color_pink1 = 0x7f060067;
    public static final int WidgetBG_color_pink2 = 0x7f060068;
    public static final int WidgetBG_color_pink3 = 0x7f060069;
    public static final int WidgetBG_color_pink4 = 0x7f06006a;
    public static final int WidgetBG_color_red1 = 0x7f06006b;
    public static final int WidgetBG_color_red2 = 0x7f06006c;
    public static final int WidgetBG_color_trans1 = 0x7f06006d;
    public static final int WidgetBG_color_white1 = 0x7f06006e;
    public static final int WidgetBG_color_white2 = 0x7f06006f;
    public static final int WidgetBG_color_white3 = 0x7f060070;
    public static final int WidgetBG_color_yellow1 = 0x7f060071;
    /**
     * The first hole in the numbering: after 0x7f060071 the next value is 0x7f06008d, so the 27
     * values 0x7f060072 to 0x7f06008c match no constant here. Stepping from one constant to the
     * next by adding 1 can land on such a value; each id is only sure through its own field.
     */
    public static final int actionbar_text = 0x7f06008d;
    public static final int active_text_color_dark = 0x7f06008e;
    public static final int active_text_color_light = 0x7f06008f;
    public static final int aghsat_blue = 0x7f060090;
    public static final int aghsat_green = 0x7f060091;
    public static final int aghsat_red = 0x7f060092;
    public static final int alarmPrimary = 0x7f060093;
    public static final int alert_hint_background_color = 0x7f060094;
    public static final int alert_hint_border_color = 0x7f060095;
    public static final int alert_hint_warning_background_color = 0x7f060096;
    /**
     * Fifth family, base 0x7f06009a. It follows a three-value hole, 0x7f060097 to 0x7f060099,
     * after alert_hint_warning_background_color. Inside the family the offsets match the others;
     * white2, for example, is base + 17 = 0x7f0600ab.
     */
    public static final int azanRemindBG_color = 0x7f06009a;
    public static final int azanRemindBG_color_black1 = 0x7f06009b;
    public static final int azanRemindBG_color_blue1 = 0x7f06009c;
    public static final int azanRemindBG_color_blue2 = 0x7f06009d;
    public static final int azanRemindBG_color_blue3 = 0x7f06009e;
    public static final int azanRemindBG_color_blue4 = 0x7f06009f;
    public static final int azanRemindBG_color_green1 = 0x7f0600a0;
    public static final int azanRemindBG_color_green2 = 0x7f0600a1;
    public static final int azanRemindBG_color_orange1 = 0x7f0600a2;
    public static final int azanRemindBG_color_pink1 = 0x7f0600a3;
    public static final int azanRemindBG_color_pink2 = 0x7f0600a4;
    public static final int azanRemindBG_color_pink3 = 0x7f0600a5;
    public static final int azanRemindBG_color_pink4 = 0x7f0600a6;
    public static final int azanRemindBG_color_red1 = 0x7f0600a7;
    public static final int azanRemindBG_color_red2 = 0x7f0600a8;
    public static final int azanRemindBG_color_trans1 = 0x7f0600a9;
    public static final int azanRemindBG_color_white1 = 0x7f0600aa;
    public static final int azanRemindBG_color_white2 = 0x7f0600ab;
    public static final int azanRemindBG_color_white3 = 0x7f0600ac;
    public static final int azanRemindBG_color_yellow1 = 0x7f0600ad;
    /**
     * azure takes 0x7f0600ae, the value right after the fifth family's last entry 0x7f0600ad, so
     * no hole separates them.
     */
    public static final int azure = 0x7f0600ae;
    /**
     * backColorTabPressed sorts before the backGroundColor_* names because 'C' (0x43) precedes 'G'
     * (0x47) in ASCII.
     */
    public static final int backColorTabPressed = 0x7f0600af;
    public static final int backColorTabPressedTelvano = 0x7f0600b0;
    /**
     * Hex-like tails such as D1D5DB are only part of the identifier. The int beside each name is
     * an id, not the color spelled in the name: backGroundColor_gray_D1D5DB holds 0x7f0600b2.
     */
    public static final int backGroundColor_gray_50_ripple = 0x7f0600b1;
    public static final int backGroundColor_gray_D1D5DB = 0x7f0600b2;
    public static final int backGroundColor_gray_D1D5DB_ripple = 0x7f0600b3;
    public static final int backGroundColor_gray_F0F2F6 = 0x7f0600b4;
    public static final int backGroundColor_gray_FCFCFC = 0x7f0600b5;
    public static final int backGroundColor_gray_f6f6f6 = 0x7f0600b6;
    /**
     * bgDayColorNB follows a hole of four values, 0x7f0600b7 to 0x7f0600ba. It sorts before
     * bg_dialog_button because capital 'D' (0x44) comes before '_' (0x5f).
     */
    public static final int bgDayColorNB = 0x7f0600bb;
    public static final int bg_dialog_button = 0x7f0600bc;
    public static final int bg_end_gradient = 0x7f0600bd;
    /**
     * bg_end_gradient and bg_start_gradient are neighbours by name, yet their values differ by 5
     * (0x7f0600bd to 0x7f0600c2), which leaves another hole of four between them.
     */
    public static final int bg_start_gradient = 0x7f0600c2;
    public static final int black = 0x7f0600c3;
    public static final int black_40 = 0x7f0600c4;
    public static final int black_alpha = 0x7f0600c5;
    public static final int black_alpha_70 = 0x7f0600c6;
    public static final int black_transparent = 0x7f0600c7;
    public static final int black_transparent_50 = 0x7f0600c8;
    public static final int black_widget = 0x7f0600c9;
    /**
     * The values here go 0x7f0600ca, 0x7f0600cc, 0x7f0600ce, skipping one value between each pair,
     * so adjacent names do not imply adjacent ids.
     */
    public static final int blue_003B86 = 0x7f0600ca;
    public static final int blue_color_f9 = 0x7f0600cc;
    public static final int brandColor = 0x7f0600ce;
    public static final int brown_936001 = 0x7f0600d5;
    public static final int brownish_grey = 0x7f0600d6;
    /**
     * Nothing in this class tells a *_selector name apart from a single color. Both are one int id
     * with the same prefix, drawn from the same increasing sequence.
     */
    public static final int btn_flat_text_selector = 0x7f0600db;
    public static final int calendar_event = 0x7f0600de;
    public static final int calenderBgItemOccasionColor = 0x7f0600df;
    public static final int calenderCardSeparatorColor = 0x7f0600e0;
    public static final int calenderCardTextColor = 0x7f0600e1;
    public static final int calender_background_color = 0x7f0600e2;
    public static final int calender_bg_color = 0x7f0600e3;
    public static final int calender_stroke_circle_breakeshift = 0x7f0600e4;
    public static final int calender_stroke_circle_dayshift = 0x7f0600e5;
    public static final int calender_stroke_circle_eveningshift = 0x7f0600e6;
    public static final int calender_stroke_circle_nightshift = 0x7f0600e7;
    /**
     * charity_separator_color jumps from the 0x7f0600e7 of the row above to 0x7f0600ee, skipping
     * six values.
     */
    public static final int charity_separator_color = 0x7f0600ee;
    public static final int chartbackground_namazroozeghaza = 0x7f0600ef;
    public static final int chip_filter_text_selector = 0x7f0600f0;
    /**
     * Sixth family, base 0x7f0600f1. It is distinct from ClockTime_color because Java names are
     * case-sensitive, and ASCII order puts it far below the capitalized names. Its offsets match
     * the others: yellow1 = 0x7f0600f1 + 19 = 0x7f060104.
     */
    public static final int clockbg_color = 0x7f0600f1;
    public static final int clockbg_color_black1 = 0x7f0600f2;
    public static final int clockbg_color_blue1 = 0x7f0600f3;
    public static final int clockbg_color_blue2 = 0x7f0600f4;
    public static final int clockbg_color_blue3 = 0x7f0600f5;
    public static final int clockbg_color_blue4 = 0x7f0600f6;
    public static final int clockbg_color_green1 = 0x7f0600f7;
    public static final int clockbg_color_green2 = 0x7f0600f8;
    public static final int clockbg_color_orange1 = 0x7f0600f9;
    public static final int clockbg_color_pink1 = 0x7f0600fa;
    public static final int clockbg_color_pink2 = 0x7f0600fb;
    public static final int clockbg_color_pink3 = 0x7f0600fc;
    public static final int clockbg_color_pink4 = 0x7f0600fd;
    public static final int clockbg_color_red1 = 0x7f0600fe;
    public static final int clockbg_color_red2 = 0x7f0600ff;
    public static final int clockbg_color_trans1 = 0x7f060100;
    public static final int clockbg_color_white1 = 0x7f060101;
    public static final int clockbg_color_white2 = 0x7f060102;
    public static final int clockbg_color_white3 = 0x7f060103;
    public static final int clockbg_color_yellow1 = 0x7f060104;
    /**
     * colorAccent takes 0x7f060105, the value directly after the sixth family's last entry, with
     * no hole in between.
     */
    public static final int colorAccent = 0x7f060105;
    public static final int colorAccentDark = 0x7f060106;
    public static final int colorBGDialog = 0x7f060107;
    public static final int colorControlActivated = 0x7f060108;
    public static final int colorDetailsTextViewDownload = 0x7f060109;
    public static final int colorPrimary = 0x7f06010a;
    public static final int colorPrimaryDark = 0x7f06010b;
    public static final int colorPrimaryTransparency = 0x7f06010c;
    public static final int colorPrimaryTransparencyLight = 0x7f06010d;
    public static final int colorPrimaryTransparent_5 = 0x7f06010e;
    /**
     * colorRipple is 0x7f060110. The 0x7f06010f between it and colorPrimaryTransparent_5
     * (0x7f06010e) matches no constant here.
     */
    public static final int colorRipple = 0x7f060110;
    public static final int colorTextHeaderDialog = 0x7f060111;
    public static final int colorTextMessageDialog = 0x7f060112;
    /**
     * count_down_timer_text_color starts after a hole of eleven values, 0x7f060113 to 0x7f06011d.
     */
    public static final int count_down_timer_text_color = 0x7f06011e;
    public static final int counter_text_color = 0x7f06011f;
    public static final int currentDateDayOfMonthColor = 0x7f060120;
    public static final int currentDatePanelItemsColor = 0x7f060121;
    /**
     * The spelling currnetDayColor is the identifier callers compile against. Renaming it here
     * breaks every reference until each one is changed to match.
     */
    public static final int currnetDayColor = 0x7f060122;
    public static final int dark_gray = 0x7f060123;
    public static final int dark_green = 0x7f060124;
    public static final int dark_green_006A60 = 0x7f060125;
    public static final int dayNumberColorNB = 0x7f060126;
    public static final int day_color = 0x7f060127;
    public static final int deactive_text_color = 0x7f060128;
    public static final int default_blue_light = 0x7f060129;
    public static final int default_blue_light_teans = 0x7f06012a;
    public static final int delete_bg_color = 0x7f06012b;
    /**
     * detailTextColor is 0x7f060152, after a hole of 38 values (0x7f06012c to 0x7f060151), the
     * widest gap up to this point.
     */
    public static final int detailTextColor = 0x7f060152;
    public static final int dialog_gray_background_with_opacity = 0x7f060153;
    public static final int disable_icon = 0x7f060158;
    public static final int edittext_color_selector = 0x7f060161;
    public static final int errorPrimary = 0x7f060162;
    public static final int errorToolbarColor = 0x7f060163;
    public static final int error_color = 0x7f060164;
    public static final int error_color_material = 0x7f060165;
    /**
     * The eleven event_color_* ids run 0x7f060168 to 0x7f060172 with no hole. Their order follows
     * the ASCII order of the suffixes, blue first and yellow last.
     */
    public static final int event_color_blue = 0x7f060168;
    public static final int event_color_dark_purple = 0x7f060169;
    public static final int event_color_default = 0x7f06016a;
    public static final int event_color_green = 0x7f06016b;
    public static final int event_color_light_green = 0x7f06016c;
    public static final int event_color_light_purple = 0x7f06016d;
    public static final int event_color_orange = 0x7f06016e;
    public static final int event_color_pink = 0x7f06016f;
    public static final int event_color_purple = 0x7f060170;
    public static final int event_color_red = 0x7f060171;
    public static final int event_color_yellow = 0x7f060172;
    public static final int eydaneh_topic_row = 0x7f06017b;
    /**
     * font_icon_* fills another run without holes, 0x7f06017d to 0x7f060187, eleven ids. It comes
     * after a one-value hole at 0x7f06017c.
     */
    public static final int font_icon_black = 0x7f06017d;
    public static final int font_icon_blue = 0x7f06017e;
    public static final int font_icon_blue_gray = 0x7f06017f;
    public static final int font_icon_cyan = 0x7f060180;
    public static final int font_icon_green = 0x7f060181;
    public static final int font_icon_light_green = 0x7f060182;
    public static final int font_icon_orange = 0x7f060183;
    public static final int font_icon_pink = 0x7f060184;
    public static final int font_icon_purple = 0x7f060185;
    public static final int font_icon_red = 0x7f060186;
    public static final int font_icon_teal = 0x7f060187;
    /**
     * gray_777777 starts this group at 0x7f06018a. gray_dark_opacity (0x7f060194) and gray_light
     * (0x7f060197) are adjacent names three apart, with a hole of two between them.
     */
    public static final int gray_777777 = 0x7f06018a;
    public static final int gray_aqua_haze = 0x7f06018b;
    public static final int gray_boulder_7a7a7a = 0x7f06018c;
    public static final int gray_color_42 = 0x7f06018d;
    public static final int gray_color_69 = 0x7f06018e;
    public static final int gray_color_88 = 0x7f06018f;
    public static final int gray_color_94 = 0x7f060190;
    public static final int gray_color_cd = 0x7f060191;
    public static final int gray_color_ef = 0x7f060192;
    public static final int gray_dark = 0x7f060193;
    public static final int gray_dark_opacity = 0x7f060194;
    public static final int gray_light = 0x7f060197;
    public static final int gray_light_privacy = 0x7f060198;
    public static final int gray_medium_light = 0x7f060199;
    public static final int gray_normal_privacy = 0x7f06019a;
    public static final int gray_ultra_light = 0x7f06019b;
    public static final int gray_ultra_light_alpa_70 = 0x7f06019c;
    public static final int gray_very_light = 0x7f06019d;
    public static final int green_09A118 = 0x7f06019e;
    public static final int green_0B9563 = 0x7f06019f;
    public static final int green_2EB200 = 0x7f0601a0;
    public static final int green_counter_color = 0x7f0601a2;
    public static final int help_privacy_icon = 0x7f0601a6;
    public static final int help_text_dsc = 0x7f0601a7;
    public static final int hintEditTextColor = 0x7f0601aa;
    public static final int holidayCurrentDayBackColor = 0x7f0601ab;
    public static final int holidayCurrentDay_color = 0x7f0601ac;
    public static final int holidayEventsText_color = 0x7f0601ad;
    public static final int holiday_color = 0x7f0601ae;
    public static final int ic_launcher_background = 0x7f0601af;
    public static final int ic_launcher_mock_background = 0x7f0601b0;
    public static final int icon_color = 0x7f0601b1;
    public static final int infoPrimary = 0x7f0601b2;
    public static final int infoToolbarColor = 0x7f0601b3;
    public static final int info_color = 0x7f0601b4;
    public static final int info_hint_color = 0x7f0601b5;
    public static final int internet_pack_filter_text_selector = 0x7f0601b6;
    public static final int irancell_color = 0x7f0601b7;
    public static final int irancell_light = 0x7f0601b8;
    public static final int iransel_color_selector = 0x7f0601b9;
    public static final int islamictool_card_bg = 0x7f0601ba;
    public static final int islamictool_state_pressed = 0x7f0601bb;
    public static final int last_modify_icon_color = 0x7f0601bc;
    public static final int light_blue = 0x7f0601bd;
    public static final int lineColorTabSelected = 0x7f0601be;
    public static final int link_color = 0x7f0601bf;
    public static final int listFirstItemColor = 0x7f0601c0;
    public static final int listParentFirstColor = 0x7f0601c1;
    public static final int listParentSecondColor = 0x7f0601c2;
    public static final int listPressItemColor = 0x7f0601c3;
    public static final int listSecondItemColor = 0x7f0601c4;
    /**
     * mainCardLeftItem jumps to 0x7f060378, leaving 435 values (0x7f0601c5 to 0x7f060377) that
     * match no constant. The ids therefore span far more numbers than there are fields.
     */
    public static final int mainCardLeftItem = 0x7f060378;
    public static final int material_checkbox_button_color = 0x7f06037c;
    /**
     * After material_checkbox_button_color at 0x7f06037c the next id is 0x7f06041e, a hole of 161
     * values.
     */
    public static final int mci_color = 0x7f06041e;
    public static final int mci_color_selector = 0x7f06041f;
    public static final int mci_color_selector_chips = 0x7f060420;
    public static final int mci_light = 0x7f060421;
    public static final int mci_tab_color_selector = 0x7f060422;
    /**
     * month_text_selector is 0x7f060524, after a hole of 257 values that follows 0x7f060422 on the
     * line above.
     */
    public static final int month_text_selector = 0x7f060524;
    public static final int mtn_color_selector_chips = 0x7f060525;
    public static final int mtn_tab_color_selector = 0x7f060526;
    /**
     * my_today_background is 0x7f06055e, after a hole of 55 values that follows 0x7f060526.
     */
    public static final int my_today_background = 0x7f06055e;
    public static final int my_today_color = 0x7f06055f;
    public static final int navigationBackGroundColor = 0x7f060560;
    public static final int navigationItemBackground = 0x7f060561;
    public static final int navigationSubjectColor = 0x7f060562;
    public static final int navigationTextColor = 0x7f060563;
    public static final int news_item_text_selector = 0x7f060564;
    public static final int normal_text_selector = 0x7f060565;
    public static final int note_alarm_statusebar = 0x7f060566;
    public static final int note_button_ripple = 0x7f060567;
    public static final int notification_color_button = 0x7f060569;
    public static final int notification_color_primary = 0x7f06056a;
    public static final int notification_color_primary_preview = 0x7f06056b;
    public static final int notification_color_refresh = 0x7f06056c;
    public static final int notification_color_secondary = 0x7f06056d;
    public static final int notification_color_secondary_preview = 0x7f06056e;
    public static final int osmMapLine = 0x7f060571;
    public static final int outline_btn_bg_primary_selector = 0x7f060572;
    public static final int outline_btn_text_primary_selector = 0x7f060573;
    public static final int payment_dialog_color = 0x7f060574;
    public static final int payment_dialog_text_color = 0x7f060575;
    public static final int payment_disable_button = 0x7f060576;
    public static final int payment_field_color = 0x7f060577;
    public static final int payment_gray = 0x7f060578;
    public static final int payment_hint_color = 0x7f060579;
    public static final int payment_stroke_color = 0x7f06057a;
    public static final int payment_sub_text_color = 0x7f06057b;
    public static final int payment_text_color = 0x7f06057c;
    public static final int permission_title_privacy = 0x7f06057e;
    public static final int pinkish_grey = 0x7f06057f;
    public static final int prayTimeItemTextColor = 0x7f060580;
    public static final int prayTimeSeparatorColor = 0x7f060581;
    /**
     * The five prayer names each come as a triple: bare, _customSound and _transparent. Other
     * pray_time_* names sort between the triples, so the triples sit at no fixed stride. asr
     * starts at 0x7f060582 and ishaa at 0x7f060587, five apart rather than three, because bg_date
     * and header_ishaa fall between them.
     */
    public static final int pray_time_asr = 0x7f060582;
    public static final int pray_time_asr_customSound = 0x7f060583;
    public static final int pray_time_asr_transparent = 0x7f060584;
    public static final int pray_time_bg_date = 0x7f060585;
    /**
     * header_ishaa sorts just ahead of the ishaa triple because 'h' precedes 'i'.
     */
    public static final int pray_time_header_ishaa = 0x7f060586;
    public static final int pray_time_ishaa = 0x7f060587;
    public static final int pray_time_ishaa_customSound = 0x7f060588;
    public static final int pray_time_ishaa_transparent = 0x7f060589;
    public static final int pray_time_maghrib = 0x7f06058a;
    public static final int pray_time_maghrib_customSound = 0x7f06058b;
    public static final int pray_time_maghrib_transparent = 0x7f06058c;
    public static final int pray_time_sobh = 0x7f06058d;
    public static final int pray_time_sobh_customSound = 0x7f06058e;
    public static final int pray_time_sobh_transparent = 0x7f06058f;
    /**
     * text_ishaa falls between the sobh and zohr triples because 't' lies between 's' and 'z'.
     * This pushes zohr to 0x7f060591, four after the last sobh entry at 0x7f06058f.
     */
    public static final int pray_time_text_ishaa = 0x7f060590;
    public static final int pray_time_zohr = 0x7f060591;
    public static final int pray_time_zohr_customSound = 0x7f060592;
    public static final int pray_time_zohr_transparent = 0x7f060593;
    /**
     * progressBarHorizontalBack follows a hole of eight values (0x7f060594 to 0x7f06059b). It
     * sorts before progress_* because 'B' (0x42) precedes '_' (0x5f).
     */
    public static final int progressBarHorizontalBack = 0x7f06059c;
    public static final int progressBarHorizontalRate = 0x7f06059d;
    public static final int progress_active_indicator_color = 0x7f06059e;
    public static final int progress_gray = 0x7f06059f;
    public static final int progress_gray_trans = 0x7f0605a0;
    public static final int progress_indicator_color = 0x7f0605a1;
    public static final int public_bg = 0x7f0605a2;
    public static final int public_bg_color = 0x7f0605a3;
    public static final int public_disable_text_color = 0x7f0605a4;
    public static final int public_gray_very_light = 0x7f0605a5;
    public static final int public_separator = 0x7f0605a6;
    public static final int public_tv_detail_color = 0x7f0605a7;
    public static final int rakat_shomar_toolbar_background = 0x7f0605a8;
    public static final int recurrence_gray = 0x7f0605a9;
    /**
     * red (0x7f0605aa) comes before red_BE0E0E because a name sorts ahead of any longer name it
     * begins. red_EF2840 (0x7f0605af) and red_cinnabar_E33E44 (0x7f0605b1) leave 0x7f0605b0
     * unmatched, and capital 'E' sorts before lower-case 'c'.
     */
    public static final int red = 0x7f0605aa;
    public static final int red_BE0E0E = 0x7f0605ab;
    public static final int red_E74040 = 0x7f0605ac;
    public static final int red_E74040_5_alpha = 0x7f0605ad;
    public static final int red_E81616 = 0x7f0605ae;
    public static final int red_EF2840 = 0x7f0605af;
    public static final int red_cinnabar_E33E44 = 0x7f0605b1;
    public static final int red_counter_color = 0x7f0605b2;
    public static final int remindCategoryColorFirst = 0x7f0605b4;
    public static final int remind_seperator = 0x7f0605b5;
    public static final int reminder_background = 0x7f0605b6;
    public static final int reminder_blue = 0x7f0605b7;
    public static final int reminder_green = 0x7f0605b8;
    public static final int reminder_note = 0x7f0605b9;
    public static final int reminder_red = 0x7f0605ba;
    public static final int reminder_yellow = 0x7f0605bb;
    public static final int rightel_color = 0x7f0605bc;
    public static final int rightel_color_selector = 0x7f0605bd;
    public static final int rightel_light = 0x7f0605be;
    public static final int rightel_selector_chips = 0x7f0605bf;
    public static final int rightel_tab_color_selector = 0x7f0605c0;
    /**
     * rippleColorPrimary and rippleColorPrimary_alpha20 have consecutive ids, 0x7f0605c2 and
     * 0x7f0605c3. The suffix exists only in the name; no code here ties the two values together.
     */
    public static final int rippleColorPrimary = 0x7f0605c2;
    public static final int rippleColorPrimary_alpha20 = 0x7f0605c3;
    public static final int royal_blue_alpha50 = 0x7f0605c6;
    public static final int scorpion = 0x7f0605c7;
    public static final int scorpionalpha = 0x7f0605c8;
    public static final int scrollbar = 0x7f0605c9;
    public static final int sd_card_permission_bg_privacy = 0x7f0605ca;
    public static final int search_box_gray = 0x7f0605cb;
    public static final int section_item_color = 0x7f0605d0;
    public static final int separator_color = 0x7f0605d1;
    public static final int sepratorSettingColor = 0x7f0605d2;
    public static final int setting_tv_state_title_color = 0x7f0605d3;
    public static final int shadowVideo = 0x7f0605d4;
    public static final int share_black = 0x7f0605d5;
    public static final int shiftTextColor = 0x7f0605d6;
    public static final int shift_from_user = 0x7f0605d7;
    public static final int show_alarm_button_blue = 0x7f0605d8;
    public static final int show_alarm_button_green = 0x7f0605d9;
    public static final int show_alarm_button_red = 0x7f0605da;
    public static final int show_alarm_button_yellow = 0x7f0605db;
    public static final int silver_alpha_50 = 0x7f0605dc;
    public static final int slate_grey = 0x7f0605dd;
    public static final int slidingTabBackColor = 0x7f0605de;
    public static final int solid_btn_background_selector = 0x7f0605df;
    public static final int solid_btn_red_background_selector = 0x7f0605e0;
    public static final int solid_btn_text_selector = 0x7f0605e1;
    public static final int spinnerBgColor = 0x7f0605e2;
    public static final int spinnerItemSelectColor = 0x7f0605e3;
    public static final int spinnerItemTextColor = 0x7f0605e4;
    public static final int strong_blue = 0x7f0605e5;
    public static final int successPrimary = 0x7f0605e6;
    public static final int successToolbarColor = 0x7f0605e7;
    public static final int sunriseDefaultCircle = 0x7f0605e8;
    public static final int sunriseProgressArc = 0x7f0605e9;
    public static final int support_dialog_text_color = 0x7f0605ea;
    public static final int support_tv_color_server = 0x7f0605eb;
    public static final int support_tv_color_user = 0x7f0605ec;
    public static final int switch_gray = 0x7f0605ed;
    /**
     * tab_filter_text_selector is 0x7f0605f4, after a hole of six values that follows switch_gray
     * at 0x7f0605ed.
     */
    public static final int tab_filter_text_selector = 0x7f0605f4;
    public static final int tab_text_selector = 0x7f0605f5;
    /**
     * textColor through textColorTabUnSelected fill 0x7f0605f6 to 0x7f0605ff with no hole.
     * textColorLight precedes textColorLight_Alpha50 because a name sorts before any longer name
     * it begins.
     */
    public static final int textColor = 0x7f0605f6;
    public static final int textColorDark = 0x7f0605f7;
    public static final int textColorGray = 0x7f0605f8;
    public static final int textColorLight = 0x7f0605f9;
    public static final int textColorLightBlue = 0x7f0605fa;
    public static final int textColorLight_Alpha50 = 0x7f0605fb;
    public static final int textColorRed = 0x7f0605fc;
    public static final int textColorTabPressed = 0x7f0605fd;
    public static final int textColorTabSelected = 0x7f0605fe;
    public static final int textColorTabUnSelected = 0x7f0605ff;
    public static final int textview_selector = 0x7f060600;
    public static final int theme_delete = 0x7f060601;
    public static final int theme_delete_back = 0x7f060602;
    public static final int titleTextColor = 0x7f060603;
    public static final int title_color_privacy = 0x7f060604;
    public static final int toolbarBackground = 0x7f060605;
    public static final int toolbarSeparator = 0x7f060606;
    public static final int toolbar_selector = 0x7f060607;
    public static final int top_text_color_privacy = 0x7f06060a;
    /**
     * transparent, transparent30 and transparent60 are consecutive (0x7f06060b to 0x7f06060d).
     * transparent_opacity_10 then skips five values to 0x7f060613.
     */
    public static final int transparent = 0x7f06060b;
    public static final int transparent30 = 0x7f06060c;
    public static final int transparent60 = 0x7f06060d;
    public static final int transparent_opacity_10 = 0x7f060613;
    public static final int unsuccessful_color_tv_log = 0x7f06061a;
    public static final int video_list_item_text = 0x7f06061b;
    public static final int video_time_bg_color = 0x7f06061c;
    public static final int warm_grey = 0x7f06061d;
    public static final int warm_grey_three = 0x7f06061e;
    public static final int warm_grey_two = 0x7f06061f;
    public static final int warning_checkbox_button_color = 0x7f060620;
    public static final int weather_back_day = 0x7f060621;
    public static final int weekNameColor = 0x7f060622;
    public static final int weekSeparatorColor = 0x7f060623;
    public static final int weeklyCalendarCurrentDayBGItem = 0x7f060624;
    public static final int weeklyCalendarDetailsTextItem = 0x7f060625;
    public static final int weeklyCalendarHeaderTextItem = 0x7f060626;
    public static final int weeklyCalendarHolidayBGItem = 0x7f060627;
    public static final int weeklyCalendarNormalDayBGItem = 0x7f060628;
    public static final int weeklyCalendarSeparatorItem = 0x7f060629;
    public static final int weeklyCalendarShiftBGItem = 0x7f06062a;
    public static final int weekly_schedule_bg_content_lesson = 0x7f06062b;
    public static final int weekly_schedule_bg_day = 0x7f06062c;
    public static final int weekly_schedule_text_content_lesson = 0x7f06062d;
    public static final int weekly_schedule_text_day = 0x7f06062e;
    /**
     * The white* names order as white, whiteNew, whiteTransparent*, then white_*. Capital 'N'
     * (0x4e) and 'T' (0x54) sort before '_' (0x5f), and within white_* the digit in
     * white_20_transparent sorts before every letter.
     */
    public static final int white = 0x7f06062f;
    public static final int whiteNew = 0x7f060630;
    public static final int whiteTransparent20 = 0x7f060631;
    public static final int whiteTransparent40 = 0x7f060632;
    public static final int whiteTransparent70 = 0x7f060633;
    public static final int white_20_transparent = 0x7f060634;
    public static final int white_alpha = 0x7f060635;
    public static final int white_fa = 0x7f060636;
    public static final int white_three = 0x7f060637;
    public static final int white_transparent_30 = 0x7f060638;
    public static final int white_two = 0x7f060639;
    public static final int widget_bg_color = 0x7f06063a;
    public static final int widget_count_down_card_background = 0x7f06063b;
    /**
     * The 29 widget_default_* ids run 0x7f06063c to 0x7f060658 with no hole. blue_cobalt follows
     * the accent_* names because 'b' comes after 'a', so it is not placed next to the
     * primary_blue_* entries.
     */
    public static final int widget_default_accent_blue_deep_sky = 0x7f06063c;
    public static final int widget_default_accent_blue_dodger = 0x7f06063d;
    public static final int widget_default_accent_blue_turquoise = 0x7f06063e;
    public static final int widget_default_accent_green_pastel = 0x7f06063f;
    public static final int widget_default_accent_green_smoke = 0x7f060640;
    public static final int widget_default_accent_orange_safety = 0x7f060641;
    public static final int widget_default_accent_red_brilliant_rose = 0x7f060642;
    public static final int widget_default_accent_red_cinnabar = 0x7f060643;
    public static final int widget_default_accent_red_rose = 0x7f060644;
    public static final int widget_default_accent_yellow_gold = 0x7f060645;
    public static final int widget_default_accent_yellow_salomie = 0x7f060646;
    public static final int widget_default_blue_cobalt = 0x7f060647;
    public static final int widget_default_primary_blue_alice = 0x7f060648;
    public static final int widget_default_primary_blue_lucky_point = 0x7f060649;
    /**
     * The capital 'B' in this name sorts before the lower-case 'm' of the next line, which is why
     * the brown_B entry (0x7f06064a) precedes brown_maroon (0x7f06064b).
     */
    public static final int widget_default_primary_brown_Blanched_almond = 0x7f06064a;
    public static final int widget_default_primary_brown_maroon = 0x7f06064b;
    public static final int widget_default_primary_green_narvik = 0x7f06064c;
    public static final int widget_default_primary_green_zuccini = 0x7f06064d;
    public static final int widget_default_primary_grey_nero = 0x7f06064e;
    public static final int widget_default_primary_grey_nero2 = 0x7f06064f;
    public static final int widget_default_primary_purple_indigo = 0x7f060650;
    public static final int widget_default_primary_purple_tyrian = 0x7f060651;
    public static final int widget_default_primary_white_magnolia = 0x7f060652;
    public static final int widget_default_purple_violet = 0x7f060653;
    public static final int widget_default_text_brown_raw = 0x7f060654;
    public static final int widget_default_text_white = 0x7f060655;
    public static final int widget_default_text_white_gainsboro = 0x7f060656;
    public static final int widget_default_text_white_smoke = 0x7f060657;
    public static final int widget_default_text_yellow_hemlock = 0x7f060658;
    public static final int widget_header_bg = 0x7f060659;
    public static final int widget_header_text = 0x7f06065a;
    public static final int widget_item_text = 0x7f06065b;
    public static final int widget_list_seperator = 0x7f06065c;
    public static final int widget_ramadan_footer_background = 0x7f06065d;
    public static final int widget_ramadan_header_background = 0x7f06065e;
    public static final int widget_ramadan_header_text = 0x7f06065f;
    public static final int widget_ramadan_main_background = 0x7f060660;
    public static final int widget_ramadan_time_color = 0x7f060661;
    /**
     * wizardHeaderTextColor and the other wizard* names with a capital after the prefix all sort
     * ahead of wizard_current_place, because capitals precede '_' in ASCII.
     */
    public static final int wizardHeaderTextColor = 0x7f060662;
    public static final int wizardPermissionButtonError = 0x7f060663;
    public static final int wizardPermissionButtonErrorTransparent = 0x7f060664;
    public static final int wizardPermissionButtonSuccess = 0x7f060665;
    public static final int wizardPermissionButtonSuccessTransparent = 0x7f060666;
    public static final int wizardPermissionOverview = 0x7f060667;
    public static final int wizardPermissionSignError = 0x7f060668;
    public static final int wizardPermissionSignSuccess = 0x7f060669;
    public static final int wizardPermissionSignWarning = 0x7f06066a;
    public static final int wizardPermissionTip = 0x7f06066b;
    public static final int wizard_current_place = 0x7f06066c;
    /**
     * yellow_FCF8E4 holds the largest id in the class, 0x7f06066d. Every value here lies between
     * 0x7f060000 and this one, all positive and none zero, so a 0 or a negative int can never
     * equal any of them.
     */
    public static final int yellow_FCF8E4 = 0x7f06066d;

    /**
     * Only code inside this class could call this empty constructor, and none does. Without it,
     * the compiler would add a public no-argument constructor, since the class is public.
     */
    private R$color() {
    }
}
