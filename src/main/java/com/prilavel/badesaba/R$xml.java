/*
 * Gives int ids for XML resources; Resources.getXml(id) returns a parser over one of them. Because
 * these are static final ints, their values are copied into callers.
 */
package com.prilavel.badesaba;

public final class R$xml {
    public static final int banner_scene = 2132148224;
    public static final int provider_paths = 2132148227;
    public static final int widget_info = 2132148228;
    public static final int widget_info_count_down = 2132148229;
    public static final int widget_info_dashclock = 2132148230;
    public static final int widget_info_dates = 2132148231;
    public static final int widget_info_ramadan = 2132148232;
    public static final int widget_info_religious_times = 2132148233;
    public static final int widget_info_shift = 2132148234;
    public static final int widget_info_simple = 2132148235;
    public static final int widget_info_weather = 2132148236;
    public static final int widget_remind_info = 2132148237;
    public static final int widget_tabstatus_info = 2132148238;

    private R$xml() {
    }
}
