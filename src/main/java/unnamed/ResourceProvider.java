/*
 * Lazily produces a resource for a TodayCalendarView, chosen by the kind fixed at construction.
 * Kinds 0 to 3 load string arrays of day names and of solar, lunar and christ month names, and 4
 * creates a CalendarDateProvider. Any other kind loads a font from assets.
 */
package unnamed;

import android.graphics.Typeface;

import com.prilavel.badesaba.R;

public final class ResourceProvider implements Producer {
    public final int kind;
    public final TodayCalendarView host;

    public ResourceProvider(TodayCalendarView host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TodayCalendarView host = this.host;

        // Every call reads through host.context and creates a fresh result; nothing is cached
        // here.
        switch (kind) {
            case 0:
                return host.context.getResources().getStringArray(
                        R.array.DaysName
                );
            case 1:
                return host.context.getResources().getStringArray(
                        R.array.solarMonthName
                );
            case 2:
                return host.context.getResources().getStringArray(
                        R.array.lunarMonthName
                );
            case 3:
                return host.context.getResources().getStringArray(
                        R.array.christMonthName
                );
            case 4:
                return new CalendarDateProvider(host.context);
            default:
                // createFromAsset throws a RuntimeException if the font file is missing from
                // assets.
                return Typeface.createFromAsset(
                        host.context.getAssets(),
                        "fonts/iransans_mobile.ttf"
                );
        }
    }
}
