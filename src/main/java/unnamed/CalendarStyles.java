/*
 * Reads the theme's material calendar style and builds styles for plain, today and selected days
 * from entries of its attribute array, plus a color from entry 7.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.TypedValue;

import com.prilavel.badesaba.R;

public final class CalendarStyles {
    public final MaterialStyle dayStyle;
    public final MaterialStyle selectedDayStyle;
    public final MaterialStyle todayStyle;

    public CalendarStyles(Context context) {
        String materialCalendarName = com.google.android.material.datepicker.c.class.getCanonicalName();
        // Resolves the style attribute from the theme; its data field is the style resource id
        // that obtainStyledAttributes reads from.
        TypedValue typedValue = ThemeUtils2.getAttributeOrThrow(context, R.attr.materialCalendarStyle, materialCalendarName);
        int materialCalendarStyleDefaultStyle = typedValue.data;
        int[] materialCalendar = Styleable.MaterialCalendar;
        TypedArray materialCalendarAttributes = context.obtainStyledAttributes(materialCalendarStyleDefaultStyle, materialCalendar);

        // getResourceId falls back to 0 when an entry is not set, and that 0 is passed to
        // MaterialStyle.create as it is.
        dayStyle = MaterialStyle.create(context, materialCalendarAttributes.getResourceId(4, 0));

        MaterialStyle.create(context, materialCalendarAttributes.getResourceId(2, 0));
        MaterialStyle.create(context, materialCalendarAttributes.getResourceId(3, 0));
        MaterialStyle.create(context, materialCalendarAttributes.getResourceId(5, 0));

        ColorStateList color = ColorResolver.getColorStateList(context, materialCalendarAttributes, 7);

        todayStyle = MaterialStyle.create(context, materialCalendarAttributes.getResourceId(9, 0));
        MaterialStyle.create(context, materialCalendarAttributes.getResourceId(8, 0));

        selectedDayStyle = MaterialStyle.create(context, materialCalendarAttributes.getResourceId(10, 0));

        Paint rangeFillPaint = new Paint();
        rangeFillPaint.setColor(color.getDefaultColor());

        // The TypedArray is recycled once, after every read above; nothing may read from it after
        // this line.
        materialCalendarAttributes.recycle();
    }
}
