/*
 * Holds one public static final int per named view id, each a compile-time constant that other
 * code passes wherever an int view id is expected. The class has no state and no methods, so there
 * is no call order to respect. Down the file the values rise strictly, from 0x7f0a0001 to
 * 0x7f0a01fa. Because they rise strictly, no two names share a value. The run is not contiguous,
 * so several numbers inside that range belong to no constant here.
 */
package com.prilavel.badesaba;

// Resource identifier constants for the view ids of the badesaba screens.
public final class R$id {
    /**
     * Smallest value in the file. Each field is static final with a constant initializer, so Java
     * copies the number into every class compiled against it. Changing a value here therefore
     * leaves already compiled users holding the old number until they are recompiled. Being
     * constant expressions, these fields are also legal as case labels in a switch over an int id.
     */
    public static final int Along_Geography_RL = 0x7f0a0001;
    public static final int AzanSobeh_RL = 0x7f0a0002;
    public static final int Azan_Asr_RL = 0x7f0a0003;
    public static final int Azan_Esha_RL = 0x7f0a0004;
    public static final int Azan_Maghreb_RL = 0x7f0a0005;
    public static final int Azan_Zohr_RL = 0x7f0a0006;
    /**
     * The value jumps from 0x7f0a0006 to 0x7f0a0009, so no constant here holds 0x7f0a0007 or
     * 0x7f0a0008. Gaps like this recur through the file. Only strict ascent and uniqueness hold,
     * not one step per line.
     */
    public static final int Bright_Screen_RL = 0x7f0a0009;
    /**
     * The Bright_Screen_RL, Bright_Screen_checkBox and Brightness_Title_tv trio share a stem but
     * are three separate ints. Passing the wrong one of a group like this still compiles and only
     * shows up at run time as the wrong view.
     */
    public static final int Bright_Screen_checkBox = 0x7f0a000a;
    public static final int Brightness_Title_tv = 0x7f0a000b;
    public static final int Calculation_Kind_RL = 0x7f0a000e;
    public static final int Calculation_Kind_Time_Asr_RL = 0x7f0a000f;
    public static final int Check_Date_Time_Details_tv = 0x7f0a0011;
    public static final int Check_Date_Time_RL = 0x7f0a0012;
    public static final int Check_Date_Time_tv = 0x7f0a0013;
    public static final int CitySelect_tv = 0x7f0a0014;
    /**
     * A reference must use the name exactly as written, with Detiles here. Any other spelling is a
     * compile error rather than a lookup of a different id.
     */
    public static final int City_Detiles_tv = 0x7f0a0015;
    /**
     * CurrentDateChrist and CurrentDateLunar carry no suffix, unlike most neighbours. They hold
     * consecutive values, 0x7f0a0016 and 0x7f0a0017.
     */
    public static final int CurrentDateChrist = 0x7f0a0016;
    public static final int CurrentDateLunar = 0x7f0a0017;
    public static final int Date_Lunar_Details_tv = 0x7f0a0018;
    public static final int Date_Lunar_RL = 0x7f0a0019;
    public static final int Date_Lunar_tv = 0x7f0a001a;
    public static final int Default_Layout = 0x7f0a001b;
    public static final int Definition_Loction_place_time_tv = 0x7f0a001c;
    public static final int Definition_Loction_tv = 0x7f0a001d;
    public static final int Definition_place_time_tv = 0x7f0a001e;
    public static final int Details_Version = 0x7f0a001f;
    public static final int Difine_Kind_Calculat_Az_Title_tv = 0x7f0a0020;
    public static final int Difine_Kind_Calculation_Azan_tv = 0x7f0a0021;
    public static final int Display_date_notif_Detail_tv = 0x7f0a0022;
    public static final int Display_date_notif_checkBox = 0x7f0a0023;
    public static final int Display_date_notif_tv = 0x7f0a0024;
    public static final int Display_date_notification_RL = 0x7f0a0025;
    /**
     * After ErrorLayout at 0x7f0a0026 the next value is 0x7f0a002a, three numbers later.
     * Increased_Volume_RL, its title and its check box then follow one apart.
     */
    public static final int ErrorLayout = 0x7f0a0026;
    public static final int Increased_Volume_RL = 0x7f0a002a;
    public static final int Increased_Volume_Title_tv = 0x7f0a002b;
    public static final int Increased_Volume_checkBox = 0x7f0a002c;
    public static final int Kind_Pen_Detail_notifi_date_tv = 0x7f0a002e;
    public static final int Kind_Pen_Detail_notifi_oghat_tv = 0x7f0a002f;
    public static final int Ma_Along_Geography_Details_tv = 0x7f0a0031;
    public static final int Ma_Along_Geography_tv = 0x7f0a0032;
    public static final int Ma_AzanSobeh_Details_tv = 0x7f0a0033;
    public static final int Ma_AzanSobeh_tv = 0x7f0a0034;
    public static final int Ma_Azan_Asr_Details_tv = 0x7f0a0035;
    public static final int Ma_Azan_Asr_tv = 0x7f0a0036;
    public static final int Ma_Azan_Esha_Details_tv = 0x7f0a0037;
    public static final int Ma_Azan_Esha_tv = 0x7f0a0038;
    public static final int Ma_Azan_Maghreb_Details_tv = 0x7f0a0039;
    public static final int Ma_Azan_Maghreb_tv = 0x7f0a003a;
    public static final int Ma_Azan_Zohr_Details_tv = 0x7f0a003b;
    public static final int Ma_Azan_Zohr_tv = 0x7f0a003c;
    public static final int Ma_Bright_Screen_Details_tv = 0x7f0a003d;
    public static final int Ma_Bright_Screen_tv = 0x7f0a003e;
    /**
     * Ma_Calculat_Kind_Nimeh_Details_tv and Ma_Calculation_Kind_NimehShab_tv, two lines down, are
     * spelled differently yet sit in one numeric run. They are 0x7f0a003f and 0x7f0a0041, distinct
     * ids that must not be swapped.
     */
    public static final int Ma_Calculat_Kind_Nimeh_Details_tv = 0x7f0a003f;
    public static final int Ma_Calculation_Kind_Details_tv = 0x7f0a0040;
    public static final int Ma_Calculation_Kind_NimehShab_tv = 0x7f0a0041;
    public static final int Ma_Calculation_Kind_Time_Asr_Details_tv = 0x7f0a0042;
    public static final int Ma_Calculation_Kind_Time_Asr_tv = 0x7f0a0043;
    public static final int Ma_Calculation_Kind_tv = 0x7f0a0044;
    public static final int Ma_Increased_Volume_Details_tv = 0x7f0a0045;
    public static final int Ma_Increased_Volume_tv = 0x7f0a0046;
    public static final int Ma_NimehShab_Details_tv = 0x7f0a0047;
    public static final int Ma_NimehShab_tv = 0x7f0a0048;
    /**
     * Ma_Notificat_Setiing_tv at 0x7f0a0049 and Ma_Notificat_Setin_Details_tv at 0x7f0a004a differ
     * in spelling beyond the Details part. Each name maps to its own value.
     */
    public static final int Ma_Notificat_Setiing_tv = 0x7f0a0049;
    public static final int Ma_Notificat_Setin_Details_tv = 0x7f0a004a;
    public static final int Ma_Notify_Feast_Title_tv = 0x7f0a004b;
    public static final int Ma_Play_Silent_Details_tv = 0x7f0a004c;
    public static final int Ma_Play_Silent_checkBox = 0x7f0a004d;
    public static final int Ma_Play_Silent_tv = 0x7f0a004e;
    public static final int Ma_Shifts_tv = 0x7f0a004f;
    public static final int Ma_Size_Pen_Detail_notifi_date_tv = 0x7f0a0050;
    public static final int Ma_Size_Pen_Detail_notifi_oghat_tv = 0x7f0a0051;
    public static final int Ma_Size_Pen_notifi_date_tv = 0x7f0a0052;
    public static final int Ma_Size_Pen_notifi_oghat_tv = 0x7f0a0053;
    public static final int Ma_SunDown_Details_tv = 0x7f0a0054;
    public static final int Ma_SunDown_tv = 0x7f0a0055;
    public static final int Ma_SunRise_Details_tv = 0x7f0a0056;
    public static final int Ma_SunRise_tv = 0x7f0a0057;
    public static final int Ma_Use_Calend_Phone_Details_tv = 0x7f0a0058;
    public static final int Ma_Use_Calend_Phone_tv = 0x7f0a0059;
    public static final int Ma_Voice_Long_Details_tv = 0x7f0a005a;
    public static final int Ma_Voice_Long_Title_tv = 0x7f0a005b;
    public static final int Ma_Voice_Warning_Title_tv = 0x7f0a005c;
    public static final int Ma_Warn_Pho_Title_tv = 0x7f0a005d;
    public static final int Ma_Warning_Event_Detiles_tv = 0x7f0a005e;
    public static final int Ma_Warning_Event_RL = 0x7f0a005f;
    public static final int Ma_Warning_Event_Title_tv = 0x7f0a0060;
    public static final int Ma_Warning_Event_tv = 0x7f0a0061;
    public static final int Ma_autoClose_Screen_Details_tv = 0x7f0a0062;
    public static final int Ma_autoClose_Screen_tv = 0x7f0a0063;
    public static final int Ma_date_notification_color_setting_tv = 0x7f0a0064;
    public static final int Ma_date_notification_type_tv = 0x7f0a0065;
    public static final int Ma_light_Screen_Title_tv = 0x7f0a0066;
    public static final int Ma_light_Screen_checkBox = 0x7f0a0067;
    public static final int Ma_light_Screen_tv = 0x7f0a0068;
    /**
     * Ma_notifact_Date_tv here (0x7f0a006a) and Ma_notifaction_Date_tv below (0x7f0a006f) are
     * different constants with different values. The near-identical spelling is the only thing
     * telling them apart.
     */
    public static final int Ma_notifact_Date_Detail_tv = 0x7f0a0069;
    public static final int Ma_notifact_Date_tv = 0x7f0a006a;
    public static final int Ma_notifact_Events_tv = 0x7f0a006b;
    public static final int Ma_notifact_Oghat_Detail_tv = 0x7f0a006c;
    public static final int Ma_notifact_Oghat_tv = 0x7f0a006d;
    public static final int Ma_notifact_Oghatone_tv = 0x7f0a006e;
    public static final int Ma_notifaction_Date_tv = 0x7f0a006f;
    public static final int Ma_pen_notifac_tv = 0x7f0a0070;
    public static final int Ma_pray_notification_color_setting_tv = 0x7f0a0071;
    public static final int Ma_pray_notification_type_tv = 0x7f0a0072;
    public static final int Ma_shifts_checkBox = 0x7f0a0073;
    public static final int ManagePlace_tv = 0x7f0a0074;
    public static final int Manage_App_Details = 0x7f0a0075;
    public static final int Manage_App_RL = 0x7f0a0076;
    public static final int Manage_App_tv = 0x7f0a0077;
    public static final int Manage_Azan_RL = 0x7f0a0078;
    public static final int Manage_Pen_Oghat_tv = 0x7f0a0079;
    public static final int Manage_Place_Detiles_tv = 0x7f0a007a;
    public static final int Manage_Time_Title_tv = 0x7f0a007b;
    public static final int Manage_az_Details = 0x7f0a007c;
    public static final int Manage_az_tv = 0x7f0a007d;
    public static final int Manage_backup_restore_Details = 0x7f0a007e;
    public static final int Manage_backup_restore_iv = 0x7f0a007f;
    public static final int Manage_backup_restore_rl = 0x7f0a0080;
    public static final int Manage_backup_restore_tv = 0x7f0a0081;
    public static final int Manage_my_calendar_Details = 0x7f0a0082;
    public static final int Manage_my_calendar_iv = 0x7f0a0083;
    public static final int Manage_my_calendar_rl = 0x7f0a0084;
    public static final int Manage_my_calendar_tv = 0x7f0a0085;
    public static final int Manage_notifaction_Oghat_RL = 0x7f0a0086;
    public static final int Manage_notifiction_Date_RL = 0x7f0a0087;
    public static final int Manage_place_time_RL = 0x7f0a0088;
    public static final int NestedScrollView_ll = 0x7f0a008a;
    public static final int News_Settings_RL = 0x7f0a008b;
    /**
     * NimehShab_RL (0x7f0a008c) and Nimeh_Shab_RL (0x7f0a008d) differ only by an underscore. Both
     * exist as separate ids, so the exact name chooses which number a caller gets.
     */
    public static final int NimehShab_RL = 0x7f0a008c;
    public static final int Nimeh_Shab_RL = 0x7f0a008d;
    public static final int Notificat_Settings_Titl_tv = 0x7f0a008e;
    /**
     * The value moves from 0x7f0a008e on the line above to 0x7f0a0092 here, so 0x7f0a008f through
     * 0x7f0a0091 are unused by this class. Product_Specifications_RL follows at 0x7f0a0093, then
     * RvCounters jumps to 0x7f0a0097.
     */
    public static final int Play_Silent_RL = 0x7f0a0092;
    public static final int Product_Specifications_RL = 0x7f0a0093;
    public static final int RvCounters = 0x7f0a0097;
    public static final int RvFilter = 0x7f0a0098;
    public static final int RvNiyat = 0x7f0a0099;
    public static final int RvTag = 0x7f0a009a;
    public static final int SearchAutoBtn = 0x7f0a00a0;
    public static final int Select_City_RL = 0x7f0a00a1;
    public static final int SelectedItemIV = 0x7f0a00a2;
    public static final int SelectedItemV = 0x7f0a00a3;
    public static final int Shift_Header_chooser = 0x7f0a00a4;
    public static final int Size_Pen_Notifaction_Date_RL = 0x7f0a00a7;
    public static final int SunDown_RL = 0x7f0a00a8;
    public static final int SunRise_RL = 0x7f0a00a9;
    public static final int Time_Summer_Details_tv = 0x7f0a00ae;
    public static final int Time_Summer_RL = 0x7f0a00af;
    public static final int Time_Summer_tv = 0x7f0a00b0;
    /**
     * Use_Calendar_Phone_RL and Use_Calender_Phone_Checkbox on the next line spell the stem
     * differently and capitalise Checkbox unlike the checkBox fields elsewhere. References must
     * follow each spelling as it stands.
     */
    public static final int Use_Calendar_Phone_RL = 0x7f0a00b1;
    public static final int Use_Calender_Phone_Checkbox = 0x7f0a00b2;
    public static final int Voice_Long_RL = 0x7f0a00b3;
    public static final int Voice_Long_tv = 0x7f0a00b4;
    public static final int Voice_Warning_Details_tv = 0x7f0a00b5;
    /**
     * Voice_Warning_Event_Rl ends in Rl with a lower-case l, where other names end in RL. Java
     * names are case sensitive, so Voice_Warning_Event_RL would not compile.
     */
    public static final int Voice_Warning_Event_Rl = 0x7f0a00b6;
    public static final int Voice_Warning_tv = 0x7f0a00b7;
    public static final int Warning_Event_iv = 0x7f0a00b8;
    public static final int Warning_Event_on_iv = 0x7f0a00b9;
    public static final int abou_ll_other_product = 0x7f0a00ba;
    public static final int aboutSocial = 0x7f0a00bb;
    public static final int about_card_second = 0x7f0a00bc;
    public static final int about_iv_creator_logo = 0x7f0a00bd;
    public static final int about_ll_parent_card_first = 0x7f0a00be;
    public static final int about_ll_parent_main_content = 0x7f0a00bf;
    public static final int about_ll_title_introduction = 0x7f0a00c0;
    public static final int about_rl_root = 0x7f0a00c1;
    public static final int about_sv_parent_main_content = 0x7f0a00c2;
    public static final int about_tv_babon_naeim = 0x7f0a00c3;
    public static final int about_tv_hablol_matin = 0x7f0a00c4;
    public static final int about_tv_introduction = 0x7f0a00c5;
    public static final int about_tv_title_other_product = 0x7f0a00c6;
    public static final int about_view_separator_top_of_other_product = 0x7f0a00c7;
    public static final int ac_azan_label = 0x7f0a00c8;
    public static final int ac_rabana_label = 0x7f0a00c9;
    public static final int ac_remind_label = 0x7f0a00ca;
    /**
     * The largest gap in the file sits here. The value jumps from 0x7f0a00ca to 0x7f0a00fe,
     * skipping 51 numbers, 0x7f0a00cb through 0x7f0a00fd.
     */
    public static final int action_mode_azan = 0x7f0a00fe;
    public static final int active_azan = 0x7f0a0104;
    public static final int active_ch = 0x7f0a0105;
    public static final int active_rabana = 0x7f0a0106;
    public static final int active_remind = 0x7f0a0107;
    public static final int activity_definition_shift_tv_add = 0x7f0a0109;
    public static final int activity_definition_shift_tv_count = 0x7f0a010a;
    public static final int activity_definition_shift_tv_kind = 0x7f0a010b;
    public static final int activity_privacy_policy_guideLineTv = 0x7f0a010d;
    public static final int activity_shift = 0x7f0a010e;
    public static final int activity_shift_cv_appointment_shift = 0x7f0a010f;
    public static final int activity_shift_cv_appointment_time_shift = 0x7f0a0110;
    public static final int activity_shift_cv_show_shift_on_calender = 0x7f0a0111;
    public static final int activity_shift_fl_content = 0x7f0a0112;
    public static final int activity_shift_iv_transparent = 0x7f0a0113;
    public static final int activity_shift_ll_appointment_time_shift = 0x7f0a0114;
    public static final int activity_shift_ll_content_appointment_shift = 0x7f0a0115;
    public static final int activity_shift_ll_content_appointment_time = 0x7f0a0116;
    public static final int activity_shift_ll_day_appointment_time = 0x7f0a0117;
    public static final int activity_shift_ll_month_appointment_time = 0x7f0a0118;
    public static final int activity_shift_ll_parent_toolbar = 0x7f0a0119;
    public static final int activity_shift_ll_separator_appointment_shift = 0x7f0a011a;
    public static final int activity_shift_ll_year_content_appointment_time = 0x7f0a011b;
    public static final int activity_shift_tv_appointment_time_shift = 0x7f0a011c;
    public static final int activity_shift_view_separator_appointment_time_shift = 0x7f0a011d;
    /**
     * activity_shit_fb_add is spelled as written, unlike the activity_shift_ names around it. It
     * holds 0x7f0a011e, the next value after activity_shift_view_separator_appointment_time_shift.
     */
    public static final int activity_shit_fb_add = 0x7f0a011e;
    public static final int activity_weekly_schedule_horizontal_sv = 0x7f0a011f;
    public static final int activity_weekly_schedule_recycler = 0x7f0a0120;
    public static final int activity_weekly_schedule_rv_week = 0x7f0a0121;
    public static final int add_bill_checkBox = 0x7f0a0123;
    public static final int add_bill_id_fb = 0x7f0a0124;
    public static final int add_edit_group_ll_parent_content = 0x7f0a0125;
    public static final int add_edit_group_ll_parent_header = 0x7f0a0126;
    public static final int add_edit_group_ll_root = 0x7f0a0127;
    /**
     * add_obledexActivity_* and add_obledex_* are two naming runs that interleave by value. They
     * run from 0x7f0a0128 through 0x7f0a0139 without a gap.
     */
    public static final int add_obledexActivity_iv_step = 0x7f0a0128;
    public static final int add_obledexActivity_tv_firststep = 0x7f0a0129;
    public static final int add_obledexActivity_tv_secondtstep = 0x7f0a012a;
    public static final int add_obledex_bt_cancel = 0x7f0a012b;
    public static final int add_obledex_bt_confirm = 0x7f0a012c;
    public static final int add_obledex_bt_next = 0x7f0a012d;
    public static final int add_obledex_bt_prev = 0x7f0a012e;
    public static final int add_obledex_et_accountnumber = 0x7f0a012f;
    public static final int add_obledex_et_countghest = 0x7f0a0130;
    public static final int add_obledex_et_date = 0x7f0a0131;
    public static final int add_obledex_et_payedcount = 0x7f0a0132;
    public static final int add_obledex_et_price = 0x7f0a0133;
    public static final int add_obledex_et_recipient = 0x7f0a0134;
    public static final int add_obledex_fb = 0x7f0a0135;
    public static final int add_obledex_ll_master = 0x7f0a0136;
    public static final int add_obledex_ll_mastersecond = 0x7f0a0137;
    public static final int add_obledex_sp_kind = 0x7f0a0138;
    public static final int add_obledex_sp_repeat = 0x7f0a0139;
    /**
     * Values keep rising even where the names leave alphabetical order, as add_iv (0x7f0a013a)
     * after add_obledex_sp_repeat (0x7f0a0139) shows. Ascending value, not name order, is the
     * pattern the file keeps, so a new constant should be checked against both neighbours'
     * numbers.
     */
    public static final int add_iv = 0x7f0a013a;
    public static final int add_note_btn_copy = 0x7f0a013b;
    public static final int add_note_btn_delete = 0x7f0a013c;
    public static final int add_note_btn_edit = 0x7f0a013d;
    public static final int add_note_btn_reminder = 0x7f0a013e;
    public static final int add_note_btn_save = 0x7f0a013f;
    public static final int add_note_cl_buttons = 0x7f0a0140;
    public static final int add_note_cl_parent = 0x7f0a0141;
    public static final int add_note_et_text = 0x7f0a0142;
    public static final int add_note_et_title = 0x7f0a0143;
    public static final int add_note_ll_reminder = 0x7f0a0144;
    public static final int add_note_reminder_date = 0x7f0a0145;
    public static final int add_note_reminder_img_delete = 0x7f0a0146;
    public static final int add_note_reminder_time = 0x7f0a0147;
    public static final int add_note_tv_letter_count = 0x7f0a0148;
    public static final int add_note_tv_note_date = 0x7f0a0149;
    public static final int add_note_tv_note_time = 0x7f0a014a;
    public static final int add_remind_rl_parent_date = 0x7f0a014b;
    public static final int add_rl = 0x7f0a014c;
    public static final int ads_webView = 0x7f0a014f;
    public static final int aghsat_item_cv = 0x7f0a0150;
    public static final int aghsat_item_devider = 0x7f0a0151;
    public static final int aghsat_item_iv_remind = 0x7f0a0152;
    public static final int aghsat_item_line = 0x7f0a0153;
    public static final int aghsat_item_tv_account_number = 0x7f0a0154;
    public static final int aghsat_item_tv_close_date = 0x7f0a0155;
    public static final int aghsat_item_tv_close_obledex = 0x7f0a0156;
    public static final int aghsat_item_tv_close_price = 0x7f0a0157;
    public static final int aghsat_item_tv_count_all = 0x7f0a0158;
    public static final int aghsat_item_tv_count_done = 0x7f0a0159;
    public static final int aghsat_item_tv_count_moavaghe = 0x7f0a015a;
    public static final int aghsat_item_tv_kind = 0x7f0a015b;
    public static final int aghsat_item_tv_price_all = 0x7f0a015c;
    public static final int aghsat_item_tv_price_done = 0x7f0a015d;
    public static final int aghsat_item_tv_price_moavaghe = 0x7f0a015e;
    public static final int aghsat_item_tv_recipient = 0x7f0a015f;
    public static final int aghsat_list = 0x7f0a0160;
    public static final int aghsat_payment_rl_pay = 0x7f0a0161;
    public static final int alarmDescriptionTv = 0x7f0a0162;
    public static final int alarm_detail_tv = 0x7f0a0163;
    public static final int alertHint = 0x7f0a0164;
    /**
     * Between alertHint at 0x7f0a0164 and this line, 32 numbers are skipped (0x7f0a0165 through
     * 0x7f0a0184). After that, the amazingCharge names run one apart up to 0x7f0a018a.
     */
    public static final int amazingChargeGroup = 0x7f0a0185;
    public static final int amazingChargeIsNotAvailableCL = 0x7f0a0186;
    public static final int amazingChargeIsNotAvailableIconTv = 0x7f0a0187;
    public static final int amazingChargeIsNotAvailableTv = 0x7f0a0188;
    public static final int amazingChargeSwitch = 0x7f0a0189;
    public static final int amazingChargeTv = 0x7f0a018a;
    public static final int amount_internet_pb = 0x7f0a018d;
    public static final int amount_log_tv = 0x7f0a018e;
    public static final int amount_prefix_tv = 0x7f0a018f;
    public static final int animatedBadeSaba_view = 0x7f0a0194;
    /**
     * appCompatImageView through appCompatImageView8 take the consecutive values 0x7f0a0197 to
     * 0x7f0a019e. The trailing digit of a name is not an offset, because the unnumbered one comes
     * first and there is no 1.
     */
    public static final int appCompatImageView = 0x7f0a0197;
    public static final int appCompatImageView2 = 0x7f0a0198;
    public static final int appCompatImageView3 = 0x7f0a0199;
    public static final int appCompatImageView4 = 0x7f0a019a;
    public static final int appCompatImageView5 = 0x7f0a019b;
    public static final int appCompatImageView6 = 0x7f0a019c;
    public static final int appCompatImageView7 = 0x7f0a019d;
    public static final int appCompatImageView8 = 0x7f0a019e;
    public static final int app_bar = 0x7f0a019f;
    public static final int applied_ll = 0x7f0a01a0;
    public static final int apply_btn = 0x7f0a01a1;
    public static final int areaCode_inquiry_dialog_et = 0x7f0a01a3;
    public static final int asr_item_cb = 0x7f0a01a5;
    public static final int autoClose_Screen_RL = 0x7f0a01a8;
    public static final int autoClose_Screen_checkBox = 0x7f0a01a9;
    public static final int autoClose_Title_tv = 0x7f0a01aa;
    public static final int autoLocationCheckBox = 0x7f0a01ae;
    public static final int autoLocationDetailsTv = 0x7f0a01af;
    public static final int autoLocationRL = 0x7f0a01b0;
    public static final int autoLocationTv = 0x7f0a01b1;
    public static final int auto_set_date_btn = 0x7f0a01b2;
    public static final int automateSearchBtn = 0x7f0a01b3;
    /**
     * lantaNiaListRV and lantaNiaTitle sit between automateSearchBtn and azan_explain_tv, breaking
     * name order. Their values still continue the ascent, 0x7f0a01b3, then 0x7f0a01b5, 0x7f0a01b6
     * and 0x7f0a01b7.
     */
    public static final int lantaNiaListRV = 0x7f0a01b5;
    public static final int lantaNiaTitle = 0x7f0a01b6;
    public static final int azan_explain_tv = 0x7f0a01b7;
    public static final int azan_in = 0x7f0a01b8;
    public static final int azan_item_ll = 0x7f0a01b9;
    public static final int azan_pl_iv = 0x7f0a01ba;
    public static final int azan_rc_item_time = 0x7f0a01bb;
    public static final int azan_rc_item_vaght = 0x7f0a01bc;
    public static final int azan_shortcut_linear = 0x7f0a01bd;
    public static final int azan_shortcut_more_iv = 0x7f0a01be;
    public static final int backFI = 0x7f0a01bf;
    public static final int backGroundView = 0x7f0a01c0;
    /**
     * background is a bare, generic name at 0x7f0a01c1. Searching the code for the plain word
     * finds many unrelated hits, so search for the qualified reference to this field instead.
     */
    public static final int background = 0x7f0a01c1;
    public static final int backup_due_date_tv = 0x7f0a01c2;
    public static final int badsaba_version_tv = 0x7f0a01c4;
    /**
     * The banner_* values are not one continuous run. From 0x7f0a01cb the sequence skips
     * 0x7f0a01cc, then 0x7f0a01cf and 0x7f0a01d0, before banner_layout at 0x7f0a01d1.
     */
    public static final int bannerLl = 0x7f0a01cb;
    public static final int banner_cancel_btn = 0x7f0a01cd;
    public static final int banner_confirm_btn = 0x7f0a01ce;
    public static final int banner_layout = 0x7f0a01d1;
    public static final int banner_message_fi = 0x7f0a01d2;
    public static final int banner_message_tv = 0x7f0a01d3;
    public static final int banner_parent_layout = 0x7f0a01d4;
    public static final int barierTimeLine = 0x7f0a01d7;
    public static final int base_card_container = 0x7f0a01d9;
    public static final int base_reload_cards = 0x7f0a01da;
    public static final int bg_dialog_header_ll = 0x7f0a01df;
    public static final int bg_main_rakat_shomar_rl = 0x7f0a01e0;
    public static final int big_container = 0x7f0a01e1;
    public static final int bill_address_linear = 0x7f0a01e2;
    public static final int bill_address_value_tv = 0x7f0a01e3;
    public static final int bill_amper_linear = 0x7f0a01e4;
    public static final int bill_amper_value_tv = 0x7f0a01e5;
    public static final int bill_company_linear = 0x7f0a01e6;
    public static final int bill_company_name_tv = 0x7f0a01e7;
    public static final int bill_counter_linear = 0x7f0a01e8;
    public static final int bill_counter_value_tv = 0x7f0a01e9;
    public static final int bill_customer_name_tv = 0x7f0a01ea;
    public static final int bill_customer_name_view = 0x7f0a01eb;
    public static final int bill_date_linear = 0x7f0a01ec;
    public static final int bill_date_tv = 0x7f0a01ed;
    public static final int bill_icon_iv = 0x7f0a01ee;
    public static final int bill_icon_list_item_iv = 0x7f0a01ef;
    /**
     * The bill_id_* constants run from 0x7f0a01f0 to 0x7f0a01f8 without a gap. Separate names with
     * similar prefixes, such as bill_id_list_item_name_tv and bill_list_item_name_tv, are
     * different ids.
     */
    public static final int bill_id_ac = 0x7f0a01f0;
    public static final int bill_id_billPaymentActivity_auto_tv = 0x7f0a01f1;
    public static final int bill_id_box_inquiry_dialog_ll = 0x7f0a01f2;
    public static final int bill_id_linear = 0x7f0a01f3;
    public static final int bill_id_list_item_iv = 0x7f0a01f4;
    public static final int bill_id_list_item_name_tv = 0x7f0a01f5;
    public static final int bill_id_list_item_number_tv = 0x7f0a01f6;
    public static final int bill_id_title_tv = 0x7f0a01f7;
    public static final int bill_id_tv = 0x7f0a01f8;
    /**
     * Last and largest value, 0x7f0a01fa, with 0x7f0a01f9 skipped just before it. A constant added
     * after this line should stay above 0x7f0a01fa to keep the values ascending and unique.
     */
    public static final int bill_list_item_name_tv = 0x7f0a01fa;

}
