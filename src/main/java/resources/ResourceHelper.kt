package resources

import android.content.Context
import android.content.res.TypedArray
import android.text.Layout
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.support.AppUtils
import app.ui.widget.TextDrawable
import com.prilavel.badesaba.R
import model.RakatImageState

/**
 * The rakat counter's resources: its menu icons (an icon-font glyph in a colour), the image ids
 * of a typed array, and the counter's steps. These roles stood in the merged
 * app.config4.AppDataHelper (createStyledText, getResourceIds, buildReminderItems); the lines are
 * the same.
 */
object ResourceHelper {

    @JvmStatic
    fun getColoredText(context: Context, textResId: Int, colorResId: Int): TextDrawable {
        val typeface = AppUtils.getIconTypeface()
        val drawable = TextDrawable(context)
        drawable.setAlignment(Layout.Alignment.ALIGN_CENTER)
        drawable.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f)
        drawable.setTypeface(typeface)
        drawable.setText(context.getString(textResId))
        drawable.setTextColor(ContextCompat.getColor(context, colorResId))
        return drawable
    }

    @JvmStatic
    fun getResourceIds(typedArray: TypedArray): ArrayList<Int> {
        val ids = ArrayList<Int>()
        for (i in 0 until typedArray.length()) {
            val id = typedArray.getResourceId(i, 0)
            // A resource id of 0 means the entry has no resource, so the list can be shorter
            // than the array.
            if (id != 0) {
                ids.add(id)
            }
        }
        // The TypedArray is recycled here, so callers must not use it afterwards.
        typedArray.recycle()
        return ids
    }

    @JvmStatic
    fun createRakatList(context: Context, icons: ArrayList<Int>): ArrayList<RakatImageState> {
        // icons needs at least eight entries. They are read in pairs per prayer: the even
        // index is the wajeb item and the odd index is the mostahabb item.
        val items = ArrayList<RakatImageState>()

        val morning = context.getString(R.string.namaz_sobh)
        val wajeb = context.getString(R.string.wajeb)
        items.add(RakatImageState(morning, icons[0], wajeb, true))

        val mostahabb = context.getString(R.string.mostahabb)
        items.add(RakatImageState(morning, icons[1], mostahabb, true))

        val dhohr = context.getString(R.string.namaz_zohr)
        items.add(RakatImageState(dhohr, icons[2], wajeb, true))
        items.add(RakatImageState(dhohr, icons[3], mostahabb, true))

        val asr = context.getString(R.string.namaz_asr)
        items.add(RakatImageState(asr, icons[4], wajeb, true))
        items.add(RakatImageState(asr, icons[5], mostahabb, true))

        val maghrib = context.getString(R.string.namaz_maghrb)
        items.add(RakatImageState(maghrib, icons[6], wajeb, true))
        items.add(RakatImageState(maghrib, icons[7], mostahabb, true))

        return items
    }
}
