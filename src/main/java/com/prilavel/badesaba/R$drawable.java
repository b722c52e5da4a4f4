/*
 * Maps each drawable resource name to the integer ID that Android resource calls such as
 * Context.getDrawable or ImageView.setImageResource take, with one public static final int per
 * name. Nothing is computed at run time: every value is a literal and callers only read the
 * fields, so there is no shared mutable state and no call order to respect. The names run mostly
 * in text order and the values rise from top to bottom. That layout puts each family of variants
 * (states, colours, light and dark, numbered sets, en and fa) on neighbouring IDs.
 */
package com.prilavel.badesaba;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that reads it
 * instead of loading this class at run time. A changed value here therefore reaches only code
 * compiled against the new file. Because the fields are constants they may serve as case labels in
 * a switch, which also means two fields must never share a value: duplicate case labels do not
 * compile, and a shared ID would make two names draw the same image.
 */
public final class R$drawable {

    /**
     * Values follow Android's package-type-entry layout: the top byte 0x7f is the application
     * package, the next byte 0x08 is the type shared by every field here, and the low 16 bits are
     * the entry index. For this first field the entry is 0x0080. In decimal the value is
     * 2131230848 (0x7f000000 = 2130706432, plus 0x080000 = 524288, plus 0x80 = 128), which is how
     * it prints when logged as a plain int.
     */
    public static final int add_note_ic_delete = 0x7f080080;
    public static final int add_note_ic_reminder = 0x7f080081;
    public static final int alarm_button_gradiant = 0x7f080082;
    public static final int alarm_note = 0x7f080083;
    public static final int alarm_rectangle = 0x7f080084;
    public static final int anim_current_day = 0x7f080085;
    public static final int anim_loading_progress = 0x7f080086;
    public static final int arrow_down_in_edit_text = 0x7f080087;
    /**
     * background_auto_start comes as an _en and _fa pair, and the _fa entry sits exactly one above
     * the _en one (0x7f08008d then 0x7f08008e). The same +1 step holds for
     * exact_alarm_permission_guide, fine_location_guide, full_screen_permission_guide and the last
     * pair in the class. A lookup can therefore choose the language variant by name or by adding
     * one to the _en value, as long as each pair keeps just these two suffixes.
     */
    public static final int background_auto_start_en = 0x7f08008d;
    public static final int background_auto_start_fa = 0x7f08008e;
    public static final int background_fade = 0x7f08008f;
    public static final int badesaba_logo_ic = 0x7f080090;
    public static final int bdfcm = 0x7f0800b5;
    public static final int bg_alert_hint = 0x7f0800b7;
    public static final int bg_alert_hint_warning = 0x7f0800b8;
    public static final int bg_button_attachment = 0x7f0800be;
    /**
     * The chip_default family uses the same pressed, selected, unselected order as the button
     * families below, at 0x7f0800bf to 0x7f0800c1, so unselected is pressed + 2. The name
     * chip_default_btn_selector sits far away at 0x7f08018d, so it cannot be reached from these
     * three state IDs by offset.
     */
    public static final int bg_button_chip_default_pressed = 0x7f0800bf;
    public static final int bg_button_chip_default_selected = 0x7f0800c0;
    public static final int bg_button_chip_default_unselected = 0x7f0800c1;
    /**
     * The mci, mtn and rightel buttons each come in the same three states, pressed, selected and
     * unselected, at consecutive IDs 0x7f0800c2 to 0x7f0800ca. The same three prefixes recur in
     * bg_alnolio_rounded_button_, in the _btn_selector names and in the _rounded_btn_selector
     * names. Code keyed on one of these prefixes relies on each family carrying all three.
     */
    public static final int bg_button_mci_pressed = 0x7f0800c2;
    public static final int bg_button_mci_selected = 0x7f0800c3;
    public static final int bg_button_mci_unselected = 0x7f0800c4;
    public static final int bg_button_mtn_pressed = 0x7f0800c5;
    public static final int bg_button_mtn_selected = 0x7f0800c6;
    public static final int bg_button_mtn_unselected = 0x7f0800c7;
    public static final int bg_button_rightel_pressed = 0x7f0800c8;
    public static final int bg_button_rightel_selected = 0x7f0800c9;
    public static final int bg_button_rightel_unselected = 0x7f0800ca;
    /**
     * bg_button_selected stands on its own: it carries none of the three prefixes and has no
     * pressed or unselected sibling. Its ID, 0x7f0800cb, directly follows
     * bg_button_rightel_unselected, but it is not a member of the three-state families around it.
     */
    public static final int bg_button_selected = 0x7f0800cb;
    public static final int bg_charity_payment_button = 0x7f0800cc;
    public static final int bg_chip_filter_unselected = 0x7f0800cd;
    public static final int bg_chip_month_selected = 0x7f0800ce;
    public static final int bg_chip_month_unselected = 0x7f0800cf;
    public static final int bg_circle_blue = 0x7f0800d0;
    /**
     * bg_circle_blue_20 is the only circle entry with a numeric suffix; the other bg_circle_ names
     * end in a colour word. The gray ones spread over four IDs (plain, dark, light, material) in
     * text order, 0x7f0800d4 to 0x7f0800d7.
     */
    public static final int bg_circle_blue_20 = 0x7f0800d1;
    public static final int bg_circle_boarder_blue = 0x7f0800d2;
    public static final int bg_circle_font_icon = 0x7f0800d3;
    public static final int bg_circle_gray = 0x7f0800d4;
    public static final int bg_circle_gray_dark = 0x7f0800d5;
    public static final int bg_circle_gray_light = 0x7f0800d6;
    public static final int bg_circle_gray_material = 0x7f0800d7;
    public static final int bg_circle_green = 0x7f0800d8;
    public static final int bg_circle_primary_transparent = 0x7f0800d9;
    public static final int bg_circle_red = 0x7f0800da;
    public static final int bg_circle_white = 0x7f0800db;
    public static final int bg_combo_box = 0x7f0800e3;
    public static final int bg_corner_radius_black_transparent = 0x7f0800e4;
    public static final int bg_counter_circle = 0x7f0800e5;
    public static final int bg_dark_circle_green = 0x7f0800e6;
    /**
     * The dialog button set has plain, pressed and selected at 0x7f0800e7 to 0x7f0800e9. Unlike
     * the chip and button families it has no unselected entry, and its first member is the
     * unsuffixed name, so the three-state offsets used above do not carry over to it.
     */
    public static final int bg_dialog_button = 0x7f0800e7;
    public static final int bg_dialog_button_pressed = 0x7f0800e8;
    public static final int bg_dialog_button_selected = 0x7f0800e9;
    public static final int bg_drawer = 0x7f0800ec;
    public static final int bg_granted_permission = 0x7f0800ed;
    public static final int bg_green_circle_white_boarder = 0x7f0800ee;
    public static final int bg_hint = 0x7f0800ef;
    public static final int bg_internet_disable_error = 0x7f0800f0;
    /**
     * bg_alnolio_rounded_button is the unsuffixed base, and its three prefixed variants follow at
     * +1, +2 and +3 in the same mci, mtn, rightel order used by the bg_button_ families. For
     * example, the base is 0x7f0800f1 and the rightel variant is 0x7f0800f4.
     */
    public static final int bg_alnolio_rounded_button = 0x7f0800f1;
    public static final int bg_alnolio_rounded_button_mci = 0x7f0800f2;
    public static final int bg_alnolio_rounded_button_mtn = 0x7f0800f3;
    public static final int bg_alnolio_rounded_button_rightel = 0x7f0800f4;
    public static final int bg_left_corner_radius_primary = 0x7f0800f5;
    public static final int bg_light_blue_curve = 0x7f0800f6;
    public static final int bg_line_solid_top_rounded = 0x7f0800f7;
    public static final int bg_magnetic_sensor_progressbar = 0x7f0800f8;
    public static final int bg_main_gradient = 0x7f0800f9;
    /**
     * The rakat_shomar main backgrounds put _dark before _light (0x7f0800fa, then 0x7f0800fb). The
     * rakat_shomar_count entries further down do the opposite: the unsuffixed image comes first
     * and its _dark form one above it. No single offset rule finds the dark variant in both sets.
     */
    public static final int bg_main_rakat_shomar_dark = 0x7f0800fa;
    public static final int bg_main_rakat_shomar_light = 0x7f0800fb;
    /**
     * Navigation backgrounds pair an unsuffixed name with a _dark name one above it:
     * bg_navigation_direction at 0x7f0800fd and its dark form at 0x7f0800fe, and likewise the
     * telvano label at 0x7f080100 and 0x7f080101. bg_navigation_telvano itself, at 0x7f0800ff, has
     * no dark form here.
     */
    public static final int bg_navigation_direction = 0x7f0800fd;
    public static final int bg_navigation_direction_dark = 0x7f0800fe;
    public static final int bg_navigation_telvano = 0x7f0800ff;
    public static final int bg_navigation_telvano_label = 0x7f080100;
    public static final int bg_navigation_telvano_label_dark = 0x7f080101;
    public static final int bg_news_navigation_item_selected = 0x7f080102;
    public static final int bg_no_internet_custom_webview = 0x7f080103;
    public static final int bg_not_granted_permission = 0x7f080104;
    public static final int bg_note_floating_back = 0x7f080105;
    public static final int bg_note_floating_pressed = 0x7f080106;
    public static final int bg_note_reminder = 0x7f080107;
    public static final int bg_notification_round = 0x7f080108;
    public static final int bg_outline = 0x7f080109;
    public static final int bg_outline_pressed = 0x7f08010a;
    public static final int bg_outline_rounded_8dp = 0x7f08010b;
    public static final int bg_past_counter_circle = 0x7f08010c;
    /**
     * The payment backgrounds include disable, pressed and selected states, but text order
     * scatters them among unrelated names: disable is 0x7f08010d, pressed 0x7f08010f and selected
     * 0x7f080111, with the et and rectangle entries between them. The states are therefore not a
     * contiguous run.
     */
    public static final int bg_payment_disable = 0x7f08010d;
    public static final int bg_payment_et = 0x7f08010e;
    public static final int bg_payment_pressed = 0x7f08010f;
    public static final int bg_payment_rectangle = 0x7f080110;
    public static final int bg_payment_selected = 0x7f080111;
    public static final int bg_payment_squar = 0x7f080112;
    public static final int bg_player_controller_bottom = 0x7f080113;
    public static final int bg_player_controller_top = 0x7f080114;
    public static final int bg_player_lock = 0x7f080115;
    public static final int bg_player_progress = 0x7f080116;
    public static final int bg_popup_menu = 0x7f080117;
    /**
     * The five bg_pray_ images run in text order: asha, asr, maghreb, sobh, zohr.
     * bg_pray_time_alarm_description also sorts between sobh and zohr, so zohr is sobh + 2
     * (0x7f08011b + 2 = 0x7f08011d). Indexing the five from asha by a slot number from 0 to 4
     * would land on 0x7f080118 + 4 = 0x7f08011c, the alarm description, for the last slot.
     */
    public static final int bg_pray_asha = 0x7f080118;
    public static final int bg_pray_asr = 0x7f080119;
    public static final int bg_pray_maghreb = 0x7f08011a;
    public static final int bg_pray_sobh = 0x7f08011b;
    public static final int bg_pray_time_alarm_description = 0x7f08011c;
    public static final int bg_pray_zohr = 0x7f08011d;
    public static final int bg_rectangle = 0x7f08011e;
    public static final int bg_rectangle_colored = 0x7f08011f;
    public static final int bg_rectangle_note = 0x7f080120;
    /**
     * The left and right outline variants differ only in the side word and sit on adjacent IDs,
     * 0x7f080121 and 0x7f080122. The trailing rounded4 is part of each name as it stands.
     */
    public static final int bg_rectangle_outline_left_black_rounded4 = 0x7f080121;
    public static final int bg_rectangle_outline_right_black_rounded4 = 0x7f080122;
    public static final int bg_rectangle_red = 0x7f080123;
    public static final int bg_rectangle_rounded = 0x7f080124;
    public static final int bg_rectangle_rounded_black_full = 0x7f080125;
    public static final int bg_rectangle_rounded_bottom = 0x7f080126;
    public static final int bg_rectangle_rounded_bottom_alpha20 = 0x7f080127;
    public static final int bg_rectangle_rounded_dark_full = 0x7f080128;
    public static final int bg_rectangle_rounded_dark_opacity = 0x7f080129;
    /**
     * The bg_rectangle_rounded_ set holds many variants whose suffixes mix a colour, a fill word
     * and sometimes a use word. They are distinct IDs from 0x7f080124 to 0x7f080135 and none is
     * derived from another, so each use site must name the exact variant it wants.
     */
    public static final int bg_rectangle_rounded_dialog = 0x7f08012a;
    public static final int bg_rectangle_rounded_gray_dialog = 0x7f08012b;
    public static final int bg_rectangle_rounded_gray_full = 0x7f08012c;
    public static final int bg_rectangle_rounded_outline_gray_full = 0x7f08012d;
    public static final int bg_rectangle_rounded_outline_graylight = 0x7f08012e;
    public static final int bg_rectangle_rounded_outline_transparent_full = 0x7f08012f;
    public static final int bg_rectangle_rounded_primary_dialog = 0x7f080130;
    public static final int bg_rectangle_rounded_primaryripple_full = 0x7f080131;
    public static final int bg_rectangle_rounded_solid_stroke_gray_full = 0x7f080132;
    public static final int bg_rectangle_rounded_solid_stroke_white_full = 0x7f080133;
    public static final int bg_rectangle_rounded_white_full = 0x7f080134;
    public static final int bg_rectangle_rounded_white_full_standard = 0x7f080135;
    public static final int bg_rectangle_tick = 0x7f080136;
    public static final int bg_red_circle_white_boarder = 0x7f080137;
    /**
     * The religious-times widget border exists in black, white and white_only forms on three
     * adjacent IDs. The toolbar shapes for the same widget appear further down as a dark and light
     * pair, so border and toolbar are chosen through separate names.
     */
    public static final int bg_religious_times_widget_border_black = 0x7f080138;
    public static final int bg_religious_times_widget_border_white = 0x7f080139;
    public static final int bg_religious_times_widget_border_white_only = 0x7f08013a;
    public static final int bg_reload_cards = 0x7f08013b;
    public static final int bg_reminder_et = 0x7f08013c;
    public static final int bg_reminder_pressed = 0x7f08013d;
    public static final int bg_rounded_gray_f6f6f6 = 0x7f08013e;
    public static final int bg_rounded_gray_fill = 0x7f08013f;
    public static final int bg_rounded_green = 0x7f080140;
    public static final int bg_rounded_stroke_primary = 0x7f080141;
    public static final int bg_search_not_found = 0x7f080142;
    public static final int bg_search_with_internet = 0x7f080143;
    public static final int bg_section_icon_background = 0x7f080144;
    public static final int bg_send_new_message = 0x7f080145;
    public static final int bg_shadow = 0x7f080146;
    /**
     * The two shadow gradients differ only in direction: bottom_to_top is 0x7f080147 and
     * top_to_bottom is 0x7f080148. Both are valid drawables, so swapping the names at a use site
     * compiles and runs; the mistake shows only on screen.
     */
    public static final int bg_shadow_gradient_bottom_to_top = 0x7f080147;
    public static final int bg_shadow_gradient_top_to_bottom = 0x7f080148;
    public static final int bg_square_green = 0x7f080149;
    public static final int bg_square_grey = 0x7f08014a;
    public static final int bg_square_rounded = 0x7f08014b;
    public static final int bg_strok_rectangle_textcolor_dark = 0x7f08014c;
    public static final int bg_support_edittext = 0x7f08014d;
    public static final int bg_support_left_chat_box = 0x7f08014e;
    public static final int bg_support_right_chat_box = 0x7f08014f;
    public static final int bg_tag_notification = 0x7f080150;
    public static final int bg_title_official_exhibition_notification = 0x7f080151;
    public static final int bg_tresure_defult_image = 0x7f080153;
    public static final int bg_update_message_header = 0x7f080154;
    public static final int bg_update_message_header_shadow = 0x7f080155;
    public static final int border_ticket_item = 0x7f080160;
    /**
     * The check box images sort as off, off_disable, on, on_disable. The checked image is
     * therefore unchecked + 2, and each disabled form is its normal form + 1: 0x7f080162 off,
     * 0x7f080163 off_disable, 0x7f080164 on, 0x7f080165 on_disable. check_selector is a separate
     * entry at 0x7f08018a.
     */
    public static final int btn_check_off = 0x7f080162;
    public static final int btn_check_off_disable = 0x7f080163;
    public static final int btn_check_on = 0x7f080164;
    public static final int btn_check_on_disable = 0x7f080165;
    public static final int btn_flat_pressed = 0x7f08016b;
    public static final int btn_flat_selector = 0x7f08016c;
    public static final int btn_flat_wizard_selector = 0x7f08016d;
    public static final int btn_play_selector = 0x7f08016f;
    public static final int btn_play_status = 0x7f080170;
    public static final int btn_profile_disable = 0x7f080171;
    /**
     * btn_rad_off and btn_rad_on form a two-entry pair at 0x7f080172 and 0x7f080173. Unlike the
     * check box set, they have no disabled forms.
     */
    public static final int btn_rad_off = 0x7f080172;
    public static final int btn_rad_on = 0x7f080173;
    public static final int button_selector = 0x7f080178;
    public static final int button_selector_primary = 0x7f080179;
    public static final int button_selector_widget = 0x7f08017a;
    /**
     * Both calendar_ and calender_ spellings occur. The three calendar_ backgrounds sit at
     * 0x7f08017c to 0x7f08017e, and the calender_ shift circles follow, so a name search on one
     * spelling misses the other.
     */
    public static final int calendar_current_day_bg = 0x7f08017c;
    public static final int calendar_current_holiday_bg = 0x7f08017d;
    public static final int calendar_user_day_bg = 0x7f08017e;
    /**
     * The four shift circles sort alphabetically as breakshift, dayshift, eveningshift, nightshift
     * on 0x7f08017f to 0x7f080182. A shift index used as an offset from breakshift has to follow
     * that order. calender_weekly_bg_circle_shift at 0x7f080183 comes next, but it is a
     * differently named entry, not a fifth member of the pattern.
     */
    public static final int calender_bg_circle_breakshift = 0x7f08017f;
    public static final int calender_bg_circle_dayshift = 0x7f080180;
    public static final int calender_bg_circle_eveningshift = 0x7f080181;
    public static final int calender_bg_circle_nightshift = 0x7f080182;
    public static final int calender_weekly_bg_circle_shift = 0x7f080183;
    public static final int charity_payment_button_selector = 0x7f080189;
    public static final int check_selector = 0x7f08018a;
    public static final int check_selector_dst = 0x7f08018b;
    public static final int check_selector_widget = 0x7f08018c;
    public static final int chip_default_btn_selector = 0x7f08018d;
    public static final int circle_gray_privacy = 0x7f08018e;
    public static final int circle_outline_blue = 0x7f08018f;
    public static final int circle_white_privacy = 0x7f080190;
    public static final int circular_progress_bar = 0x7f080191;
    public static final int circular_shape = 0x7f080192;
    /**
     * clock_time_shape, corner and widget_shape each hold the same twenty entries on contiguous
     * IDs, in this order: the unsuffixed base, black1, blue1 to blue4, green1, green2, orange1,
     * pink1 to pink4, red1, red2, trans1, white1 to white3 and yellow1. A suffix has the same
     * offset from the base in all three. For example, blue2 is base + 3: 0x7f080193 + 3 =
     * 0x7f080196 here, 0x7f0801c0 + 3 = 0x7f0801c3 for corner, and 0x7f0805c2 + 3 = 0x7f0805c5 for
     * widget_shape.
     */
    public static final int clock_time_shape = 0x7f080193;
    public static final int clock_time_shape_black1 = 0x7f080194;
    public static final int clock_time_shape_blue1 = 0x7f080195;
    public static final int clock_time_shape_blue2 = 0x7f080196;
    public static final int clock_time_shape_blue3 = 0x7f080197;
    public static final int clock_time_shape_blue4 = 0x7f080198;
    public static final int clock_time_shape_green1 = 0x7f080199;
    public static final int clock_time_shape_green2 = 0x7f08019a;
    public static final int clock_time_shape_orange1 = 0x7f08019b;
    public static final int clock_time_shape_pink1 = 0x7f08019c;
    public static final int clock_time_shape_pink2 = 0x7f08019d;
    public static final int clock_time_shape_pink3 = 0x7f08019e;
    public static final int clock_time_shape_pink4 = 0x7f08019f;
    public static final int clock_time_shape_red1 = 0x7f0801a0;
    public static final int clock_time_shape_red2 = 0x7f0801a1;
    public static final int clock_time_shape_trans1 = 0x7f0801a2;
    public static final int clock_time_shape_white1 = 0x7f0801a3;
    public static final int clock_time_shape_white2 = 0x7f0801a4;
    public static final int clock_time_shape_white3 = 0x7f0801a5;
    public static final int clock_time_shape_yellow1 = 0x7f0801a6;
    /**
     * The corner family spans 0x7f0801c0 to 0x7f0801d3, that is base + 0 to base + 19. An offset
     * of 20 from corner would read 0x7f0801d4, which is count_down_widget_left_arrow, not a
     * corner.
     */
    public static final int corner = 0x7f0801c0;
    public static final int corner_black1 = 0x7f0801c1;
    public static final int corner_blue1 = 0x7f0801c2;
    public static final int corner_blue2 = 0x7f0801c3;
    public static final int corner_blue3 = 0x7f0801c4;
    public static final int corner_blue4 = 0x7f0801c5;
    public static final int corner_green1 = 0x7f0801c6;
    public static final int corner_green2 = 0x7f0801c7;
    public static final int corner_orange1 = 0x7f0801c8;
    public static final int corner_pink1 = 0x7f0801c9;
    public static final int corner_pink2 = 0x7f0801ca;
    public static final int corner_pink3 = 0x7f0801cb;
    public static final int corner_pink4 = 0x7f0801cc;
    public static final int corner_red1 = 0x7f0801cd;
    public static final int corner_red2 = 0x7f0801ce;
    public static final int corner_trans1 = 0x7f0801cf;
    public static final int corner_white1 = 0x7f0801d0;
    public static final int corner_white2 = 0x7f0801d1;
    public static final int corner_white3 = 0x7f0801d2;
    public static final int corner_yellow1 = 0x7f0801d3;
    /**
     * Each count-down arrow has a _deactive form one above it, and left sorts before right: left
     * is 0x7f0801d4, left_deactive 0x7f0801d5, right 0x7f0801d6 and right_deactive 0x7f0801d7.
     */
    public static final int count_down_widget_left_arrow = 0x7f0801d4;
    public static final int count_down_widget_left_arrow_deactive = 0x7f0801d5;
    public static final int count_down_widget_right_arrow = 0x7f0801d6;
    public static final int count_down_widget_right_arrow_deactive = 0x7f0801d7;
    public static final int custom_scroll_style = 0x7f0801d9;
    /**
     * The day images 1 to 31 occupy 31 contiguous IDs, 0x7f0801da to 0x7f0801f8, sorted as text
     * rather than as numbers: day1, day10 to day19, day2, day20 to day29, day3, day30, day31, then
     * day4 to day9. So day1 + 1 is day10, not day2. The image for day n cannot be found as day1 +
     * n - 1: for n = 2 that gives 0x7f0801db, which is day10.
     */
    public static final int day1 = 0x7f0801da;
    public static final int day10 = 0x7f0801db;
    public static final int day11 = 0x7f0801dc;
    public static final int day12 = 0x7f0801dd;
    public static final int day13 = 0x7f0801de;
    public static final int day14 = 0x7f0801df;
    public static final int day15 = 0x7f0801e0;
    public static final int day16 = 0x7f0801e1;
    public static final int day17 = 0x7f0801e2;
    public static final int day18 = 0x7f0801e3;
    public static final int day19 = 0x7f0801e4;
    /**
     * day2 sits at 0x7f0801e5, eleven above day1, because day10 to day19 sort between them.
     */
    public static final int day2 = 0x7f0801e5;
    public static final int day20 = 0x7f0801e6;
    public static final int day21 = 0x7f0801e7;
    public static final int day22 = 0x7f0801e8;
    public static final int day23 = 0x7f0801e9;
    public static final int day24 = 0x7f0801ea;
    public static final int day25 = 0x7f0801eb;
    public static final int day26 = 0x7f0801ec;
    public static final int day27 = 0x7f0801ed;
    public static final int day28 = 0x7f0801ee;
    public static final int day29 = 0x7f0801ef;
    public static final int day3 = 0x7f0801f0;
    public static final int day30 = 0x7f0801f1;
    public static final int day31 = 0x7f0801f2;
    /**
     * day3 is followed by day30 and day31, and only then by day4. day4 is therefore 0x7f0801f3,
     * which is day3 + 3.
     */
    public static final int day4 = 0x7f0801f3;
    public static final int day5 = 0x7f0801f4;
    public static final int day6 = 0x7f0801f5;
    public static final int day7 = 0x7f0801f6;
    public static final int day8 = 0x7f0801f7;
    /**
     * day9 closes the run at 0x7f0801f8, which is day1 + 30. The next ID, 0x7f0801f9, is day_bg:
     * in character order the underscore comes after every digit, so day_bg sorts after each dayN
     * name.
     */
    public static final int day9 = 0x7f0801f8;
    public static final int day_bg = 0x7f0801f9;
    public static final int default_load = 0x7f0801fc;
    public static final int default_theme_icon = 0x7f0801fd;
    public static final int default_widget_preview = 0x7f0801fe;
    public static final int default_widget_refresh_bg = 0x7f0801ff;
    public static final int dialog_item_selector = 0x7f080209;
    public static final int event_management_cover = 0x7f08020b;
    public static final int event_note_btn_flat_selector = 0x7f08020c;
    public static final int event_note_weekly_remind_bg_circle_select = 0x7f08020d;
    public static final int event_note_weekly_remind_bg_circle_unselect = 0x7f08020e;
    public static final int event_note_weekly_remind_selector = 0x7f08020f;
    /**
     * event_tour1 to event_tour4 have single-digit suffixes, so their text order matches their
     * numbers. event_tourN is event_tour1 + N - 1 for N from 1 to 4; for example, event_tour3 =
     * 0x7f080210 + 2 = 0x7f080212.
     */
    public static final int event_tour1 = 0x7f080210;
    public static final int event_tour2 = 0x7f080211;
    public static final int event_tour3 = 0x7f080212;
    public static final int event_tour4 = 0x7f080213;
    public static final int exact_alarm_permission_guide_en = 0x7f080214;
    public static final int exact_alarm_permission_guide_fa = 0x7f080215;
    public static final int exo_styled_controls_fastforward = 0x7f080253;
    public static final int exo_styled_controls_next = 0x7f080256;
    public static final int exo_styled_controls_pause = 0x7f080259;
    public static final int exo_styled_controls_play = 0x7f08025a;
    public static final int exo_styled_controls_rewind = 0x7f08025f;
    public static final int exo_styled_controls_settings = 0x7f080260;
    public static final int fab_selector_auto_search_city = 0x7f080267;
    public static final int fab_selector_go_to_current_day = 0x7f080268;
    public static final int fine_location_guide_en = 0x7f08026a;
    public static final int fine_location_guide_fa = 0x7f08026b;
    public static final int finished_step_counter = 0x7f08026c;
    public static final int floating_textview_selector = 0x7f08026d;
    public static final int folder_remove = 0x7f08026e;
    public static final int full_screen_permission_guide_en = 0x7f08026f;
    public static final int full_screen_permission_guide_fa = 0x7f080270;
    /**
     * The three calibration hints sort by full name as gif_calibration_diraction_hint,
     * gif_calibration_hint, gif_calibration_movement_hint, because 'd' comes before 'h' and 'h'
     * before 'm'. The unsuffixed hint is therefore the middle ID, 0x7f080273.
     */
    public static final int gif_calibration_diraction_hint = 0x7f080272;
    public static final int gif_calibration_hint = 0x7f080273;
    public static final int gif_calibration_movement_hint = 0x7f080274;
    public static final int gift_step_header = 0x7f080275;
    public static final int gift_step_notification_small_icon = 0x7f080276;
    public static final int gray_progress = 0x7f08027a;
    public static final int header_item_select = 0x7f08027c;
    /**
     * ic_ab_layer1 to ic_ab_layer3 sit on contiguous IDs 0x7f08027d to 0x7f08027f, so layerN =
     * layer1 + N - 1 holds within that range and nowhere beyond it.
     */
    public static final int ic_ab_layer1 = 0x7f08027d;
    public static final int ic_ab_layer2 = 0x7f08027e;
    public static final int ic_ab_layer3 = 0x7f08027f;
    public static final int ic_ab_left_arrow = 0x7f080280;
    public static final int ic_ab_save = 0x7f080281;
    /**
     * ic_ab_toggle_advance and ic_ab_toggle_simple are adjacent, with advance first. A separate
     * entry named toggle_simple_advance_selector sits far away at 0x7f08059d.
     */
    public static final int ic_ab_toggle_advance = 0x7f080282;
    public static final int ic_ab_toggle_simple = 0x7f080283;
    public static final int ic_about_babon_naeim = 0x7f080284;
    public static final int ic_about_hablol_matin = 0x7f080285;
    public static final int ic_about_nomre_behtar = 0x7f080286;
    public static final int ic_about_sabayar = 0x7f080287;
    public static final int ic_action_download = 0x7f080288;
    public static final int ic_active_item_cursor = 0x7f080289;
    public static final int ic_add = 0x7f08028a;
    public static final int ic_add_black_24dp = 0x7f08028b;
    public static final int ic_add_circle = 0x7f08028c;
    public static final int ic_adhan_management = 0x7f08028d;
    public static final int ic_alarm = 0x7f08028e;
    public static final int ic_alert = 0x7f08028f;
    public static final int ic_allah_akbar = 0x7f080290;
    public static final int ic_allah_akbar_notification = 0x7f080291;
    public static final int ic_amaal = 0x7f080292;
    public static final int ic_anniversary = 0x7f080293;
    public static final int ic_app_management = 0x7f080294;
    public static final int ic_arrow_down = 0x7f080296;
    public static final int ic_arrow_down_ticket = 0x7f080297;
    public static final int ic_arrow_left_12 = 0x7f080299;
    public static final int ic_arrow_left_ticket = 0x7f08029a;
    public static final int ic_arrow_right = 0x7f08029b;
    public static final int ic_arrow_top = 0x7f08029c;
    public static final int ic_attachment = 0x7f08029d;
    public static final int ic_azan_and_alarms_settings = 0x7f08029e;
    public static final int ic_azan_notification = 0x7f08029f;
    /**
     * ic_babon_naeim has a _gray form one ID above it (0x7f0802a0, 0x7f0802a1). The same suffix
     * also appears after ic_about_, ic_drawer_ and ic_islamic_tools_, giving four distinct IDs for
     * one word, so the prefix decides which image is drawn. The hablol_matin names follow the same
     * pattern.
     */
    public static final int ic_babon_naeim = 0x7f0802a0;
    public static final int ic_babon_naeim_gray = 0x7f0802a1;
    public static final int ic_back = 0x7f0802a2;
    public static final int ic_backup_management = 0x7f0802a5;
    public static final int ic_badesaba_notification = 0x7f0802a6;
    public static final int ic_badesaba_slimi_horizontal = 0x7f0802a7;
    public static final int ic_badesaba_step_counter = 0x7f0802a8;
    public static final int ic_barcode_bill_payment_activity = 0x7f0802a9;
    public static final int ic_bill_gas = 0x7f0802aa;
    public static final int ic_bill_inquiry = 0x7f0802ab;
    public static final int ic_bill_mci = 0x7f0802ac;
    public static final int ic_bill_mobile = 0x7f0802ad;
    public static final int ic_bill_municipal = 0x7f0802ae;
    public static final int ic_bill_power = 0x7f0802af;
    public static final int ic_bill_tarfic = 0x7f0802b0;
    public static final int ic_bill_tax = 0x7f0802b1;
    public static final int ic_bill_telephone = 0x7f0802b2;
    public static final int ic_bill_water = 0x7f0802b3;
    public static final int ic_birthday = 0x7f0802b4;
    public static final int ic_calendar = 0x7f0802b5;
    public static final int ic_calendar_dark = 0x7f0802b6;
    public static final int ic_calendar_privacy_activity = 0x7f0802b7;
    /**
     * Among the ic_card_ icons, only oghat and rakat have a _gray companion one ID above:
     * ic_card_oghat 0x7f0802c4 with 0x7f0802c5, and ic_card_rakat 0x7f0802c7 with 0x7f0802c8.
     * Appending _gray to any other card name matches no field here.
     */
    public static final int ic_card_compass = 0x7f0802bf;
    public static final int ic_card_convert_date = 0x7f0802c0;
    public static final int ic_card_counter = 0x7f0802c1;
    public static final int ic_card_live_video = 0x7f0802c2;
    public static final int ic_card_occasion = 0x7f0802c3;
    public static final int ic_card_oghat = 0x7f0802c4;
    public static final int ic_card_oghat_gray = 0x7f0802c5;
    public static final int ic_card_quran_khatm = 0x7f0802c6;
    public static final int ic_card_rakat = 0x7f0802c7;
    public static final int ic_card_rakat_gray = 0x7f0802c8;
    public static final int ic_card_service = 0x7f0802c9;
    public static final int ic_card_sound_and_vision = 0x7f0802ca;
    public static final int ic_card_weather = 0x7f0802cb;
    public static final int ic_card_zekr_shomar = 0x7f0802cc;
    public static final int ic_charity_arrow_left = 0x7f0802cd;
    public static final int ic_check = 0x7f0802ce;
    public static final int ic_circle_primary_color = 0x7f0802d2;
    public static final int ic_circle_primary_color_transparent = 0x7f0802d3;
    public static final int ic_circular_minus = 0x7f0802d4;
    public static final int ic_circular_success = 0x7f0802d5;
    public static final int ic_city_sent = 0x7f0802d6;
    public static final int ic_clock = 0x7f0802da;
    /**
     * ic_close has circle, counter and large variants on the next three IDs, 0x7f0802dd to
     * 0x7f0802df. ic_weekly_calendar_close and ic_tresure_close are further entries with their own
     * IDs.
     */
    public static final int ic_close = 0x7f0802dc;
    public static final int ic_close_circle = 0x7f0802dd;
    public static final int ic_close_counter = 0x7f0802de;
    public static final int ic_close_large = 0x7f0802df;
    public static final int ic_contact = 0x7f0802e0;
    public static final int ic_contact_circular = 0x7f0802e1;
    public static final int ic_count_down_timer = 0x7f0802e3;
    public static final int ic_counter_gray = 0x7f0802e4;
    public static final int ic_current_item = 0x7f0802e5;
    /**
     * ic_danger has red and yellow forms one and two IDs above it (0x7f0802e7, 0x7f0802e8).
     * ic_unknown, further down, has only a yellow form.
     */
    public static final int ic_danger = 0x7f0802e6;
    public static final int ic_danger_red = 0x7f0802e7;
    public static final int ic_danger_yellow = 0x7f0802e8;
    public static final int ic_default_charity = 0x7f0802e9;
    public static final int ic_default_search_section = 0x7f0802ea;
    public static final int ic_delete = 0x7f0802ec;
    public static final int ic_done_white_24dp = 0x7f0802ed;
    public static final int ic_dot = 0x7f0802ee;
    public static final int ic_down_arrow = 0x7f0802ef;
    public static final int ic_download = 0x7f0802f0;
    public static final int ic_drag = 0x7f0802f1;
    public static final int ic_drawer_about = 0x7f0802f2;
    public static final int ic_drawer_babon_naeim = 0x7f0802f3;
    public static final int ic_drawer_bazaar = 0x7f0802f4;
    public static final int ic_drawer_candoo = 0x7f0802f5;
    public static final int ic_drawer_change_date = 0x7f0802f6;
    public static final int ic_drawer_charkhune = 0x7f0802f7;
    public static final int ic_drawer_events = 0x7f0802f8;
    /**
     * ic_drawer_gift_gray has no plain ic_drawer_gift counterpart in this class, so here the _gray
     * suffix does not mark a variant of another drawer icon.
     */
    public static final int ic_drawer_gift_gray = 0x7f0802f9;
    public static final int ic_drawer_go_to_date = 0x7f0802fa;
    public static final int ic_drawer_google_play = 0x7f0802fb;
    public static final int ic_drawer_hablol_matin = 0x7f0802fc;
    public static final int ic_drawer_iran_apps = 0x7f0802fd;
    public static final int ic_drawer_islamic_tools = 0x7f0802fe;
    public static final int ic_drawer_last_modify = 0x7f0802ff;
    public static final int ic_drawer_media = 0x7f080300;
    public static final int ic_drawer_myket = 0x7f080301;
    public static final int ic_drawer_new = 0x7f080302;
    public static final int ic_drawer_pars_hub = 0x7f080303;
    public static final int ic_drawer_practical_tools = 0x7f080304;
    public static final int ic_drawer_privacy = 0x7f080305;
    public static final int ic_drawer_settings = 0x7f080306;
    public static final int ic_drawer_share = 0x7f080307;
    public static final int ic_drawer_shift_schedule = 0x7f080308;
    public static final int ic_drawer_support = 0x7f080309;
    public static final int ic_drawer_themes = 0x7f08030a;
    public static final int ic_drawer_update = 0x7f08030b;
    public static final int ic_drawer_weather = 0x7f08030c;
    public static final int ic_duration_clock = 0x7f08030d;
    public static final int ic_earth_link = 0x7f08030e;
    public static final int ic_empty_today_timeline = 0x7f08030f;
    public static final int ic_error_outlined = 0x7f080310;
    public static final int ic_event = 0x7f080312;
    public static final int ic_event_description_left_arrow = 0x7f080313;
    public static final int ic_event_left_arrow = 0x7f080314;
    public static final int ic_event_mytoday = 0x7f080315;
    public static final int ic_event_right_arrow = 0x7f080316;
    public static final int ic_event_widget = 0x7f080317;
    public static final int ic_events = 0x7f080318;
    public static final int ic_expand_less = 0x7f080319;
    public static final int ic_expand_more = 0x7f08031a;
    public static final int ic_folder_accept = 0x7f08031b;
    public static final int ic_forward = 0x7f08031c;
    public static final int ic_obledex = 0x7f08031d;
    public static final int ic_google_mytoday = 0x7f08031e;
    public static final int ic_gps_privacy_activity = 0x7f08031f;
    public static final int ic_hablol_matin = 0x7f080321;
    public static final int ic_have_not_step_sensor = 0x7f080322;
    /**
     * The six info icons (ic_info, _blue, _circle, _payment, _triangle and ic_information) are
     * distinct images on contiguous IDs 0x7f080343 to 0x7f080348. A use site must match the exact
     * name, since ic_info and ic_information are one ID apart but are not the same entry.
     */
    public static final int ic_info = 0x7f080343;
    public static final int ic_info_blue = 0x7f080344;
    public static final int ic_info_circle = 0x7f080345;
    public static final int ic_info_payment = 0x7f080346;
    public static final int ic_info_triangle = 0x7f080347;
    public static final int ic_information = 0x7f080348;
    public static final int ic_installments = 0x7f080349;
    public static final int ic_islamic_tools_babon_naeim = 0x7f08034a;
    public static final int ic_islamic_tools_hablol_matin = 0x7f08034b;
    public static final int ic_islamic_tools_khatm = 0x7f08034c;
    public static final int ic_islamic_tools_namaz_qaza = 0x7f08034d;
    public static final int ic_islamic_tools_page_nahj_al_balaghah = 0x7f08034e;
    public static final int ic_islamic_tools_page_telvano_direction = 0x7f08034f;
    public static final int ic_islamic_tools_rakat = 0x7f080350;
    public static final int ic_islamic_tools_zekr_shomar = 0x7f080351;
    public static final int ic_item_checked = 0x7f080352;
    public static final int ic_khoms = 0x7f080354;
    public static final int ic_kimiya = 0x7f080355;
    public static final int ic_lamp_on = 0x7f080356;
    public static final int ic_last_backup_rectangle = 0x7f080357;
    /**
     * The ic_last_modify_ icons include both didar and didar15, and didar15 sorts right after
     * didar at 0x7f08035b. A prefix match on ic_last_modify_didar would therefore pick up both.
     */
    public static final int ic_last_modify_barang = 0x7f080358;
    public static final int ic_last_modify_dawat = 0x7f080359;
    public static final int ic_last_modify_didar = 0x7f08035a;
    public static final int ic_last_modify_didar15 = 0x7f08035b;
    public static final int ic_last_modify_ghoghnous = 0x7f08035c;
    public static final int ic_last_modify_goftgu = 0x7f08035d;
    public static final int ic_last_modify_omid = 0x7f08035e;
    public static final int ic_last_modify_roya = 0x7f08035f;
    public static final int ic_last_modify_zendegy = 0x7f080360;
    public static final int ic_last_video = 0x7f080361;
    public static final int ic_launcher = 0x7f080362;
    public static final int ic_launcher_background = 0x7f080363;
    public static final int ic_launcher_foreground = 0x7f080364;
    public static final int ic_launcher_mock_foreground = 0x7f080365;
    public static final int ic_loading_search = 0x7f080366;
    public static final int ic_location = 0x7f080367;
    public static final int ic_location_black = 0x7f080368;
    public static final int ic_location_management = 0x7f080369;
    public static final int ic_lock_white = 0x7f08036a;
    public static final int ic_log_report = 0x7f08036b;
    public static final int ic_login_account = 0x7f08036c;
    public static final int ic_logo = 0x7f08036d;
    /**
     * ic_main_adhan_setting_checked and ic_main_adhan_setting_notcheck pair a checked and an
     * unchecked image on adjacent IDs, checked first. The second name uses notcheck, so a name
     * built with _unchecked matches nothing.
     */
    public static final int ic_main_adhan_setting_checked = 0x7f080371;
    public static final int ic_main_adhan_setting_notcheck = 0x7f080372;
    public static final int ic_main_event_2 = 0x7f080373;
    /**
     * The go_to images use the normal and pressed suffixes also found on
     * ic_settings_auto_search_normal and ic_settings_auto_search_pressed. In both pairs normal
     * sorts first, so pressed is normal + 1 (0x7f080374 then 0x7f080375).
     */
    public static final int ic_main_go_to_normal = 0x7f080374;
    public static final int ic_main_go_to_pressed = 0x7f080375;
    public static final int ic_main_prayer_times_setting = 0x7f080376;
    public static final int ic_main_task_2 = 0x7f080377;
    public static final int ic_main_week_mode_sun = 0x7f080378;
    public static final int ic_map_dot = 0x7f080379;
    public static final int ic_map_location = 0x7f08037a;
    public static final int ic_map_person_radius = 0x7f08037b;
    public static final int ic_map_qibla = 0x7f08037c;
    public static final int ic_media_tools_live = 0x7f08037d;
    public static final int ic_media_tools_sound_and_vision = 0x7f08037e;
    public static final int ic_media_tools_video = 0x7f08037f;
    public static final int ic_medicine = 0x7f080380;
    public static final int ic_minus_cirlce = 0x7f080385;
    public static final int ic_my_calendar_management = 0x7f08038a;
    public static final int ic_my_today = 0x7f08038b;
    public static final int ic_nab = 0x7f08038c;
    public static final int ic_namaz_ghaza_add = 0x7f08038d;
    public static final int ic_namaz_ghaza_remove = 0x7f08038e;
    public static final int ic_namaz_qaza = 0x7f08038f;
    public static final int ic_narrow_left_arrow = 0x7f080390;
    public static final int ic_new = 0x7f080391;
    public static final int ic_news_notify = 0x7f080392;
    public static final int ic_news_unread = 0x7f080393;
    /**
     * The ic_no_ images sit in text order on contiguous IDs 0x7f080394 to 0x7f08039a. ic_no_gps
     * and ic_no_gps_location are two different entries, not one image under two names.
     */
    public static final int ic_no_electronic_devices = 0x7f080394;
    public static final int ic_no_gps = 0x7f080395;
    public static final int ic_no_gps_location = 0x7f080396;
    public static final int ic_no_internet = 0x7f080397;
    public static final int ic_no_laptop = 0x7f080398;
    public static final int ic_no_magneting_things = 0x7f080399;
    public static final int ic_no_speakers = 0x7f08039a;
    public static final int ic_nomre_behtar = 0x7f08039b;
    public static final int ic_note = 0x7f08039c;
    public static final int ic_note2 = 0x7f08039d;
    public static final int ic_note_widget = 0x7f08039e;
    public static final int ic_notes = 0x7f08039f;
    public static final int ic_notification_backup = 0x7f0803a0;
    public static final int ic_notification_reminder = 0x7f0803a1;
    public static final int ic_notify_counter = 0x7f0803a2;
    public static final int ic_notify_error = 0x7f0803a3;
    public static final int ic_notify_event = 0x7f0803a4;
    public static final int ic_notify_gift = 0x7f0803a5;
    public static final int ic_notify_market_comment = 0x7f0803a6;
    public static final int ic_notify_pray = 0x7f0803a7;
    public static final int ic_notify_source = 0x7f0803a8;
    public static final int ic_notify_video = 0x7f0803a9;
    public static final int ic_notify_zoom_in = 0x7f0803aa;
    public static final int ic_notify_zoom_out = 0x7f0803ab;
    public static final int ic_official_exhibition_notification_small_icon = 0x7f0803ac;
    public static final int ic_oghat_setting = 0x7f0803ad;
    public static final int ic_open_ticket = 0x7f0803ae;
    public static final int ic_other_mytoday = 0x7f0803af;
    public static final int ic_pardeh_abi = 0x7f0803b0;
    /**
     * Pause has plain, _circle, _circle_filled and _notification forms on the contiguous IDs
     * 0x7f0803b1 to 0x7f0803b4, so ic_pause_notification is ic_pause + 3.
     */
    public static final int ic_pause = 0x7f0803b1;
    public static final int ic_pause_circle = 0x7f0803b2;
    public static final int ic_pause_circle_filled = 0x7f0803b3;
    public static final int ic_pause_notification = 0x7f0803b4;
    public static final int ic_payment_service = 0x7f0803b5;
    public static final int ic_payment_service_bill_payment = 0x7f0803b6;
    public static final int ic_payment_service_buy_charge = 0x7f0803b7;
    public static final int ic_payment_service_charity = 0x7f0803b8;
    public static final int ic_payment_service_internet_package = 0x7f0803b9;
    public static final int ic_pencil = 0x7f0803ba;
    public static final int ic_people = 0x7f0803bb;
    public static final int ic_people_gray = 0x7f0803bc;
    public static final int ic_persian_golf = 0x7f0803bd;
    public static final int ic_person = 0x7f0803be;
    public static final int ic_person_circular = 0x7f0803bf;
    public static final int ic_person_gray = 0x7f0803c0;
    public static final int ic_phone_privacy_activity = 0x7f0803c1;
    public static final int ic_place_holder = 0x7f0803c2;
    /**
     * Play has the same four forms as pause, but ic_play_arrow_black_24dp and
     * ic_play_circle_black_24dp sort among them. ic_play_notification is therefore ic_play + 5
     * (0x7f0803c3 + 5 = 0x7f0803c8), not + 3 as for pause.
     */
    public static final int ic_play = 0x7f0803c3;
    public static final int ic_play_arrow_black_24dp = 0x7f0803c4;
    public static final int ic_play_circle = 0x7f0803c5;
    public static final int ic_play_circle_black_24dp = 0x7f0803c6;
    public static final int ic_play_circle_filled = 0x7f0803c7;
    public static final int ic_play_notification = 0x7f0803c8;
    public static final int ic_player_error = 0x7f0803c9;
    public static final int ic_popup_notification = 0x7f0803ca;
    /**
     * Thirteen ic_practical_tools_ icons fill 0x7f0803cb to 0x7f0803d7. Several share their
     * feature word with an ic_card_ icon, for example ic_card_counter at 0x7f0802c1 and
     * ic_practical_tools_counter at 0x7f0803cc, so choosing one by name must include the prefix.
     */
    public static final int ic_practical_tools_convert_date = 0x7f0803cb;
    public static final int ic_practical_tools_counter = 0x7f0803cc;
    public static final int ic_practical_tools_obledex = 0x7f0803cd;
    public static final int ic_practical_tools_go_to_date = 0x7f0803ce;
    public static final int ic_practical_tools_occasion = 0x7f0803cf;
    public static final int ic_practical_tools_reminder = 0x7f0803d0;
    public static final int ic_practical_tools_schedule = 0x7f0803d1;
    public static final int ic_practical_tools_service = 0x7f0803d2;
    public static final int ic_practical_tools_shift = 0x7f0803d3;
    public static final int ic_practical_tools_sms = 0x7f0803d4;
    public static final int ic_practical_tools_themes = 0x7f0803d5;
    public static final int ic_practical_tools_weather = 0x7f0803d6;
    public static final int ic_practical_tools_weekly_schedule = 0x7f0803d7;
    public static final int ic_prayer = 0x7f0803d8;
    public static final int ic_prayer_times = 0x7f0803d9;
    public static final int ic_praying = 0x7f0803da;
    public static final int ic_privacy = 0x7f0803db;
    public static final int ic_privacy_management = 0x7f0803dc;
    public static final int ic_quran = 0x7f0803dd;
    public static final int ic_quran_khatm = 0x7f0803de;
    public static final int ic_rectangle_primary_color = 0x7f0803df;
    public static final int ic_recurrence = 0x7f0803e0;
    public static final int ic_recycle_bin = 0x7f0803e1;
    public static final int ic_red_circle = 0x7f0803e2;
    public static final int ic_refresh_notification_pray = 0x7f0803e3;
    public static final int ic_refresh_widget = 0x7f0803e5;
    public static final int ic_reminder = 0x7f0803e6;
    public static final int ic_reminder_gray = 0x7f0803e7;
    public static final int ic_rewind = 0x7f0803e8;
    public static final int ic_sd_card = 0x7f0803e9;
    public static final int ic_search = 0x7f0803ea;
    public static final int ic_search_gray = 0x7f0803ec;
    public static final int ic_selected_viewpager_indicator = 0x7f0803ed;
    public static final int ic_send_sms = 0x7f0803ee;
    public static final int ic_services_estandard = 0x7f0803ef;
    public static final int ic_services_hamrah_aval = 0x7f0803f0;
    public static final int ic_services_irancell = 0x7f0803f1;
    public static final int ic_services_message = 0x7f0803f2;
    public static final int ic_services_payment = 0x7f0803f3;
    public static final int ic_services_phone = 0x7f0803f4;
    public static final int ic_services_post = 0x7f0803f5;
    public static final int ic_services_rahnamaei_ranandegi = 0x7f0803f6;
    public static final int ic_services_rightel = 0x7f0803f7;
    public static final int ic_services_tamin_ejtemaei = 0x7f0803f8;
    public static final int ic_setting_widget = 0x7f0803f9;
    public static final int ic_settings = 0x7f0803fa;
    public static final int ic_settings_auto_search_normal = 0x7f0803fb;
    public static final int ic_settings_auto_search_pressed = 0x7f0803fc;
    public static final int ic_settings_baad_saba = 0x7f0803fd;
    public static final int ic_settings_events_management = 0x7f0803fe;
    /**
     * ic_settings_off_play and ic_settings_on_play put the state word before play, while the sound
     * pair puts it after sound. In each pair off is one ID below on: 0x7f0803ff and 0x7f080400,
     * and 0x7f080402 and 0x7f080403.
     */
    public static final int ic_settings_off_play = 0x7f0803ff;
    public static final int ic_settings_on_play = 0x7f080400;
    public static final int ic_settings_prayer_times = 0x7f080401;
    public static final int ic_settings_sound_off = 0x7f080402;
    public static final int ic_settings_sound_on = 0x7f080403;
    public static final int ic_settings_stat_date = 0x7f080404;
    public static final int ic_settings_stop = 0x7f080405;
    public static final int ic_settings_vibration = 0x7f080406;
    public static final int ic_share_dialog_with_image = 0x7f080407;
    public static final int ic_share_dialog_with_text = 0x7f080408;
    public static final int ic_shift_schedule = 0x7f080409;
    public static final int ic_silect = 0x7f08040a;
    public static final int ic_skip_next = 0x7f08040b;
    public static final int ic_sms = 0x7f08040c;
    public static final int ic_stat_notify_msg = 0x7f08040d;
    public static final int ic_step = 0x7f08040e;
    public static final int ic_stop_black_24dp = 0x7f08040f;
    public static final int ic_suggested_person = 0x7f080410;
    public static final int ic_support = 0x7f080411;
    public static final int ic_telegram = 0x7f080412;
    public static final int ic_themes = 0x7f080413;
    public static final int ic_thumbnail_loading = 0x7f080414;
    public static final int ic_tick_circle = 0x7f080416;
    public static final int ic_tick_circle_white_inside = 0x7f080417;
    public static final int ic_ticket_notify = 0x7f080419;
    public static final int ic_tile = 0x7f08041a;
    public static final int ic_today = 0x7f08041b;
    public static final int ic_today_shift = 0x7f08041c;
    public static final int ic_trash = 0x7f08041e;
    /**
     * The ic_tresure_ icons run add_reminder, add_to_favorite, close, copy, favorited, reminder,
     * share on 0x7f08041f to 0x7f080425. add_to_favorite and favorited are distinct IDs three
     * apart, and add_reminder and reminder are five apart.
     */
    public static final int ic_tresure_add_reminder = 0x7f08041f;
    public static final int ic_tresure_add_to_favorite = 0x7f080420;
    public static final int ic_tresure_close = 0x7f080421;
    public static final int ic_tresure_copy = 0x7f080422;
    public static final int ic_tresure_favorited = 0x7f080423;
    public static final int ic_tresure_reminder = 0x7f080424;
    public static final int ic_tresure_share = 0x7f080425;
    public static final int ic_triangle = 0x7f080426;
    public static final int ic_unknown = 0x7f080427;
    public static final int ic_unknown_yellow = 0x7f080428;
    public static final int ic_unlock_white = 0x7f080429;
    public static final int ic_unread_item = 0x7f08042a;
    public static final int ic_unselected_viewpager_indicator = 0x7f08042b;
    public static final int ic_unsuccess = 0x7f08042c;
    public static final int ic_up_arrow = 0x7f08042d;
    public static final int ic_update_available = 0x7f08042e;
    public static final int ic_update_done = 0x7f08042f;
    public static final int ic_user_add = 0x7f080430;
    public static final int ic_user_remove = 0x7f080431;
    public static final int ic_users_group = 0x7f080432;
    public static final int ic_volume_high = 0x7f080434;
    public static final int ic_volume_up = 0x7f080435;
    public static final int ic_wait_payment = 0x7f080436;
    public static final int ic_walking_inprogress = 0x7f080437;
    public static final int ic_weather_default_small = 0x7f080438;
    public static final int ic_weather_location = 0x7f080439;
    public static final int ic_website = 0x7f08043a;
    public static final int ic_weekly_calendar_close = 0x7f08043b;
    public static final int ic_weekly_schedule = 0x7f08043c;
    public static final int ic_white_circle_arrow_down = 0x7f08043d;
    public static final int ic_widget_khatm = 0x7f08043e;
    public static final int ic_widget_personal_khatm = 0x7f08043f;
    public static final int ic_widget_prayer_times = 0x7f080440;
    public static final int ic_widget_tasks = 0x7f080441;
    /**
     * The widget update icon comes in three forms: plain 0x7f080442, black 0x7f080443 and blue
     * 0x7f080444. ic_refresh_widget, at 0x7f0803e5, is a separate entry.
     */
    public static final int ic_widget_update = 0x7f080442;
    public static final int ic_widget_update_black = 0x7f080443;
    public static final int ic_widget_update_blue = 0x7f080444;
    /**
     * ic_widget_zikr has an unsuffixed base and seven weekday suffixes sorted as text: fri, mon,
     * sat, sun, thu, tue, wed at base + 1 to base + 7. A weekday number cannot be added to the
     * base directly. A week starting on sat needs the offsets 3, 4, 2, 6, 7, 5, 1; for example,
     * sat is 0x7f080448.
     */
    public static final int ic_widget_zikr = 0x7f080445;
    public static final int ic_widget_zikr_fri = 0x7f080446;
    public static final int ic_widget_zikr_mon = 0x7f080447;
    public static final int ic_widget_zikr_sat = 0x7f080448;
    public static final int ic_widget_zikr_sun = 0x7f080449;
    public static final int ic_widget_zikr_thu = 0x7f08044a;
    public static final int ic_widget_zikr_tue = 0x7f08044b;
    public static final int ic_widget_zikr_wed = 0x7f08044c;
    public static final int ic_wizard_bullet_on = 0x7f08044d;
    public static final int ic_worship = 0x7f08044e;
    public static final int image_event_not_found = 0x7f08044f;
    public static final int img_sugestion = 0x7f080451;
    public static final int item_selector = 0x7f080456;
    public static final int list_child2_selector = 0x7f08045a;
    public static final int list_child_selector = 0x7f08045b;
    public static final int list_parent_selector = 0x7f080460;
    public static final int list_setting_selector = 0x7f080467;
    /**
     * For each prefix, the _btn_selector and _rounded_btn_selector names are not adjacent. The mci
     * pair sits at 0x7f080480 and 0x7f080482, the mtn pair at 0x7f080497 and 0x7f080499, and the
     * rightel pair at 0x7f08054d and 0x7f080550, three apart. These selectors can only be reached
     * by name.
     */
    public static final int mci_btn_selector = 0x7f080480;
    public static final int mci_rounded_btn_selector = 0x7f080482;
    public static final int mtn_btn_selector = 0x7f080497;
    public static final int mtn_rounded_btn_selector = 0x7f080499;
    public static final int navigation_item_select = 0x7f0804c0;
    public static final int news_navigation_item_selector = 0x7f0804c2;
    public static final int no_events_found = 0x7f0804c4;
    public static final int no_internet_theme_icon = 0x7f0804c5;
    public static final int notification_help = 0x7f0804cd;
    /**
     * notify1 to notify31 fill 31 contiguous IDs, 0x7f0804d3 to 0x7f0804f1, in the same text order
     * as the day images, so notify2 is notify1 + 11 = 0x7f0804de. Each notifyN has the same offset
     * from notify1 that dayN has from day1.
     */
    public static final int notify1 = 0x7f0804d3;
    public static final int notify10 = 0x7f0804d4;
    public static final int notify11 = 0x7f0804d5;
    public static final int notify12 = 0x7f0804d6;
    public static final int notify13 = 0x7f0804d7;
    public static final int notify14 = 0x7f0804d8;
    public static final int notify15 = 0x7f0804d9;
    public static final int notify16 = 0x7f0804da;
    public static final int notify17 = 0x7f0804db;
    public static final int notify18 = 0x7f0804dc;
    public static final int notify19 = 0x7f0804dd;
    public static final int notify2 = 0x7f0804de;
    public static final int notify20 = 0x7f0804df;
    public static final int notify21 = 0x7f0804e0;
    public static final int notify22 = 0x7f0804e1;
    public static final int notify23 = 0x7f0804e2;
    public static final int notify24 = 0x7f0804e3;
    public static final int notify25 = 0x7f0804e4;
    public static final int notify26 = 0x7f0804e5;
    public static final int notify27 = 0x7f0804e6;
    public static final int notify28 = 0x7f0804e7;
    public static final int notify29 = 0x7f0804e8;
    public static final int notify3 = 0x7f0804e9;
    public static final int notify30 = 0x7f0804ea;
    public static final int notify31 = 0x7f0804eb;
    public static final int notify4 = 0x7f0804ec;
    public static final int notify5 = 0x7f0804ed;
    public static final int notify6 = 0x7f0804ee;
    public static final int notify7 = 0x7f0804ef;
    public static final int notify8 = 0x7f0804f0;
    public static final int notify9 = 0x7f0804f1;
    /**
     * notifyw1 to notifyw31 repeat that text order on 0x7f0804f3 to 0x7f080511, and each notifywN
     * is exactly notifyN + 0x20. For example, notify1 is 0x7f0804d3 against notifyw1 0x7f0804f3,
     * and notify9 is 0x7f0804f1 against notifyw9 0x7f080511.
     */
    public static final int notifyw1 = 0x7f0804f3;
    public static final int notifyw10 = 0x7f0804f4;
    public static final int notifyw11 = 0x7f0804f5;
    public static final int notifyw12 = 0x7f0804f6;
    public static final int notifyw13 = 0x7f0804f7;
    public static final int notifyw14 = 0x7f0804f8;
    public static final int notifyw15 = 0x7f0804f9;
    public static final int notifyw16 = 0x7f0804fa;
    public static final int notifyw17 = 0x7f0804fb;
    public static final int notifyw18 = 0x7f0804fc;
    public static final int notifyw19 = 0x7f0804fd;
    public static final int notifyw2 = 0x7f0804fe;
    public static final int notifyw20 = 0x7f0804ff;
    public static final int notifyw21 = 0x7f080500;
    public static final int notifyw22 = 0x7f080501;
    public static final int notifyw23 = 0x7f080502;
    public static final int notifyw24 = 0x7f080503;
    public static final int notifyw25 = 0x7f080504;
    public static final int notifyw26 = 0x7f080505;
    public static final int notifyw27 = 0x7f080506;
    public static final int notifyw28 = 0x7f080507;
    public static final int notifyw29 = 0x7f080508;
    public static final int notifyw3 = 0x7f080509;
    public static final int notifyw30 = 0x7f08050a;
    public static final int notifyw31 = 0x7f08050b;
    public static final int notifyw4 = 0x7f08050c;
    public static final int notifyw5 = 0x7f08050d;
    public static final int notifyw6 = 0x7f08050e;
    public static final int notifyw7 = 0x7f08050f;
    public static final int notifyw8 = 0x7f080510;
    public static final int notifyw9 = 0x7f080511;
    public static final int nowificonnection = 0x7f080512;
    public static final int number_messager_bg = 0x7f080513;
    public static final int number_notification_bg = 0x7f080514;
    public static final int payment_card_selector = 0x7f08051e;
    public static final int payment_log_factor_back = 0x7f08051f;
    public static final int payment_log_success_ic = 0x7f080520;
    public static final int payment_log_un_success_ic = 0x7f080521;
    public static final int permission_close_snack = 0x7f080524;
    public static final int place_holder = 0x7f080526;
    public static final int play_expand_seletor = 0x7f080527;
    public static final int preview_image = 0x7f080528;
    public static final int profile_btn_selector = 0x7f08052b;
    public static final int progress_drawable = 0x7f08052c;
    /**
     * The radio button images come in four colours, blue, green, red and yellow, with all checked
     * forms first and all unchecked forms after. Unchecked is therefore checked + 4 for the same
     * colour: checked_blue is 0x7f08052d and unchecked_blue 0x7f080531. The selector_radio_button_
     * entries at 0x7f080565 to 0x7f080568 use the same colours in the same order.
     */
    public static final int radio_button_checked_blue = 0x7f08052d;
    public static final int radio_button_checked_green = 0x7f08052e;
    public static final int radio_button_checked_red = 0x7f08052f;
    public static final int radio_button_checked_yellow = 0x7f080530;
    public static final int radio_button_unchecked_blue = 0x7f080531;
    public static final int radio_button_unchecked_green = 0x7f080532;
    public static final int radio_button_unchecked_red = 0x7f080533;
    public static final int radio_button_unchecked_yellow = 0x7f080534;
    public static final int radio_selector = 0x7f080535;
    public static final int rakat_border_dark = 0x7f080536;
    public static final int rakat_border_light = 0x7f080537;
    /**
     * The rakat_shomar_count images run 1_1, 1_2, 2_1 up to 4_2, then end and init, each followed
     * directly by its _dark form, over twenty contiguous IDs 0x7f080538 to 0x7f08054b. For a in 1
     * to 4 and b in 1 or 2, the a_b image is 0x7f080538 + 4(a - 1) + 2(b - 1), with the dark one
     * just above. For 3_2 that gives 0x7f080538 + 8 + 2 = 0x7f080542, and its dark form is
     * 0x7f080543.
     */
    public static final int rakat_shomar_count_1_1 = 0x7f080538;
    public static final int rakat_shomar_count_1_1_dark = 0x7f080539;
    public static final int rakat_shomar_count_1_2 = 0x7f08053a;
    public static final int rakat_shomar_count_1_2_dark = 0x7f08053b;
    public static final int rakat_shomar_count_2_1 = 0x7f08053c;
    public static final int rakat_shomar_count_2_1_dark = 0x7f08053d;
    public static final int rakat_shomar_count_2_2 = 0x7f08053e;
    public static final int rakat_shomar_count_2_2_dark = 0x7f08053f;
    public static final int rakat_shomar_count_3_1 = 0x7f080540;
    public static final int rakat_shomar_count_3_1_dark = 0x7f080541;
    public static final int rakat_shomar_count_3_2 = 0x7f080542;
    public static final int rakat_shomar_count_3_2_dark = 0x7f080543;
    public static final int rakat_shomar_count_4_1 = 0x7f080544;
    public static final int rakat_shomar_count_4_1_dark = 0x7f080545;
    public static final int rakat_shomar_count_4_2 = 0x7f080546;
    public static final int rakat_shomar_count_4_2_dark = 0x7f080547;
    /**
     * end and init follow the numbered counts in text order, end first: end is 0x7f080548 and init
     * is 0x7f08054a, each with its _dark form one above. Neither fits the a_b formula for the
     * numbered images.
     */
    public static final int rakat_shomar_count_end = 0x7f080548;
    public static final int rakat_shomar_count_end_dark = 0x7f080549;
    public static final int rakat_shomar_count_init = 0x7f08054a;
    public static final int rakat_shomar_count_init_dark = 0x7f08054b;
    public static final int rightel_btn_selector = 0x7f08054d;
    public static final int rightel_rounded_btn_selector = 0x7f080550;
    public static final int ripple_circle = 0x7f080551;
    public static final int rounded_corner_ripple = 0x7f080554;
    public static final int rounded_corner_square_outline_blue = 0x7f080555;
    public static final int rounded_rectangle_dotted = 0x7f080557;
    public static final int row_selector = 0x7f080558;
    public static final int row_selector_event = 0x7f080559;
    /**
     * The scrubber entries cover disabled and normal controls, a selector, and two horizontal
     * progress images on 0x7f08055d to 0x7f080561. The counter progress image sorts before the
     * plain one.
     */
    public static final int scrubber_control_disabled = 0x7f08055d;
    public static final int scrubber_control_normal = 0x7f08055e;
    public static final int scrubber_control_selector = 0x7f08055f;
    public static final int scrubber_counter_progress_horizontal = 0x7f080560;
    public static final int scrubber_progress_horizontal = 0x7f080561;
    public static final int selector_bg_outline = 0x7f080562;
    public static final int selector_chip_filter = 0x7f080563;
    public static final int selector_chip_month = 0x7f080564;
    public static final int selector_radio_button_blue = 0x7f080565;
    public static final int selector_radio_button_green = 0x7f080566;
    public static final int selector_radio_button_red = 0x7f080567;
    public static final int selector_radio_button_yellow = 0x7f080568;
    public static final int selector_rectangle_rounded_stroke_solid = 0x7f080569;
    public static final int shape_bg_start_and_pause_gift_step_notification = 0x7f08056c;
    public static final int shape_rectangle_fill_primary = 0x7f08056d;
    public static final int shape_selector = 0x7f08056e;
    public static final int shape_toolbar_religious_widget_dark = 0x7f08056f;
    public static final int shape_toolbar_religious_widget_light = 0x7f080570;
    public static final int shape_vertical_line = 0x7f080571;
    public static final int shape_vertical_line_gray = 0x7f080572;
    public static final int share_step_counter_default_azad = 0x7f080574;
    public static final int share_step_counter_default_emam_reza = 0x7f080575;
    public static final int share_step_counter_default_emem_hossein = 0x7f080576;
    /**
     * show_alarm_back uses the same four colours as the radio images, but here each colour is
     * followed by its _transparent form. Transparent is colour + 1, and the next colour starts two
     * IDs on: blue 0x7f08057a, blue_transparent 0x7f08057b, green 0x7f08057c.
     */
    public static final int show_alarm_back_blue = 0x7f08057a;
    public static final int show_alarm_back_blue_transparent = 0x7f08057b;
    public static final int show_alarm_back_green = 0x7f08057c;
    public static final int show_alarm_back_green_transparent = 0x7f08057d;
    public static final int show_alarm_back_red = 0x7f08057e;
    public static final int show_alarm_back_red_transparent = 0x7f08057f;
    public static final int show_alarm_back_yellow = 0x7f080580;
    public static final int show_alarm_back_yellow_transparent = 0x7f080581;
    public static final int show_alarm_button_selector = 0x7f080582;
    public static final int skip = 0x7f080583;
    public static final int spiner_selector = 0x7f080587;
    public static final int splash = 0x7f080588;
    public static final int switch_rectangle_thumb = 0x7f080589;
    public static final int switch_rectangle_track = 0x7f08058a;
    public static final int t1 = 0x7f08058b;
    public static final int t2 = 0x7f08058c;
    public static final int t3 = 0x7f08058d;
    public static final int t4 = 0x7f08058e;
    public static final int tab_bg_selector = 0x7f08058f;
    public static final int tab_filter_indicator = 0x7f080590;
    public static final int theme_image_no_internet = 0x7f080595;
    public static final int theme_preview_payment = 0x7f080596;
    /**
     * thumb_disabled, thumb_focused, thumb_normal and thumb_pressed sit on four contiguous IDs in
     * text order, with thumb_selector directly after at 0x7f08059b. No thumb image exists for any
     * other state name.
     */
    public static final int thumb_disabled = 0x7f080597;
    public static final int thumb_focused = 0x7f080598;
    public static final int thumb_normal = 0x7f080599;
    public static final int thumb_pressed = 0x7f08059a;
    public static final int thumb_selector = 0x7f08059b;
    public static final int toast_background = 0x7f08059c;
    public static final int toggle_simple_advance_selector = 0x7f08059d;
    public static final int toolbar_selector = 0x7f08059e;
    public static final int vc_add = 0x7f0805a3;
    public static final int video_list_item_selector = 0x7f0805a4;
    public static final int weather_widget_rectangle = 0x7f0805a7;
    public static final int white_progress = 0x7f0805a8;
    public static final int widget_add = 0x7f0805aa;
    public static final int widget_background_rectangle = 0x7f0805ab;
    public static final int widget_btn_normal = 0x7f0805ac;
    public static final int widget_btn_pressed = 0x7f0805ad;
    public static final int widget_check_mark = 0x7f0805ae;
    public static final int widget_check_unmark = 0x7f0805af;
    public static final int widget_dashclock_prev = 0x7f0805b0;
    public static final int widget_day_counter_prev = 0x7f0805b1;
    public static final int widget_event = 0x7f0805b2;
    public static final int widget_item_circle = 0x7f0805b3;
    public static final int widget_item_rectangle = 0x7f0805b4;
    /**
     * widget_left_arrow at 0x7f0805b5 and widget_right_arrow at 0x7f0805c0 are not adjacent,
     * because the widget_ names between l and r sort between them. The count-down widget arrows
     * are a different set.
     */
    public static final int widget_left_arrow = 0x7f0805b5;
    public static final int widget_main_prev = 0x7f0805b6;
    public static final int widget_news = 0x7f0805b7;
    public static final int widget_news_prev = 0x7f0805b8;
    public static final int widget_note = 0x7f0805b9;
    public static final int widget_praytime = 0x7f0805ba;
    public static final int widget_praytime_setting = 0x7f0805bb;
    /**
     * Nine widget_ names end in _prev. widget_religious_preview,
     * widget_religious_background_image_preview and default_widget_preview spell out _preview
     * instead, so a search by suffix must try both spellings.
     */
    public static final int widget_ramadan_prev = 0x7f0805bc;
    public static final int widget_religious_background_image_preview = 0x7f0805bd;
    public static final int widget_religious_preview = 0x7f0805be;
    public static final int widget_reminder_prev = 0x7f0805bf;
    public static final int widget_right_arrow = 0x7f0805c0;
    public static final int widget_setting = 0x7f0805c1;
    /**
     * widget_shape is the third family with the shared twenty colour suffixes, at 0x7f0805c2 to
     * 0x7f0805d5. Its yellow1, at base + 19, matches corner_yellow1 and clock_time_shape_yellow1,
     * so the three families stay aligned only while they keep the same suffix list.
     */
    public static final int widget_shape = 0x7f0805c2;
    public static final int widget_shape_black1 = 0x7f0805c3;
    public static final int widget_shape_blue1 = 0x7f0805c4;
    public static final int widget_shape_blue2 = 0x7f0805c5;
    public static final int widget_shape_blue3 = 0x7f0805c6;
    public static final int widget_shape_blue4 = 0x7f0805c7;
    public static final int widget_shape_green1 = 0x7f0805c8;
    public static final int widget_shape_green2 = 0x7f0805c9;
    public static final int widget_shape_orange1 = 0x7f0805ca;
    public static final int widget_shape_pink1 = 0x7f0805cb;
    public static final int widget_shape_pink2 = 0x7f0805cc;
    public static final int widget_shape_pink3 = 0x7f0805cd;
    public static final int widget_shape_pink4 = 0x7f0805ce;
    public static final int widget_shape_red1 = 0x7f0805cf;
    public static final int widget_shape_red2 = 0x7f0805d0;
    public static final int widget_shape_trans1 = 0x7f0805d1;
    public static final int widget_shape_white1 = 0x7f0805d2;
    public static final int widget_shape_white2 = 0x7f0805d3;
    public static final int widget_shape_white3 = 0x7f0805d4;
    public static final int widget_shape_yellow1 = 0x7f0805d5;
    public static final int widget_shift_prev = 0x7f0805d6;
    public static final int widget_small_prev = 0x7f0805d7;
    public static final int widget_weather_prev = 0x7f0805d8;
    /**
     * Each of the five wizard prayers has a _deactive image directly below its _prayer image. The
     * prayers sort as asr, esha, maghrib, sobh, zohr on 0x7f0805d9 to 0x7f0805e2, so prayer =
     * deactive + 1 and the next prayer starts two IDs on. These names spell esha and maghrib,
     * while the bg_pray_ set spells asha and maghreb, so a shared prayer key must be mapped per
     * set.
     */
    public static final int wizard_asr_deactive = 0x7f0805d9;
    public static final int wizard_asr_prayer = 0x7f0805da;
    public static final int wizard_esha_deactive = 0x7f0805db;
    public static final int wizard_esha_prayer = 0x7f0805dc;
    public static final int wizard_maghrib_deactive = 0x7f0805dd;
    public static final int wizard_maghrib_prayer = 0x7f0805de;
    public static final int wizard_sobh_deactive = 0x7f0805df;
    public static final int wizard_sobh_prayer = 0x7f0805e0;
    public static final int wizard_zohr_deactive = 0x7f0805e1;
    public static final int wizard_zohr_prayer = 0x7f0805e2;
    /**
     * This last _en and _fa pair follows the same +1 layout as the other guides (0x7f0805e4,
     * 0x7f0805e5). Its prefix makes it a separate pair from full_screen_permission_guide at
     * 0x7f08026f and 0x7f080270.
     */
    public static final int xiaomi_full_screen_permission_guide_en = 0x7f0805e4;
    public static final int xiaomi_full_screen_permission_guide_fa = 0x7f0805e5;

    /**
     * The private constructor, together with final on the class, prevents both instances and
     * subclasses. Every member is static, so an instance would hold nothing, and the constants are
     * read through the class name, as in R$drawable.ic_add.
     */
    private R$drawable() {
    }
}
