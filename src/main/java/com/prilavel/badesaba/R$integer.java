/*
 * Holds integer resource ids as compile-time constants; callers pass them to Resources.getInteger
 * to read the configured values.
 */
package com.prilavel.badesaba;

public final class R$integer {
    public static final int bill_id_max_length = 2131427331;
    public static final int bill_name_max_length = 2131427332;
    public static final int dialog_color_circle_count_grid = 2131427338;
    public static final int spinnerTextSize = 2131427401;
    public static final int widgetTextSizeLabel = 2131427403;

    private R$integer() {
    }
}
