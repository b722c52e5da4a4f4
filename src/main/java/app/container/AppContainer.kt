package app.container

import com.prilavel.badesaba.R

import android.content.ContentValues
import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.calendar2.DeviceUtils
import app.database2.DlDatabase
import app.support.AppUtils
import app.ui.widget.TextDrawable
import java.io.File

/**
 * The app's roles of a merged (R8) class: the download database's reset and the events' option
 * icons. Its other roles (an asset session factory and a library's Dagger component builder:
 * copies of library internals that no file calls under this name) stand in
 * AppContainerLibraryRoles.kt, left out.
 */
class AppContainer {

    var context: Context? = null

    constructor() {}

    constructor(context: Context) {
        this.context = context
    }

    constructor(context: Context?, flag: Boolean) {
        this.context = context
    }

    fun resetDatabase() {
        val context = context!!
        // Close every open handle before the file is removed
        while (true) {
            // The loop repeats until no open handle remains, in case one close call leaves the
            // database open.
            val openDatabase = DlDatabase.getInstance(context).database
            if (openDatabase == null || !openDatabase.isOpen) {
                break
            }
            DlDatabase.getInstance(context).close()
        }
        // The path is only known after a first open, so the database is opened if the path is
        // still null.
        if (DlDatabase.getInstance(context).path == null) {
            DlDatabase.getInstance(context).openDatabase()
        }
        val filePath = DlDatabase.getInstance(context).path
        DlDatabase.getInstance(context).close()
        val file = File(filePath!!)
        if (file.exists()) {
            // The file is deleted only while every handle is closed.
            file.delete()
        }

        DlDatabase.getInstance(context).openDatabase()
        val version = DeviceUtils.getAppVersionCode(context)
        val dbHelper = DlDatabase.getInstance(context)
        dbHelper.openDatabase()
        val db = dbHelper.database
        val whereArgs = arrayOf<String>()
        val cv = ContentValues()
        cv.put("ver", version)
        // An empty where clause makes SQLiteDatabase.update change every row of the version table.
        db!!.update("version", cv, "", whereArgs)
    }

    fun buildMessage(stringId: Int): TextDrawable {
        val context = context!!
        val message = context.getString(stringId)
        val color = ContextCompat.getColor(context, R.color.text_error)
        val iconTypeface: Typeface = AppUtils.getIconTypeface()
        val drawable = TextDrawable(context)
        drawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        drawable.setAlignment(Layout.Alignment.ALIGN_CENTER)
        drawable.setTypeface(iconTypeface)
        drawable.setText(message)
        drawable.setTextColor(color)
        return drawable
    }
}
