/*
 * Holds 333 named int constants as public static final fields and nothing else: there are no
 * methods, no mutable state and no instances, because the only constructor is private. Callers
 * read the fields directly by name, so there is no call order to keep. Every value is a
 * hexadecimal literal that begins 0x7f07. Going down the listing, the names are in ASCII order and
 * the values strictly increase, so no two names share a value.
 */
package me.relex.circleindicator;

/**
 * The dollar sign is an ordinary identifier character in Java, so this is a top-level class whose
 * name contains it, and references must spell the name with the dollar sign. Marking the class
 * final stops subclasses from adding members that would share the name. Every field is a constant
 * variable, which means any class compiled against it inlines the literal value. If you change a
 * value here, already-compiled callers keep the old number until they are rebuilt. Renaming a
 * field breaks every reference to it at compile time.
 */
public final class R$dimen {
  /**
   * This is the smallest value in the class: 0x7f0702fd is 2131165949 in decimal, which is the
   * form a log line or debugger prints. Every literal here lies below 0x80000000, so all of them
   * are positive ints. Signed comparison and sorting therefore give the same order as the
   * hexadecimal listing.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f0702fd;
  /**
   * This value is one above its predecessor, and most adjacent pairs step by one like this.
   * Because the values are constant expressions, they can appear as case labels in a switch. Two
   * labels in the same switch can never collide, since no value repeats.
   */
  public static final int abc_action_bar_content_inset_with_nav = 0x7f0702fe;
  public static final int abc_action_bar_default_height_material = 0x7f0702ff;
  public static final int abc_action_bar_default_padding_end_material = 0x7f070300;
  public static final int abc_action_bar_default_padding_start_material = 0x7f070301;
  public static final int abc_action_bar_elevation_material = 0x7f070302;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070303;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f070304;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f070305;
  public static final int abc_action_bar_stacked_max_height = 0x7f070306;
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f070307;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070308;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070309;
  public static final int abc_action_button_min_height_material = 0x7f07030a;
  public static final int abc_action_button_min_width_material = 0x7f07030b;
  public static final int abc_action_button_min_width_overflow_material = 0x7f07030c;
  public static final int abc_alert_dialog_button_bar_height = 0x7f07030d;
  public static final int abc_alert_dialog_button_dimen = 0x7f07030e;
  public static final int abc_button_inset_horizontal_material = 0x7f07030f;
  public static final int abc_button_inset_vertical_material = 0x7f070310;
  public static final int abc_button_padding_horizontal_material = 0x7f070311;
  public static final int abc_button_padding_vertical_material = 0x7f070312;
  public static final int abc_cascading_menus_min_smallest_width = 0x7f070313;
  public static final int abc_config_prefDialogWidth = 0x7f070314;
  public static final int abc_control_corner_material = 0x7f070315;
  public static final int abc_control_inset_material = 0x7f070316;
  public static final int abc_control_padding_material = 0x7f070317;
  public static final int abc_dialog_corner_radius_material = 0x7f070318;
  public static final int abc_dialog_fixed_height_major = 0x7f070319;
  public static final int abc_dialog_fixed_height_minor = 0x7f07031a;
  public static final int abc_dialog_fixed_width_major = 0x7f07031b;
  public static final int abc_dialog_fixed_width_minor = 0x7f07031c;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07031d;
  public static final int abc_dialog_list_padding_top_no_title = 0x7f07031e;
  public static final int abc_dialog_min_width_major = 0x7f07031f;
  public static final int abc_dialog_min_width_minor = 0x7f070320;
  public static final int abc_dialog_padding_material = 0x7f070321;
  public static final int abc_dialog_padding_top_material = 0x7f070322;
  public static final int abc_dialog_title_divider_material = 0x7f070323;
  public static final int abc_disabled_alpha_material_dark = 0x7f070324;
  public static final int abc_disabled_alpha_material_light = 0x7f070325;
  public static final int abc_dropdownitem_icon_width = 0x7f070326;
  public static final int abc_dropdownitem_text_padding_left = 0x7f070327;
  public static final int abc_dropdownitem_text_padding_right = 0x7f070328;
  public static final int abc_edit_text_inset_bottom_material = 0x7f070329;
  public static final int abc_edit_text_inset_horizontal_material = 0x7f07032a;
  public static final int abc_edit_text_inset_top_material = 0x7f07032b;
  public static final int abc_floating_window_z = 0x7f07032c;
  public static final int abc_list_item_height_large_material = 0x7f07032d;
  public static final int abc_list_item_height_material = 0x7f07032e;
  public static final int abc_list_item_height_small_material = 0x7f07032f;
  public static final int abc_list_item_padding_horizontal_material = 0x7f070330;
  public static final int abc_panel_menu_list_width = 0x7f070331;
  public static final int abc_progress_bar_height_material = 0x7f070332;
  public static final int abc_search_view_preferred_height = 0x7f070333;
  public static final int abc_search_view_preferred_width = 0x7f070334;
  public static final int abc_seekbar_track_background_height_material = 0x7f070335;
  public static final int abc_seekbar_track_progress_height_material = 0x7f070336;
  public static final int abc_select_dialog_padding_start_material = 0x7f070337;
  /**
   * The step here is four, from 0x7f070337 up to 0x7f07033b, not one. So a field's value cannot be
   * computed from a neighbour's value plus its distance in the listing. Each value must be read
   * from its own field.
   */
  public static final int abc_switch_padding = 0x7f07033b;
  public static final int abc_text_size_body_1_material = 0x7f07033c;
  public static final int abc_text_size_body_2_material = 0x7f07033d;
  public static final int abc_text_size_button_material = 0x7f07033e;
  public static final int abc_text_size_caption_material = 0x7f07033f;
  public static final int abc_text_size_display_1_material = 0x7f070340;
  public static final int abc_text_size_display_2_material = 0x7f070341;
  public static final int abc_text_size_display_3_material = 0x7f070342;
  public static final int abc_text_size_display_4_material = 0x7f070343;
  public static final int abc_text_size_headline_material = 0x7f070344;
  public static final int abc_text_size_large_material = 0x7f070345;
  public static final int abc_text_size_medium_material = 0x7f070346;
  public static final int abc_text_size_menu_header_material = 0x7f070347;
  public static final int abc_text_size_menu_material = 0x7f070348;
  public static final int abc_text_size_small_material = 0x7f070349;
  public static final int abc_text_size_subhead_material = 0x7f07034a;
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f07034b;
  public static final int abc_text_size_title_material = 0x7f07034c;
  public static final int abc_text_size_title_material_toolbar = 0x7f07034d;
  /**
   * This single appcompat_ entry sits between the abc_ family, which holds 78 fields from the
   * first field down to the one above, and the cardview_ family. It follows the ASCII ordering,
   * since "ab" sorts before "ap" and "ap" before "ca". Its value jumps from 0x7f07034d to
   * 0x7f070351, another gap larger than one.
   */
  public static final int appcompat_dialog_background_inset = 0x7f070351;
  /**
   * The three cardview_ fields take the consecutive values 0x7f07035f, 0x7f070360 and 0x7f070361.
   * The ordering within a family follows the full name, not just the prefix: "compat" comes after
   * "cardview" because "ca" sorts before "co".
   */
  public static final int cardview_compat_inset_shadow = 0x7f07035f;
  public static final int cardview_default_elevation = 0x7f070360;
  public static final int cardview_default_radius = 0x7f070361;
  /**
   * The seven compat_ fields run from 0x7f070364 to 0x7f07036a. Within them, "compat_button_"
   * entries precede "compat_control_" and "compat_notification_" by plain character order, and
   * their values follow suit.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f070364;
  public static final int compat_button_inset_vertical_material = 0x7f070365;
  public static final int compat_button_padding_horizontal_material = 0x7f070366;
  public static final int compat_button_padding_vertical_material = 0x7f070367;
  public static final int compat_control_corner_material = 0x7f070368;
  public static final int compat_notification_large_icon_max_height = 0x7f070369;
  public static final int compat_notification_large_icon_max_width = 0x7f07036a;
  /**
   * The design_ family has 46 fields, from this one through design_textinput_caption_translate_y.
   * Where one name is a prefix of another, as with design_snackbar_padding_vertical and
   * design_snackbar_padding_vertical_2lines, the shorter name comes first and gets the smaller
   * value.
   */
  public static final int design_appbar_elevation = 0x7f07036d;
  public static final int design_bottom_navigation_active_item_max_width = 0x7f07036e;
  public static final int design_bottom_navigation_active_item_min_width = 0x7f07036f;
  public static final int design_bottom_navigation_active_text_size = 0x7f070370;
  public static final int design_bottom_navigation_elevation = 0x7f070371;
  public static final int design_bottom_navigation_height = 0x7f070372;
  public static final int design_bottom_navigation_icon_size = 0x7f070373;
  public static final int design_bottom_navigation_item_max_width = 0x7f070374;
  public static final int design_bottom_navigation_item_min_width = 0x7f070375;
  public static final int design_bottom_navigation_margin = 0x7f070377;
  public static final int design_bottom_navigation_shadow_height = 0x7f070378;
  public static final int design_bottom_navigation_text_size = 0x7f070379;
  public static final int design_bottom_sheet_elevation = 0x7f07037a;
  public static final int design_bottom_sheet_modal_elevation = 0x7f07037b;
  public static final int design_bottom_sheet_peek_height_min = 0x7f07037c;
  public static final int design_fab_border_width = 0x7f07037d;
  public static final int design_fab_elevation = 0x7f07037e;
  public static final int design_fab_image_size = 0x7f07037f;
  public static final int design_fab_size_mini = 0x7f070380;
  public static final int design_fab_size_normal = 0x7f070381;
  public static final int design_fab_translation_z_hovered_focused = 0x7f070382;
  public static final int design_fab_translation_z_pressed = 0x7f070383;
  public static final int design_navigation_elevation = 0x7f070384;
  public static final int design_navigation_icon_padding = 0x7f070385;
  public static final int design_navigation_icon_size = 0x7f070386;
  public static final int design_navigation_item_horizontal_padding = 0x7f070387;
  public static final int design_navigation_item_icon_padding = 0x7f070388;
  public static final int design_navigation_max_width = 0x7f07038a;
  public static final int design_navigation_padding_bottom = 0x7f07038b;
  public static final int design_navigation_separator_vertical_padding = 0x7f07038c;
  public static final int design_snackbar_action_inline_max_width = 0x7f07038d;
  public static final int design_snackbar_action_text_color_alpha = 0x7f07038e;
  public static final int design_snackbar_background_corner_radius = 0x7f07038f;
  public static final int design_snackbar_elevation = 0x7f070390;
  public static final int design_snackbar_extra_spacing_horizontal = 0x7f070391;
  public static final int design_snackbar_max_width = 0x7f070392;
  public static final int design_snackbar_min_width = 0x7f070393;
  public static final int design_snackbar_padding_horizontal = 0x7f070394;
  public static final int design_snackbar_padding_vertical = 0x7f070395;
  public static final int design_snackbar_padding_vertical_2lines = 0x7f070396;
  public static final int design_snackbar_text_size = 0x7f070397;
  public static final int design_tab_max_width = 0x7f070398;
  public static final int design_tab_scrollable_min_width = 0x7f070399;
  public static final int design_tab_text_size = 0x7f07039a;
  public static final int design_tab_text_size_2line = 0x7f07039b;
  public static final int design_textinput_caption_translate_y = 0x7f07039c;
  /**
   * Two disabled_ fields follow. The value jumps from 0x7f07039c to 0x7f0703a2, which is a gap of
   * six.
   */
  public static final int disabled_alpha_material_dark = 0x7f0703a2;
  public static final int disabled_alpha_material_light = 0x7f0703a3;
  /**
   * The three fastscroll_ fields take consecutive values from 0x7f0703d0. The step from the
   * previous field, 0x7f0703a3, is 45.
   */
  public static final int fastscroll_default_thickness = 0x7f0703d0;
  public static final int fastscroll_margin = 0x7f0703d1;
  public static final int fastscroll_minimum_range = 0x7f0703d2;
  /**
   * The highlight_ and hint_ fields interleave by ASCII order: "hig" sorts before "hin". The hint_
   * entries skip 0x7f0703d9, going from 0x7f0703d8 straight to 0x7f0703da.
   */
  public static final int highlight_alpha_material_colored = 0x7f0703d4;
  public static final int highlight_alpha_material_dark = 0x7f0703d5;
  public static final int highlight_alpha_material_light = 0x7f0703d6;
  public static final int hint_alpha_material_dark = 0x7f0703d7;
  public static final int hint_alpha_material_light = 0x7f0703d8;
  public static final int hint_pressed_alpha_material_dark = 0x7f0703da;
  public static final int hint_pressed_alpha_material_light = 0x7f0703db;
  /**
   * The three item_touch_helper_ fields end at 0x7f0703e8. The next field,
   * material_emphasis_disabled, jumps to 0x7f070586, which is the largest single step in the
   * class.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0703e6;
  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0703e7;
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f0703e8;
  /**
   * The material_emphasis_ fields use 0x7f070586, 0x7f070588 and 0x7f070589. This shows that gaps
   * can fall inside a family as well as between families.
   */
  public static final int material_emphasis_disabled = 0x7f070586;
  public static final int material_emphasis_high_type = 0x7f070588;
  public static final int material_emphasis_medium = 0x7f070589;
  /**
   * The mtrl_ family is the largest, with 157 fields from here through
   * mtrl_transition_shared_axis_slide_distance. Its order is strict character order, so
   * fabOffsetEndMode comes before fab_bottom_margin because uppercase O (code 79) sorts below
   * underscore (code 95).
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f07059b;
  public static final int mtrl_alert_dialog_background_inset_end = 0x7f07059c;
  public static final int mtrl_alert_dialog_background_inset_start = 0x7f07059d;
  public static final int mtrl_alert_dialog_background_inset_top = 0x7f07059e;
  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f07059f;
  public static final int mtrl_badge_horizontal_edge_offset = 0x7f0705a0;
  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0705a1;
  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0705a3;
  public static final int mtrl_badge_text_size = 0x7f0705a4;
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0705a8;
  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0705a9;
  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0705aa;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0705ab;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0705ac;
  public static final int mtrl_bottomappbar_height = 0x7f0705ad;
  public static final int mtrl_btn_corner_radius = 0x7f0705ae;
  public static final int mtrl_btn_dialog_btn_min_width = 0x7f0705af;
  public static final int mtrl_btn_disabled_elevation = 0x7f0705b0;
  public static final int mtrl_btn_disabled_z = 0x7f0705b1;
  public static final int mtrl_btn_elevation = 0x7f0705b2;
  public static final int mtrl_btn_focused_z = 0x7f0705b3;
  public static final int mtrl_btn_hovered_z = 0x7f0705b4;
  public static final int mtrl_btn_icon_btn_padding_left = 0x7f0705b5;
  public static final int mtrl_btn_icon_padding = 0x7f0705b6;
  public static final int mtrl_btn_inset = 0x7f0705b7;
  public static final int mtrl_btn_letter_spacing = 0x7f0705b8;
  public static final int mtrl_btn_padding_bottom = 0x7f0705ba;
  public static final int mtrl_btn_padding_left = 0x7f0705bb;
  public static final int mtrl_btn_padding_right = 0x7f0705bc;
  public static final int mtrl_btn_padding_top = 0x7f0705bd;
  public static final int mtrl_btn_pressed_z = 0x7f0705be;
  public static final int mtrl_btn_stroke_size = 0x7f0705c0;
  public static final int mtrl_btn_text_btn_icon_padding = 0x7f0705c1;
  public static final int mtrl_btn_text_btn_padding_left = 0x7f0705c2;
  public static final int mtrl_btn_text_btn_padding_right = 0x7f0705c3;
  public static final int mtrl_btn_text_size = 0x7f0705c4;
  public static final int mtrl_btn_z = 0x7f0705c5;
  /**
   * The calendar entries show the same rule again: mtrl_calendar_day_width (0x7f0705d0) comes
   * before mtrl_calendar_days_of_week_height (0x7f0705d1), because underscore (95) sorts below the
   * letter s (115).
   */
  public static final int mtrl_calendar_action_height = 0x7f0705c7;
  public static final int mtrl_calendar_action_padding = 0x7f0705c8;
  public static final int mtrl_calendar_bottom_padding = 0x7f0705c9;
  public static final int mtrl_calendar_content_padding = 0x7f0705ca;
  public static final int mtrl_calendar_day_corner = 0x7f0705cb;
  public static final int mtrl_calendar_day_height = 0x7f0705cc;
  public static final int mtrl_calendar_day_horizontal_padding = 0x7f0705cd;
  public static final int mtrl_calendar_day_today_stroke = 0x7f0705ce;
  public static final int mtrl_calendar_day_vertical_padding = 0x7f0705cf;
  public static final int mtrl_calendar_day_width = 0x7f0705d0;
  public static final int mtrl_calendar_days_of_week_height = 0x7f0705d1;
  public static final int mtrl_calendar_dialog_background_inset = 0x7f0705d2;
  public static final int mtrl_calendar_header_content_padding = 0x7f0705d3;
  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0705d4;
  public static final int mtrl_calendar_header_divider_thickness = 0x7f0705d5;
  public static final int mtrl_calendar_header_height = 0x7f0705d6;
  public static final int mtrl_calendar_header_height_fullscreen = 0x7f0705d7;
  public static final int mtrl_calendar_header_selection_line_height = 0x7f0705d8;
  public static final int mtrl_calendar_header_text_padding = 0x7f0705d9;
  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0705da;
  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0705db;
  public static final int mtrl_calendar_landscape_header_width = 0x7f0705dc;
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0705dd;
  public static final int mtrl_calendar_month_horizontal_padding = 0x7f0705de;
  public static final int mtrl_calendar_month_vertical_padding = 0x7f0705df;
  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0705e0;
  public static final int mtrl_calendar_navigation_height = 0x7f0705e1;
  public static final int mtrl_calendar_navigation_top_padding = 0x7f0705e2;
  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0705e3;
  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0705e4;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0705e5;
  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0705e6;
  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0705e7;
  public static final int mtrl_calendar_text_input_padding_top = 0x7f0705e8;
  public static final int mtrl_calendar_title_baseline_to_top = 0x7f0705e9;
  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0705ea;
  public static final int mtrl_calendar_year_corner = 0x7f0705eb;
  public static final int mtrl_calendar_year_height = 0x7f0705ec;
  public static final int mtrl_calendar_year_horizontal_padding = 0x7f0705ed;
  public static final int mtrl_calendar_year_vertical_padding = 0x7f0705ee;
  public static final int mtrl_calendar_year_width = 0x7f0705ef;
  public static final int mtrl_card_checked_icon_margin = 0x7f0705f0;
  public static final int mtrl_card_checked_icon_size = 0x7f0705f1;
  public static final int mtrl_card_corner_radius = 0x7f0705f2;
  public static final int mtrl_card_dragged_z = 0x7f0705f3;
  public static final int mtrl_card_elevation = 0x7f0705f4;
  public static final int mtrl_card_spacing = 0x7f0705f5;
  public static final int mtrl_chip_pressed_translation_z = 0x7f0705f6;
  public static final int mtrl_chip_text_size = 0x7f0705f7;
  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0705f8;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0705f9;
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0705fa;
  public static final int mtrl_extended_fab_bottom_padding = 0x7f0705fb;
  public static final int mtrl_extended_fab_disabled_elevation = 0x7f0705fc;
  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0705fd;
  public static final int mtrl_extended_fab_elevation = 0x7f0705fe;
  public static final int mtrl_extended_fab_end_padding = 0x7f0705ff;
  public static final int mtrl_extended_fab_end_padding_icon = 0x7f070600;
  public static final int mtrl_extended_fab_icon_size = 0x7f070601;
  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070602;
  public static final int mtrl_extended_fab_min_height = 0x7f070603;
  public static final int mtrl_extended_fab_min_width = 0x7f070604;
  public static final int mtrl_extended_fab_start_padding = 0x7f070605;
  public static final int mtrl_extended_fab_start_padding_icon = 0x7f070606;
  public static final int mtrl_extended_fab_top_padding = 0x7f070607;
  public static final int mtrl_extended_fab_translation_z_base = 0x7f070608;
  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070609;
  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07060a;
  /**
   * The mtrl_fab_ fields follow all the mtrl_extended_fab_ fields, because "e" sorts before "f".
   * The values stay contiguous across the boundary, from 0x7f07060a to 0x7f07060b.
   */
  public static final int mtrl_fab_elevation = 0x7f07060b;
  public static final int mtrl_fab_min_touch_target = 0x7f07060c;
  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07060d;
  public static final int mtrl_fab_translation_z_pressed = 0x7f07060e;
  public static final int mtrl_high_ripple_default_alpha = 0x7f07060f;
  public static final int mtrl_high_ripple_focused_alpha = 0x7f070610;
  public static final int mtrl_high_ripple_hovered_alpha = 0x7f070611;
  public static final int mtrl_high_ripple_pressed_alpha = 0x7f070612;
  public static final int mtrl_low_ripple_default_alpha = 0x7f070613;
  public static final int mtrl_low_ripple_focused_alpha = 0x7f070614;
  public static final int mtrl_low_ripple_hovered_alpha = 0x7f070615;
  public static final int mtrl_low_ripple_pressed_alpha = 0x7f070616;
  public static final int mtrl_min_touch_target_size = 0x7f070617;
  public static final int mtrl_navigation_elevation = 0x7f07061a;
  public static final int mtrl_navigation_item_horizontal_padding = 0x7f07061b;
  public static final int mtrl_navigation_item_icon_padding = 0x7f07061c;
  public static final int mtrl_navigation_item_icon_size = 0x7f07061d;
  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07061e;
  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f07061f;
  /**
   * This is a gap inside the mtrl_ family: the value jumps from 0x7f07061f to 0x7f070637, a step
   * of 24, between the navigation and shape entries.
   */
  public static final int mtrl_shape_corner_size_large_component = 0x7f070637;
  public static final int mtrl_shape_corner_size_medium_component = 0x7f070638;
  public static final int mtrl_shape_corner_size_small_component = 0x7f070639;
  public static final int mtrl_slider_halo_radius = 0x7f07063a;
  public static final int mtrl_slider_label_padding = 0x7f07063b;
  public static final int mtrl_slider_label_radius = 0x7f07063c;
  public static final int mtrl_slider_label_square_side = 0x7f07063d;
  public static final int mtrl_slider_thumb_elevation = 0x7f07063e;
  public static final int mtrl_slider_thumb_radius = 0x7f07063f;
  public static final int mtrl_slider_track_height = 0x7f070642;
  public static final int mtrl_slider_track_side_padding = 0x7f070643;
  public static final int mtrl_slider_widget_height = 0x7f070644;
  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070645;
  public static final int mtrl_snackbar_background_corner_radius = 0x7f070646;
  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070647;
  public static final int mtrl_snackbar_margin = 0x7f070648;
  public static final int mtrl_switch_thumb_elevation = 0x7f07064c;
  /**
   * The mtrl_textinput_ fields step from the switch entry at 0x7f07064c to 0x7f070651. Within the
   * group, "box_" entries precede "counter_" because "b" sorts before "c".
   */
  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070651;
  public static final int mtrl_textinput_box_corner_radius_small = 0x7f070652;
  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070653;
  public static final int mtrl_textinput_box_stroke_width_default = 0x7f070654;
  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070655;
  public static final int mtrl_textinput_counter_margin_start = 0x7f070656;
  public static final int mtrl_textinput_end_icon_margin_start = 0x7f070657;
  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070658;
  public static final int mtrl_textinput_start_icon_margin_end = 0x7f070659;
  public static final int mtrl_toolbar_default_height = 0x7f07065a;
  public static final int mtrl_tooltip_arrowSize = 0x7f07065b;
  public static final int mtrl_tooltip_cornerSize = 0x7f07065c;
  public static final int mtrl_tooltip_minHeight = 0x7f07065d;
  public static final int mtrl_tooltip_minWidth = 0x7f07065e;
  public static final int mtrl_tooltip_padding = 0x7f07065f;
  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f070660;
  /**
   * The 15 notification_ fields run contiguously from 0x7f070663 to 0x7f070671. The pair
   * notification_top_pad and notification_top_pad_large_text again shows a shorter prefix name
   * taking the smaller value.
   */
  public static final int notification_action_icon_size = 0x7f070663;
  public static final int notification_action_text_size = 0x7f070664;
  public static final int notification_big_circle_margin = 0x7f070665;
  public static final int notification_content_margin_start = 0x7f070666;
  public static final int notification_large_icon_height = 0x7f070667;
  public static final int notification_large_icon_width = 0x7f070668;
  public static final int notification_main_column_padding_top = 0x7f070669;
  public static final int notification_media_narrow_margin = 0x7f07066a;
  public static final int notification_right_icon_size = 0x7f07066b;
  public static final int notification_right_side_padding_top = 0x7f07066c;
  public static final int notification_small_icon_background_padding = 0x7f07066d;
  public static final int notification_small_icon_size_as_large = 0x7f07066e;
  public static final int notification_subtext_size = 0x7f07066f;
  public static final int notification_top_pad = 0x7f070670;
  public static final int notification_top_pad_large_text = 0x7f070671;
  /**
   * The eight tooltip_ fields close the listing, after a step of 133 from 0x7f070671 to
   * 0x7f0706f6. The last one, at 0x7f0706fd or 2131166973, is the largest value. The 333 names
   * therefore spread over 1025 possible values, because the span from the first value is 1024.
   */
  public static final int tooltip_corner_radius = 0x7f0706f6;
  public static final int tooltip_horizontal_padding = 0x7f0706f7;
  public static final int tooltip_margin = 0x7f0706f8;
  public static final int tooltip_precise_anchor_extra_offset = 0x7f0706f9;
  public static final int tooltip_precise_anchor_threshold = 0x7f0706fa;
  public static final int tooltip_vertical_padding = 0x7f0706fb;
  public static final int tooltip_y_offset_non_touch = 0x7f0706fc;
  /**
   * The last field holds the class's maximum value. Any field added after it in name order would
   * need a value above 0x7f0706fd to keep the values strictly increasing down the listing.
   */
  public static final int tooltip_y_offset_touch = 0x7f0706fd;

  /**
   * This private constructor is the class's only constructor, so code outside the class cannot
   * create an instance. The empty body does no work, because everything the class offers is its
   * static fields.
   */
  private R$dimen() {}
}
