/*
 * Maps layout names to fixed int identifiers. Every member is a public static final int, and the
 * class has no methods, so there is no shared state and no call order to keep. A caller reads a
 * field such as R$layout.splash and gets the number 2131559096 on the spot. Each field is a
 * compile-time constant, so the Java compiler copies its value into every class that reads it.
 * Editing a number here therefore changes nothing for those callers until they are recompiled too.
 */
package com.prilavel.badesaba;

/**
 * Final, with only static members and no instance fields, so a field can be read as R$layout.name
 * without creating an object or running any setup first.
 */
public final class R$layout
{
    /**
     * Going down the file, the values mostly rise by one per field. For example, about_social is
     * 2131558428 and about_us, on the next line, is 2131558429. Where a step is larger than one,
     * no field in this class holds the numbers that are skipped.
     */
    public static final int about_social = 2131558428;
    public static final int about_us = 2131558429;
    public static final int action_mode_azan = 2131558430;
    public static final int activity_azan_and_alarms_permissions = 2131558431;
    public static final int activity_base_layout = 2131558432;
    public static final int activity_definition_shift = 2131558433;
    /**
     * The trailing underscore is part of the identifier, so every reference must spell it as
     * activity_namaz_ghaza_; without the underscore it names no field in this class and fails to
     * compile.
     */
    public static final int activity_namaz_ghaza_ = 2131558434;
    public static final int activity_new_ticket = 2131558435;
    public static final int activity_notification_configuration = 2131558436;
    public static final int activity_popup = 2131558437;
    public static final int activity_practical_tools = 2131558438;
    public static final int activity_privacy_and_policy = 2131558439;
    public static final int activity_qibla_finder = 2131558440;
    public static final int activity_religious_times_widget_settings = 2131558441;
    /**
     * This value, 2131558445, follows 2131558441 on the line above. So no constant here equals
     * 2131558442, 2131558443 or 2131558444, and looking any of those numbers up against this class
     * finds no name.
     */
    public static final int activity_shift = 2131558445;
    public static final int activity_show_alarm = 2131558446;
    public static final int activity_show_note_alarm = 2131558447;
    public static final int activity_theme = 2131558448;
    public static final int activity_unauthorized_profile = 2131558449;
    public static final int activity_warn_log = 2131558450;
    public static final int activity_weekly_schedule = 2131558451;
    public static final int activity_wizard = 2131558452;
    public static final int add_card_item = 2131558453;
    public static final int add_edit_city = 2131558454;
    public static final int add_event_reminder_note_floating_layout = 2131558455;
    public static final int adhan_setting_toolbar = 2131558456;
    /**
     * The aghsat_ names run from 2131558457 to 2131558463 with no gap. Next comes
     * agsat_activity_edit at 2131558464, spelled without the h; the two spellings are distinct
     * identifiers and must be used exactly as written.
     */
    public static final int aghsat_activity = 2131558457;
    public static final int aghsat_activity_payment = 2131558458;
    public static final int aghsat_fragment_frg__aghsat = 2131558459;
    public static final int aghsat_fragment_frg__moavaghat = 2131558460;
    public static final int aghsat_itemaghsat = 2131558461;
    public static final int aghsat_moavaghat_item = 2131558462;
    public static final int aghsat_subghest_item = 2131558463;
    public static final int agsat_activity_edit = 2131558464;
    public static final int alert_hint_layout = 2131558465;
    /**
     * azan_notification_layout and azan_notification_layout_big take the consecutive values
     * 2131558466 and 2131558467. The same plain name plus _big pairing, one value apart, recurs in
     * the notification_ constants further down.
     */
    public static final int azan_notification_layout = 2131558466;
    public static final int azan_notification_layout_big = 2131558467;
    /**
     * Its value, 2131558469, is two above the 2131558467 on the previous line, so 2131558468 has
     * no name in this class.
     */
    public static final int base_fragment_container = 2131558469;
    public static final int big_container_card = 2131558470;
    public static final int bill_id_list_item = 2131558471;
    public static final int bill_type_spinner_item = 2131558472;
    /**
     * The jump from 2131558472 to 2131558475 leaves 2131558473 and 2131558474 without a field
     * here.
     */
    public static final int bottom_sheet_add_event_member = 2131558475;
    public static final int bottom_sheet_add_to_reminder = 2131558476;
    public static final int bottom_sheet_auto_backup_time_duration = 2131558477;
    public static final int bottom_sheet_backup_file_list = 2131558478;
    public static final int bottom_sheet_color_list_item_adapter = 2131558479;
    public static final int bottom_sheet_count_down_timer = 2131558480;
    public static final int bottom_sheet_delete_backup = 2131558481;
    public static final int bottom_sheet_delete_event = 2131558482;
    public static final int bottom_sheet_delete_event_member = 2131558483;
    public static final int bottom_sheet_event_feature_flag = 2131558484;
    public static final int bottom_sheet_event_participant_message = 2131558485;
    public static final int bottom_sheet_gift_steps_destination = 2131558486;
    public static final int bottom_sheet_help_play_azan_layout = 2131558487;
    public static final int bottom_sheet_info = 2131558488;
    public static final int bottom_sheet_list = 2131558489;
    public static final int bottom_sheet_list_item = 2131558490;
    public static final int bottom_sheet_list_item_adapter = 2131558491;
    public static final int bottom_sheet_location_set = 2131558492;
    public static final int bottom_sheet_login_phone_number = 2131558493;
    public static final int bottom_sheet_menu_news_content = 2131558494;
    public static final int bottom_sheet_news_item_menu = 2131558495;
    public static final int bottom_sheet_news_menu = 2131558496;
    public static final int bottom_sheet_news_resources = 2131558497;
    public static final int bottom_sheet_permission = 2131558498;
    public static final int bottom_sheet_recurrence = 2131558499;
    public static final int bottom_sheet_reminder = 2131558500;
    public static final int bottom_sheet_restore = 2131558501;
    public static final int bottom_sheet_share_gift_steps = 2131558502;
    public static final int bottom_sheet_sim_type = 2131558503;
    public static final int bottom_sheet_sort = 2131558504;
    public static final int bottom_sheet_sort_item = 2131558505;
    public static final int bottom_sheet_time_zone_selection = 2131558506;
    public static final int bottom_sheet_update_message = 2131558507;
    /**
     * The step from bottom_sheet_update_message at 2131558507 to 2131558510 leaves 2131558508 and
     * 2131558509 unnamed in this class.
     */
    public static final int calendar_converter = 2131558510;
    public static final int calendar_day_tag = 2131558511;
    public static final int calendar_day_week = 2131558512;
    public static final int calendar_days = 2131558513;
    public static final int calendar_event_item = 2131558514;
    public static final int calendar_event_title = 2131558515;
    public static final int calendar_header = 2131558516;
    public static final int calendar_info3 = 2131558517;
    public static final int calendar_main = 2131558518;
    public static final int calendar_month = 2131558519;
    public static final int calendar_web_view_item_ads = 2131558520;
    public static final int calendar_week = 2131558521;
    public static final int calendarweekly_item = 2131558522;
    /**
     * The run jumps from 2131558522 to 2131558528, so the five values 2131558523 through
     * 2131558527 belong to no field here.
     */
    public static final int category_list_item = 2131558528;
    public static final int charity_list_fragment = 2131558529;
    public static final int charity_list_item = 2131558530;
    public static final int charity_main_category_list_item = 2131558531;
    public static final int charity_main_list_item = 2131558532;
    public static final int charity_payment_buttom_layout = 2131558533;
    public static final int chart_layout = 2131558534;
    public static final int checkbox_layer = 2131558535;
    public static final int child_definition_shift = 2131558536;
    public static final int chips_filter_layout = 2131558537;
    public static final int chips_grid_layout = 2131558538;
    public static final int confirm_button_layout = 2131558539;
    public static final int confirm_cancel_buttonswidget = 2131558540;
    public static final int contact_history_item_list = 2131558541;
    public static final int count_down_timer_item = 2131558542;
    public static final int count_down_timer_item_list = 2131558543;
    public static final int count_down_timer_remot_view = 2131558544;
    /**
     * The step from 2131558544 up to 2131558555 is made up for a few lines below: current_day and
     * the custom_ fields that follow it fill most of the values in between.
     */
    public static final int custom_dialog = 2131558555;
    public static final int custom_tab = 2131558557;
    /**
     * day and daytag break the rising order. They hold 2131558565 and 2131558566, which are larger
     * than current_day on the next line (2131558554) and larger than every value down to
     * date_selector (2131558564). Any code that assumes declaration order matches numeric order
     * would handle this block wrongly, for example a binary search over the values taken in field
     * order.
     */
    public static final int day = 2131558565;
    public static final int daytag = 2131558566;
    public static final int current_day = 2131558554;
    public static final int custom_snack_bar_layout = 2131558556;
    public static final int custom_tab_azan_settings = 2131558558;
    public static final int custom_tab_qibla = 2131558559;
    public static final int custom_web_view_alert_layout = 2131558560;
    public static final int custom_webview_error_layout = 2131558561;
    public static final int custom_webview_layout = 2131558562;
    public static final int custom_webview_no_internet_layout = 2131558563;
    public static final int date_selector = 2131558564;
    /**
     * The jump from date_selector at 2131558564 to 2131558583 passes over the two values already
     * held by day and daytag. The sixteen numbers 2131558567 through 2131558582 belong to no field
     * here.
     */
    public static final int dialog_auto_backup_setting = 2131558583;
    public static final int dialog_bill_inquiry = 2131558584;
    public static final int dialog_button_layout = 2131558585;
    /**
     * dialog_button_layout at 2131558585 and this field at 2131558587 leave 2131558586 unnamed.
     * Further down, the gap between dialog_webview at 2131558619 and 2131558623 leaves three more
     * values without a field.
     */
    public static final int dialog_color_picker = 2131558587;
    public static final int dialog_confirmation_material = 2131558588;
    public static final int dialog_download_page = 2131558590;
    public static final int dialog_editting_bill = 2131558591;
    public static final int dialog_error113 = 2131558592;
    public static final int dialog_get_gps_info = 2131558593;
    public static final int dialog_get_lesson = 2131558594;
    public static final int dialog_goto_date = 2131558595;
    public static final int dialog_gps_data_invalid = 2131558596;
    public static final int dialog_help_qible = 2131558597;
    /**
     * The value leaps from 2131558597 to 2131558602. The four numbers in between are not held by
     * any constant, so a reverse lookup of them here returns nothing.
     */
    public static final int dialog_magnified_preview_image = 2131558602;
    public static final int dialog_namaz_ghaza = 2131558605;
    public static final int dialog_remove_list = 2131558607;
    public static final int dialog_saving_bill = 2131558608;
    public static final int dialog_select_internet = 2131558609;
    public static final int dialog_service_code = 2131558610;
    public static final int dialog_shortcut_azan = 2131558611;
    public static final int dialog_show_bill_inquiry = 2131558612;
    public static final int dialog_sort = 2131558613;
    public static final int dialog_user_info = 2131558616;
    public static final int dialog_volum_layer = 2131558617;
    public static final int dialog_wait = 2131558618;
    public static final int dialog_webview = 2131558619;
    public static final int download_azan_fragment = 2131558620;
    public static final int empty_list_layout = 2131558623;
    public static final int end_of_chat_item_layout = 2131558624;
    public static final int error_layout = 2131558625;
    public static final int event_note_weekly_remind = 2131558626;
    public static final int event_tutorial_slider_layout = 2131558627;
    /**
     * Like every field here, these exo_ names are read only by name. So the gap from 2131558627 on
     * the line above up to 2131558633 has no effect on the code that uses them.
     */
    public static final int exo_styled_player_control_view = 2131558633;
    public static final int exo_styled_player_view = 2131558634;
    /**
     * expandable_list at 2131558639 starts a long run that steps by one through the fragment_ and
     * frg_ fields, up to gender_item_list and general_menu_item at 2131558740.
     */
    public static final int expandable_list = 2131558639;
    public static final int eyd_sms_row = 2131558640;
    public static final int eyd_tel_row = 2131558641;
    public static final int eydaneh_sub_row = 2131558642;
    public static final int eydaneh_topic_row = 2131558643;
    public static final int favorite_bill_list_item = 2131558644;
    public static final int filter_dialog = 2131558645;
    public static final int filter_dialog_day_night = 2131558646;
    public static final int filter_dialog_item = 2131558647;
    public static final int filter_dialog_item_day_night = 2131558648;
    public static final int fragment_add_edit_count_down_timer = 2131558649;
    public static final int fragment_add_event = 2131558650;
    public static final int fragment_add_event_member = 2131558651;
    public static final int fragment_add_event_member_to_exist_event = 2131558652;
    public static final int fragment_add_gift_step = 2131558653;
    public static final int fragment_add_reminder_event = 2131558654;
    public static final int fragment_adhan_logs_detail = 2131558655;
    public static final int fragment_adhan_logs_report = 2131558656;
    public static final int fragment_app_info_test = 2131558657;
    public static final int fragment_backup_restore = 2131558658;
    public static final int fragment_bill_payment = 2131558659;
    public static final int fragment_bottom_sheet_gender = 2131558660;
    public static final int fragment_buy_charge = 2131558661;
    public static final int fragment_charity_detail = 2131558662;
    public static final int fragment_charity_purposes = 2131558663;
    public static final int fragment_charity_pyament = 2131558664;
    public static final int fragment_charity_search = 2131558665;
    public static final int fragment_charity_tag = 2131558666;
    public static final int fragment_contact_history_list = 2131558667;
    public static final int fragment_day_light_test = 2131558668;
    public static final int fragment_event_detail = 2131558669;
    public static final int fragment_event_list_monthly = 2131558670;
    public static final int fragment_event_login_requirements = 2131558671;
    public static final int fragment_event_note = 2131558672;
    public static final int fragment_event_search = 2131558673;
    public static final int fragment_favorite_bill_payment = 2131558674;
    public static final int fragment_fcm_logs_test = 2131558675;
    public static final int fragment_finished_step_counter = 2131558676;
    public static final int fragment_gift_step_counter = 2131558677;
    public static final int fragment_gift_step_main = 2131558678;
    public static final int fragment_header_data = 2131558679;
    public static final int fragment_inquiry_info = 2131558680;
    public static final int fragment_internet_pack_list = 2131558681;
    public static final int fragment_list_bottom_sheet = 2131558682;
    public static final int fragment_log_info_test = 2131558683;
    public static final int fragment_logs_test = 2131558684;
    public static final int fragment_main_charity = 2131558685;
    public static final int fragment_main_count_down_timer = 2131558686;
    public static final int fragment_main_internet = 2131558687;
    public static final int fragment_main_simple_adhan = 2131558688;
    public static final int fragment_month_events = 2131558689;
    public static final int fragment_my_theme_list = 2131558690;
    public static final int fragment_my_today = 2131558691;
    public static final int fragment_news_list = 2131558692;
    public static final int fragment_news_setting = 2131558693;
    public static final int fragment_note = 2131558694;
    public static final int fragment_note_list = 2131558695;
    public static final int fragment_occasion_list = 2131558696;
    public static final int fragment_package_period_list = 2131558697;
    public static final int fragment_payment_log = 2131558698;
    public static final int fragment_payment_service = 2131558699;
    public static final int fragment_player = 2131558700;
    public static final int fragment_power_saving_info = 2131558701;
    public static final int fragment_pray_alarm_quick_settings = 2131558702;
    public static final int fragment_pray_time_quick_settings = 2131558703;
    public static final int fragment_pray_times_notification_settings = 2131558704;
    public static final int fragment_profile = 2131558705;
    public static final int fragment_profile_test = 2131558706;
    public static final int fragment_province_list = 2131558707;
    public static final int fragment_qibla_map = 2131558708;
    public static final int fragment_qibla_sensor = 2131558709;
    public static final int fragment_reminder_details = 2131558710;
    public static final int fragment_reminder_list = 2131558711;
    public static final int fragment_remote_config_test = 2131558712;
    public static final int fragment_remove_event_participant = 2131558713;
    /**
     * fragment_evnotro_list at 2131558714 breaks the alphabetical run of fragment_ names, sitting
     * between fragment_remove_event_participant and fragment_search. Yet it fits the numeric order
     * exactly. In this class it is numeric order, not name order, that rises line by line.
     */
    public static final int fragment_evnotro_list = 2131558714;
    public static final int fragment_evnotro_test = 2131558715;
    public static final int fragment_search = 2131558716;
    public static final int fragment_search_test = 2131558717;
    public static final int fragment_share_gift_step = 2131558718;
    public static final int fragment_show_content_news = 2131558719;
    public static final int fragment_smart_banner_test = 2131558720;
    public static final int fragment_sms = 2131558721;
    public static final int fragment_test_main = 2131558722;
    public static final int fragment_theme_category_list = 2131558723;
    public static final int fragment_theme_details = 2131558724;
    public static final int fragment_theme_main_list = 2131558725;
    public static final int fragment_ticket = 2131558726;
    public static final int fragment_ticket_chat = 2131558727;
    public static final int fragment_token_error = 2131558728;
    public static final int fragment_verification_bottom_sheet = 2131558729;
    public static final int fragment_wizard_azan = 2131558730;
    public static final int fragment_wizard_gps = 2131558731;
    public static final int fragment_wizard_notification_permission = 2131558732;
    public static final int fragment_wizard_permission = 2131558733;
    public static final int fragment_wizard_profile = 2131558734;
    public static final int fragment_wizard_time = 2131558735;
    public static final int frg_favorite_video = 2131558736;
    public static final int frg_list_video = 2131558737;
    public static final int gender_item_list = 2131558738;
    public static final int general_hint_layout = 2131558739;
    public static final int general_menu_item = 2131558740;
    /**
     * The four obledex_ fields fill 2131558741 to 2131558744. That puts them between
     * general_menu_item and horizontal_progressbar by value, even though alphabetically they would
     * sit elsewhere.
     */
    public static final int obledex_activity_add__obledex = 2131558741;
    public static final int obledex_activity_sub_obledex_ = 2131558742;
    /**
     * The double underscores in this name and the next are part of the identifiers and must be
     * kept exactly as written.
     */
    public static final int obledex_fragment_first_step__add_gheast_frg = 2131558743;
    public static final int obledex_fragment_second_step__add_gheast_frg = 2131558744;
    public static final int horizontal_progressbar = 2131558745;
    public static final int icon_volume_layer = 2131558746;
    /**
     * image_slider at 2131558748 skips 2131558747. Two lines down,
     * include_button_confirm_cancel_new at 2131558752 skips 2131558750 and 2131558751.
     */
    public static final int image_slider = 2131558748;
    public static final int imagefull = 2131558749;
    public static final int include_button_confirm_cancel_new = 2131558752;
    public static final int include_calendar_info3 = 2131558753;
    public static final int include_error_message = 2131558754;
    public static final int include_horizontal_list = 2131558755;
    public static final int include_searchbar = 2131558756;
    public static final int include_wizard_button = 2131558757;
    public static final int include_wizard_header = 2131558758;
    public static final int include_wizard_info = 2131558759;
    public static final int internet_package_top_buttons = 2131558760;
    public static final int item_azan_card = 2131558761;
    public static final int item_azan_rc = 2131558762;
    public static final int item_azan_report = 2131558763;
    public static final int item_bottom_sheet = 2131558764;
    public static final int item_calender_info3_card_event = 2131558765;
    public static final int item_calender_info3_card_mytoday = 2131558766;
    public static final int item_calender_info3_day_counter = 2131558767;
    public static final int item_calender_info3_occasion = 2131558768;
    public static final int item_calender_info3_oghat = 2131558769;
    /**
     * item_charity_main at 2131558771 follows 2131558769, so 2131558770 is held by no field here.
     */
    public static final int item_charity_main = 2131558771;
    public static final int item_charity_purposes = 2131558772;
    public static final int item_charity_purposes_main = 2131558773;
    public static final int item_charity_tag = 2131558774;
    public static final int item_charity_tag_square = 2131558775;
    public static final int item_chips_filter = 2131558776;
    public static final int item_chips_filter_grid = 2131558777;
    public static final int item_chips_grid_price = 2131558778;
    public static final int item_chips_month = 2131558779;
    public static final int item_chips_year = 2131558780;
    public static final int item_date_azan_report = 2131558781;
    public static final int item_dialog_list = 2131558782;
    public static final int item_dialog_sort_list = 2131558783;
    public static final int item_event_members = 2131558784;
    public static final int item_event_parent = 2131558785;
    public static final int item_event_participant = 2131558786;
    public static final int item_event_participants = 2131558787;
    public static final int item_event_reminds = 2131558788;
    public static final int item_event_tutorial_viewpager = 2131558789;
    /**
     * This value, 2131558791, sits two above 2131558789, so 2131558790 has no field. Likewise,
     * item_list_video at 2131558800 further down skips 2131558799.
     */
    public static final int item_gift_last_step = 2131558791;
    public static final int item_gift_step_destination = 2131558792;
    public static final int item_header_year = 2131558793;
    public static final int item_image_bottomsheet = 2131558794;
    public static final int item_internet = 2131558795;
    public static final int item_khatamat = 2131558796;
    public static final int item_list_event = 2131558797;
    public static final int item_list_event_day = 2131558798;
    public static final int item_list_video = 2131558800;
    public static final int item_log_test = 2131558801;
    public static final int item_moazen_sound = 2131558802;
    public static final int item_my_theme = 2131558803;
    public static final int item_navigation_news_list = 2131558804;
    public static final int item_news = 2131558805;
    public static final int item_news_list_ads = 2131558806;
    public static final int item_no_active_azan_report = 2131558807;
    public static final int item_note_list = 2131558808;
    public static final int item_popup_menu = 2131558809;
    public static final int item_profile_layout = 2131558810;
    public static final int item_province_list = 2131558811;
    public static final int item_recent_search = 2131558812;
    public static final int item_remind_dialog_list = 2131558813;
    public static final int item_reminder_list = 2131558814;
    public static final int item_remove_dialog = 2131558815;
    /**
     * The item_evnotro fields take 2131558816 to 2131558818. This keeps them contiguous with
     * item_remove_dialog at 2131558815 and item_search_section_header at 2131558819, out of
     * alphabetical place but in numeric order.
     */
    public static final int item_evnotro = 2131558816;
    public static final int item_evnotro_search = 2131558817;
    public static final int item_evnotro_search_title = 2131558818;
    public static final int item_search_section_header = 2131558819;
    public static final int item_search_section_item = 2131558820;
    public static final int item_shift = 2131558821;
    public static final int item_suggest_city = 2131558822;
    public static final int item_tab_filter = 2131558823;
    public static final int item_text_bullet = 2131558824;
    public static final int item_theme = 2131558825;
    public static final int item_theme_category = 2131558826;
    public static final int item_theme_grid = 2131558827;
    public static final int item_theme_preview_image = 2131558828;
    public static final int item_ticket = 2131558829;
    public static final int item_today_timeline = 2131558830;
    public static final int item_update_message_bullet = 2131558831;
    public static final int item_update_message_content = 2131558832;
    public static final int item_week_name = 2131558833;
    public static final int item_weekly_schedual = 2131558834;
    public static final int item_widget_list = 2131558835;
    public static final int item_wizard_azan = 2131558836;
    /**
     * last_modify at 2131558839 comes after 2131558836, leaving 2131558837 and 2131558838 unnamed.
     */
    public static final int last_modify = 2131558839;
    public static final int last_modify_item = 2131558840;
    public static final int last_modify_item_list = 2131558841;
    public static final int layout_alarm_piechart = 2131558842;
    public static final int layout_button_ok_ca = 2131558843;
    public static final int layout_charity_switchable = 2131558844;
    public static final int layout_count_down_time_contents = 2131558845;
    public static final int layout_count_down_timer_item = 2131558846;
    public static final int layout_display_error = 2131558847;
    public static final int layout_empty_ticket_list = 2131558848;
    public static final int layout_error_bottom_sheet = 2131558849;
    public static final int layout_event_not_found = 2131558850;
    public static final int layout_event_search_not_found = 2131558851;
    public static final int layout_gift_step_active = 2131558852;
    public static final int layout_gift_step_have_no_sensor = 2131558853;
    public static final int layout_gift_step_present = 2131558854;
    public static final int layout_gift_step_share_text = 2131558855;
    public static final int layout_grant_permission_help = 2131558856;
    public static final int layout_help_send_ticket = 2131558857;
    public static final int layout_hint = 2131558858;
    public static final int layout_information_theme = 2131558859;
    public static final int layout_internet_selected_package = 2131558860;
    public static final int layout_loading = 2131558861;
    public static final int layout_login_mytoday = 2131558862;
    public static final int layout_login_required_tickets = 2131558863;
    public static final int layout_main_search_box = 2131558864;
    public static final int layout_media_control_bar = 2131558865;
    public static final int layout_mytoday_empty_timeline = 2131558866;
    public static final int layout_mytoday_prayer_times = 2131558867;
    public static final int layout_news_chrome = 2131558868;
    public static final int layout_news_poll = 2131558869;
    public static final int layout_news_poll_button = 2131558870;
    public static final int layout_news_web = 2131558871;
    public static final int layout_notification_model_selection = 2131558872;
    public static final int layout_notification_pray_root = 2131558873;
    public static final int layout_participation_bottom_sheet = 2131558874;
    public static final int layout_payment_factor = 2131558875;
    public static final int layout_payment_phone_number_detail = 2131558876;
    public static final int layout_player_error = 2131558877;
    public static final int layout_player_finish = 2131558878;
    public static final int layout_player_progress = 2131558879;
    public static final int layout_player_toolbar = 2131558880;
    public static final int layout_powersaving_permision_button = 2131558881;
    public static final int layout_pray_notification_model_selection = 2131558882;
    public static final int layout_pray_times_notification_selection = 2131558883;
    public static final int layout_privacy_policy_checkbox = 2131558884;
    public static final int layout_radio_button = 2131558885;
    public static final int layout_recent_searches = 2131558886;
    public static final int layout_search_box_moazen = 2131558887;
    public static final int layout_search_not_found = 2131558888;
    public static final int layout_search_with_internet = 2131558889;
    public static final int layout_select_custom_azan = 2131558890;
    public static final int layout_select_file_ticket = 2131558891;
    public static final int layout_session_card_item = 2131558892;
    public static final int layout_spinner = 2131558893;
    public static final int layout_theme_details_info = 2131558894;
    public static final int layout_ticket_file_container = 2131558895;
    public static final int layout_today_amaal = 2131558896;
    public static final int layout_today_count_down_timers = 2131558897;
    public static final int layout_today_occasion = 2131558898;
    public static final int layout_today_shift = 2131558899;
    public static final int layout_warning_alarm_permissions = 2131558900;
    public static final int layout_warning_theme = 2131558901;
    public static final int layout_web_view_banners = 2131558902;
    public static final int layout_wizard_choose_notification_model = 2131558903;
    public static final int layout_wizard_notification_permission = 2131558904;
    public static final int layout_wizard_permission_warnings = 2131558905;
    public static final int list_item_child = 2131558906;
    public static final int list_item_parent = 2131558907;
    public static final int list_item_row_layout_rtl = 2131558908;
    public static final int list_media_fragment = 2131558909;
    public static final int login_header_layout = 2131558910;
    /**
     * main_banner_ads_layout at 2131558916 follows login_header_layout at 2131558910, so the five
     * values 2131558911 through 2131558915 have no field here.
     */
    public static final int main_banner_ads_layout = 2131558916;
    public static final int manage_azan_remind_layer = 2131558917;
    public static final int manage_azan_two = 2131558918;
    public static final int manage_privacy_fragment = 2131558919;
    public static final int material_banner_view_layout = 2131558920;
    /**
     * media_tools_fragment at 2131558935 follows 2131558920, so the fourteen values 2131558921
     * through 2131558934 are not held by any constant in this class.
     */
    public static final int media_tools_fragment = 2131558935;
    public static final int month_row = 2131558938;
    /**
     * The jump from month_row at 2131558938 to 2131558975 is the widest in the class: the
     * thirty-six values 2131558939 through 2131558974 have no name here.
     */
    public static final int mytoday_occasion_item = 2131558975;
    public static final int mytoday_evnotro_title = 2131558976;
    public static final int navigation_left = 2131558977;
    public static final int navigation_news_list = 2131558978;
    public static final int navigation_right = 2131558979;
    public static final int new_widget_confirm_buttons = 2131558980;
    public static final int news_related_item = 2131558981;
    public static final int news_setting_item = 2131558982;
    public static final int news_web_view_item_ads = 2131558983;
    /**
     * The notification_ fields start at 2131558986, after 2131558983 on the line above. Most come
     * as a plain name and a _big name with consecutive values, such as 2131558986 and 2131558987
     * here.
     */
    public static final int notification_alarm_note = 2131558986;
    public static final int notification_alarm_note_big = 2131558987;
    public static final int notification_backup = 2131558988;
    public static final int notification_backup_big = 2131558989;
    public static final int notification_completed_step = 2131558990;
    public static final int notification_completed_step_big = 2131558991;
    /**
     * notification_count_down_reminder at 2131558992 is the only notification_ name here without a
     * _big companion. Its neighbours notification_count_down_timer and
     * notification_count_down_timer_big take 2131558993 and 2131558994.
     */
    public static final int notification_count_down_reminder = 2131558992;
    public static final int notification_count_down_timer = 2131558993;
    public static final int notification_count_down_timer_big = 2131558994;
    public static final int notification_date = 2131558995;
    public static final int notification_date_big = 2131558996;
    public static final int notification_events = 2131558997;
    public static final int notification_events_big = 2131558998;
    public static final int notification_fcm = 2131558999;
    public static final int notification_fcm_big = 2131559000;
    /**
     * notification_news at 2131559003 follows 2131559000, so 2131559001 and 2131559002 have no
     * field.
     */
    public static final int notification_news = 2131559003;
    public static final int notification_news_big = 2131559004;
    public static final int notification_popup = 2131559005;
    public static final int notification_popup_big = 2131559006;
    public static final int notification_pray = 2131559007;
    public static final int notification_pray_big = 2131559008;
    public static final int notification_session = 2131559009;
    public static final int notification_session_big = 2131559010;
    public static final int notification_step_counter = 2131559011;
    public static final int notification_step_counter_big = 2131559012;
    /**
     * notification_ticket at 2131559024 follows 2131559012, so the eleven values 2131559013
     * through 2131559023 are held by no field here.
     */
    public static final int notification_ticket = 2131559024;
    public static final int notification_ticket_big = 2131559025;
    public static final int occasion_detail_layout = 2131559027;
    public static final int occasion_detail_with_content = 2131559028;
    public static final int opinion_items = 2131559029;
    public static final int package_period_item_list = 2131559030;
    public static final int parsian_mpl_activity = 2131559031;
    public static final int patent_alarm = 2131559032;
    public static final int patent_azan = 2131559033;
    public static final int patent_azan_alarm = 2131559034;
    /**
     * payment_factor_view at 2131559036 and payment_log_item at 2131559039 each sit after a gap:
     * 2131559035, 2131559037 and 2131559038 have no name in this class.
     */
    public static final int payment_factor_view = 2131559036;
    public static final int payment_log_item = 2131559039;
    public static final int payment_service_item_list = 2131559040;
    public static final int popup_menu = 2131559042;
    public static final int praytime_fragment = 2131559043;
    public static final int praytime_header = 2131559044;
    public static final int praytime_items_separator = 2131559045;
    public static final int praytime_items_tworow = 2131559046;
    public static final int praytime_show = 2131559047;
    public static final int price_spinner_item = 2131559048;
    public static final int privacy_manage_item = 2131559049;
    public static final int progressbar = 2131559050;
    public static final int questions_fr_online = 2131559051;
    public static final int radiobtn_layer = 2131559052;
    public static final int rakat_shomar_activity = 2131559053;
    public static final int rakat_shomar_header_layout = 2131559054;
    public static final int rating_chart_item_list = 2131559055;
    public static final int recent_list_fragment = 2131559056;
    public static final int recent_payment_item = 2131559057;
    public static final int sadad_empty_activty = 2131559058;
    public static final int search_box_header = 2131559060;
    public static final int search_item_remind_row = 2131559061;
    public static final int search_layout = 2131559062;
    public static final int search_result_item_layout = 2131559063;
    public static final int select_custom_city = 2131559064;
    /**
     * select_foreign_city at 2131559068 follows select_custom_city at 2131559064, leaving
     * 2131559065 to 2131559067 unnamed.
     */
    public static final int select_foreign_city = 2131559068;
    public static final int selectgroup = 2131559069;
    public static final int separator_widget = 2131559070;
    public static final int separator_widget_black = 2131559071;
    /**
     * The setting_ names run from 2131559072 to 2131559079 with no gap, one value per field.
     */
    public static final int setting_alarm_event = 2131559072;
    public static final int setting_bottom_sheet_permission = 2131559073;
    public static final int setting_city_time = 2131559074;
    public static final int setting_mainpage = 2131559075;
    public static final int setting_manageapp = 2131559076;
    public static final int setting_notifcat_date = 2131559077;
    public static final int setting_praytime = 2131559078;
    public static final int setting_send_city = 2131559079;
    public static final int show_alarm_ripple_button = 2131559080;
    public static final int show_alarm_ripple_button_blue = 2131559081;
    public static final int showtext_with_chrome = 2131559082;
    /**
     * small_card_item at 2131559086 follows 2131559082, so three values between them have no
     * field.
     */
    public static final int small_card_item = 2131559086;
    public static final int small_confirm_button_layout = 2131559087;
    public static final int small_container_card_left = 2131559088;
    public static final int small_container_card_right = 2131559089;
    public static final int snack_bar_layout = 2131559090;
    public static final int snack_bar_permission_layout = 2131559091;
    public static final int snack_help_play_azan_layout = 2131559092;
    public static final int snack_sms_reference_layout = 2131559093;
    public static final int spiner_city = 2131559095;
    /**
     * Because it is a constant expression, splash can be used as a case label in a switch over an
     * int, as can every other field here, since the compiler knows its value.
     */
    public static final int splash = 2131559096;
    public static final int sub_sms__item = 2131559098;
    public static final int support_file_message_item_layout = 2131559099;
    public static final int support_message_item_layout = 2131559100;
    public static final int supports_fr = 2131559102;
    public static final int switch_profile_bottom_sheet_layout = 2131559103;
    public static final int switch_profile_changes_bottom_sheet_layout = 2131559104;
    public static final int tab_filter_layout = 2131559105;
    public static final int tablayout_base = 2131559106;
    public static final int tablayout_base2 = 2131559107;
    /**
     * toast_custom_layout at 2131559109 skips 2131559108 after tablayout_base2. web_view_alert at
     * 2131559117, further down, skips 2131559116.
     */
    public static final int toast_custom_layout = 2131559109;
    public static final int toolbar_public = 2131559110;
    public static final int toolbar_public_new = 2131559111;
    public static final int tools_item = 2131559112;
    public static final int user_file_message_item_layout = 2131559113;
    public static final int user_message_item_layout = 2131559114;
    public static final int view_countdown_timer = 2131559115;
    public static final int web_view_alert = 2131559117;
    public static final int web_view_layout = 2131559118;
    public static final int weekly_calendar_activity = 2131559119;
    public static final int weekly_calendar_fr = 2131559120;
    /**
     * Only some widget_ names have a _setting companion one value above them: dates, main_simple,
     * remind, shift and tabstatus. widget_main_setting at 2131559126 stands without any plain
     * widget_main field.
     */
    public static final int widget_count_down = 2131559121;
    public static final int widget_dashclock = 2131559122;
    public static final int widget_dates = 2131559123;
    public static final int widget_dates_setting = 2131559124;
    public static final int widget_layout = 2131559125;
    public static final int widget_main_setting = 2131559126;
    public static final int widget_main_simple = 2131559127;
    public static final int widget_main_simple_setting = 2131559128;
    public static final int widget_ramadan = 2131559129;
    public static final int widget_religious_times = 2131559130;
    public static final int widget_remind = 2131559131;
    public static final int widget_remind_setting = 2131559132;
    public static final int widget_shift = 2131559133;
    public static final int widget_shift_setting = 2131559134;
    public static final int widget_tabstatus = 2131559135;
    public static final int widget_tabstatus_setting = 2131559136;
    public static final int widget_weather = 2131559137;
    /**
     * This is the largest value in the class, 2131559138. Together with the smallest, about_social
     * at 2131558428, it bounds every constant to a span of 711 numbers, though not every number in
     * that span has a name.
     */
    public static final int wrap_content_webview = 2131559138;

    /**
     * The body is empty and does nothing. Because every field is static and set to a constant, an
     * instance would carry no state of its own even if one were created.
     */
    private R$layout()
    {
    }
}
