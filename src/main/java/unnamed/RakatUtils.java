/*
 * Helpers for rakat screens. One builds eight rakat/sajdeh notification rows from a list of
 * values, one makes a centered title text drawable, and one collects the non-empty resource ids
 * from a typed array.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.TypedValue;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class RakatUtils {

    /**
     * Needs at least eight entries. Entries 2n and 2n+1 become the first and second sajdeh of
     * rakat n+1; for example, list.get(5) is the third rakat's second sajdeh. A shorter list
     * throws IndexOutOfBoundsException, and every row is created with the flag set to true.
     */
    public static ArrayList<PrayerNotification> createRakatItems(Context context, ArrayList<Integer> list) {

        ArrayList<PrayerNotification> rakatItemList = new ArrayList<>();
        rakatItemList.add(new PrayerNotification(context.getString(R.string.first_rakat), context.getString(R.string.first_sajdeh), list.get(0), true));
        rakatItemList.add(new PrayerNotification(context.getString(R.string.first_rakat), context.getString(R.string.second_sajdeh), list.get(1), true));

        rakatItemList.add(new PrayerNotification(context.getString(R.string.second_rakat), context.getString(R.string.first_sajdeh), list.get(2), true));
        rakatItemList.add(new PrayerNotification(context.getString(R.string.second_rakat), context.getString(R.string.second_sajdeh), list.get(3), true));

        rakatItemList.add(new PrayerNotification(context.getString(R.string.third_rakat), context.getString(R.string.first_sajdeh), list.get(4), true));
        rakatItemList.add(new PrayerNotification(context.getString(R.string.third_rakat), context.getString(R.string.second_sajdeh), list.get(5), true));

        rakatItemList.add(new PrayerNotification(context.getString(R.string.forth_rakat), context.getString(R.string.first_sajdeh), list.get(6), true));
        rakatItemList.add(new PrayerNotification(context.getString(R.string.forth_rakat), context.getString(R.string.second_sajdeh), list.get(7), true));

        return rakatItemList;
    }

    public static TextAppearanceDrawable createTitleText(Context context, int id, int color) {
        // The typeface comes from the shared FontProvider, so titles use the same font as the rest
        // of the app.
        Typeface fontStyle = FontProvider.getTypeface();

        TextAppearanceDrawable text = new TextAppearanceDrawable(context);
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        text.setAlignmentCenter();
        // The size is 20 in density-independent units, so the text scales with screen density.
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0F);
        text.setTypefaceIfChanged(fontStyle);
        text.setText(context.getString(id));
        // color is a color resource id, not a raw ARGB value; Context.getColor resolves it and
        // requires API 23 or later.
        text.setTextColor(context.getColor(color));

        return text;
    }

    /**
     * Entries with no resource read back as 0 and are dropped, so positions can shift; for
     * example, ids [a, 0, b] give [a, b]. The array is recycled before returning, so callers must
     * not use it afterwards.
     */
    public static ArrayList<Integer> getResourceIds(TypedArray typedArray) {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < typedArray.length(); i++) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0)
                list.add(resourceId);
        }
        typedArray.recycle();

        return list;
    }

}
