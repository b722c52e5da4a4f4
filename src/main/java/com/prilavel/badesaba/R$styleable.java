/*
 * Each int[] lists the attribute ids of one custom-view attribute group, and the int constants
 * give each attribute's position in that array. A view passes the array to obtainStyledAttributes
 * and reads the returned TypedArray by those positions. For example, CountdownTimerView_itemSize
 * reads position 3, the fourth id, 2130969231. An index is valid only against its own array.
 */
package com.prilavel.badesaba;

public final class R$styleable {
    /**
     * Six ids in ascending order, so valid indexes run from 0 to 5, and CTAppTheme_timeTextColor
     * reads the last one.
     */
    public static final int[] CTAppTheme = {2130968991, 2130969184, 2130969353, 2130969838, 2130969895, 2130969897};
    public static final int CTAppTheme_dividerColor = 0;
    public static final int CTAppTheme_imageBackground = 1;
    public static final int CTAppTheme_listBackground = 2;
    public static final int CTAppTheme_textColor = 3;
    public static final int CTAppTheme_timeBackground = 4;
    public static final int CTAppTheme_timeTextColor = 5;
    public static final int[] CountdownTimerView = {2130969210, 2130969217, 2130969220, 2130969231, 2130969239, 2130969240, 2130969250, 2130969251, 2130969675, 2130969679};
    public static final int CountdownTimerView_itemBackground = 0;
    public static final int CountdownTimerView_itemMargin = 1;
    public static final int CountdownTimerView_itemPadding = 2;
    public static final int CountdownTimerView_itemSize = 3;
    public static final int CountdownTimerView_itemTextColor = 4;
    public static final int CountdownTimerView_itemTextSize = 5;
    public static final int CountdownTimerView_labelTextColor = 6;
    public static final int CountdownTimerView_labelTextSize = 7;
    public static final int CountdownTimerView_showLabels = 8;
    public static final int CountdownTimerView_showSeconds = 9;
    /**
     * Four ids; DashedBorderView_orientationVertical at 3 reads 2130969541.
     */
    public static final int[] DashedBorderView = {2130968706, 2130968969, 2130968970, 2130969541};
    public static final int DashedBorderView_borderColor = 0;
    public static final int DashedBorderView_dashGap = 1;
    public static final int DashedBorderView_dashWidth = 2;
    public static final int DashedBorderView_orientationVertical = 3;
    /**
     * Seven ids read through indexes 0 to 6; LoadingButton_lb_text_color at 6 is the last.
     */
    public static final int[] LoadingButton = {2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345};
    public static final int LoadingButton_lb_buttonStyle = 0;
    public static final int LoadingButton_lb_errorAnimation = 1;
    public static final int LoadingButton_lb_loading = 2;
    public static final int LoadingButton_lb_progressTint = 3;
    public static final int LoadingButton_lb_successAnimation = 4;
    public static final int LoadingButton_lb_text = 5;
    public static final int LoadingButton_lb_text_color = 6;
    public static final int[] MaterialButtonRegularWithFontIcon = {2130969125, 2130969126, 2130969127, 2130969128};
    public static final int MaterialButtonRegularWithFontIcon_fontIcon = 0;
    public static final int MaterialButtonRegularWithFontIcon_fontIconColor = 1;
    public static final int MaterialButtonRegularWithFontIcon_fontIconGravity = 2;
    public static final int MaterialButtonRegularWithFontIcon_fontIconSize = 3;
    /**
     * Eighteen ids, indexed 0 to 17 from ProtractorView_angle to ProtractorView_touchInside.
     * ProtractorViewTheme_protractorViewStyle is also 0, but it belongs to the one-element
     * ProtractorViewTheme array; used against this array, it would read the angle attribute.
     */
    public static final int[] ProtractorView = {2130968629, 2130968630, 2130968639, 2130968641, 2130968642, 2130969031, 2130969588, 2130969624, 2130969841, 2130969857, 2130969865, 2130969881, 2130969884, 2130969885, 2130969889, 2130969890, 2130969894, 2130969929};
    public static final int ProtractorViewTheme_protractorViewStyle = 0;
    public static final int ProtractorView_angle = 0;
    public static final int ProtractorView_angleTextSize = 1;
    public static final int ProtractorView_arcColor = 2;
    public static final int ProtractorView_arcProgressColor = 3;
    public static final int ProtractorView_arcWidth = 4;
    public static final int ProtractorView_enabled = 5;
    public static final int ProtractorView_progressWidth = 6;
    public static final int ProtractorView_roundEdges = 7;
    public static final int ProtractorView_textColorp = 8;
    public static final int ProtractorView_textProgressColor = 9;
    public static final int ProtractorView_thumb = 10;
    public static final int ProtractorView_tickColor = 11;
    public static final int ProtractorView_tickIntervals = 12;
    public static final int ProtractorView_tickLength = 13;
    public static final int ProtractorView_tickOffset = 14;
    public static final int ProtractorView_tickProgressColor = 15;
    public static final int ProtractorView_ticksBetweenLabel = 16;
    public static final int ProtractorView_touchInside = 17;
    public static final int[] ProtractorViewTheme = {2130969589};
    /**
     * A single-id group read at error_state_error, index 0.
     */
    public static final int[] error = {2130969732};
    public static final int error_state_error = 0;

    private R$styleable() {
    }
}
