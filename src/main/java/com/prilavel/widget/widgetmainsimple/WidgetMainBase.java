/*
 * Holds fixed tables of integer IDs as public constants, on an AppWidgetProvider whose lifecycle
 * callbacks add no behavior of their own. onUpdate is empty, and onEnabled, onReceive and
 * onDisabled only call the superclass, so any widget drawing comes from subclasses.
 */
package com.prilavel.widget.widgetmainsimple;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import android.appwidget.AppWidgetProvider;

public class WidgetMainBase extends AppWidgetProvider {
    /**
     * This table and the next three each hold eight entries, so one index from 0 to 7 stays in
     * range in all four.
     */
    public static final int[] dayViewIds = {
            2131364259, 2131364270, 2131364268, 2131364257,
            2131364272, 2131364264, 2131364261, 2131364266
    };
    public static final int[] hourViewIds = {
            2131364013, 2131364026, 2131364023, 2131364010,
            2131364029, 2131364019, 2131364016, 2131364021
    };
    public static final int[] minuteViewIds = {
            2131364258, 2131364269, 2131364267, 2131364256,
            2131364271, 2131364263, 2131364260, 2131364265
    };
    public static final int[] secondViewIds = {
            2131364011, 2131364024, 2131364022, 2131364008,
            2131364027, 2131364017, 2131364014, 2131364020
    };
    /**
     * This table and the five after it each hold twenty entries, so an index from 0 to 19 is valid
     * for any of them; keeping their lengths equal keeps that true.
     */
    public static final int[] dayIconIds = {
            2131232194, 2131232196, 2131232197, 2131232198,
            2131232199, 2131232213, 2131232200, 2131232201,
            2131232210, 2131232211, 2131232212, 2131232203,
            2131232204, 2131232205, 2131232206, 2131232207,
            2131232208, 2131232195, 2131232202, 2131232209
    };
    public static final int[] dayIconTintIds = {
            2131231123, 2131231125, 2131231126, 2131231127,
            2131231128, 2131231142, 2131231129, 2131231130,
            2131231139, 2131231140, 2131231141, 2131231132,
            2131231133, 2131231134, 2131231135, 2131231136,
            2131231137, 2131231124, 2131231131, 2131231138
    };
    public static final int[] dayColorIds = {
            2131099669, 2131099671, 2131099672, 2131099673,
            2131099674, 2131099688, 2131099675, 2131099676,
            2131099685, 2131099686, 2131099687, 2131099678,
            2131099679, 2131099680, 2131099681, 2131099682,
            2131099683, 2131099670, 2131099677, 2131099684
    };
    public static final int[] dayTextIds = {
            2131099648, 2131099650, 2131099651, 2131099652,
            2131099653, 2131099667, 2131099654, 2131099655,
            2131099664, 2131099665, 2131099666, 2131099657,
            2131099658, 2131099659, 2131099660, 2131099661,
            2131099662, 2131099649, 2131099656, 2131099663
    };
    public static final int[] eventIconIds = {
            2131231168, 2131231170, 2131231171, 2131231172,
            2131231173, 2131231187, 2131231174, 2131231175,
            2131231184, 2131231185, 2131231186, 2131231177,
            2131231178, 2131231179, 2131231180, 2131231181,
            2131231182, 2131231169, 2131231176, 2131231183
    };
    public static final int[] eventTextIds = {
            2131099718, 2131099720, 2131099721, 2131099722,
            2131099723, 2131099737, 2131099724, 2131099725,
            2131099734, 2131099735, 2131099736, 2131099727,
            2131099728, 2131099729, 2131099730, 2131099731,
            2131099732, 2131099719, 2131099726, 2131099733
    };

    /**
     * Replaces the base update with an empty body, so an update broadcast changes no widget views
     * unless a subclass overrides this again.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    }

    @Override
    public void onEnabled(Context context) {
        // Kept as a plain super call, so enabling the first widget instance gets only the base
        // behavior.
        super.onEnabled(context);
    }

    /**
     * Passes every broadcast to AppWidgetProvider, which routes update, enable, disable and delete
     * actions to the matching callbacks in this class.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }
}
