package powersaving.permission

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.database2.MthDatabase
import app.reminder.SentState
import com.prilavel.powersaving.data.model.remote.PermissionsLogModel

/**
 * The PermissionsLog table (the role the merged app.config4.EventDatabaseHelper played as its
 * kind 0): a permission's newest stored state, new rows, and the rows not yet sent. A row's
 * send_status travels in the model's retryCount.
 */
class PermissionLogTable {

    /**
     * Stores the log as a new row.
     */
    fun savePermissionLog(model: PermissionsLogModel) {
        val values = ContentValues()
        values.put("permission_id", model.permisionId)
        values.put("state", model.state)
        values.put("date", model.date)
        values.put("send_status", model.retryCount)
        openDefaultDatabase().insert("PermissionsLog", null, values)
    }

    /**
     * The rows whose send_status is NOT_SENT, oldest first.
     */
    fun getUnsentPermissionLogs(): ArrayList<PermissionsLogModel> {
        val logs = ArrayList<PermissionsLogModel>()
        val cursor = openDefaultDatabase().rawQuery(
            "SELECT * FROM PermissionsLog WHERE send_status = ? ORDER BY id",
            arrayOf(SentState.NOT_SENT.value.toString())
        )
        while (cursor.moveToNext()) {
            readPermissionLog(cursor)?.let { logs.add(it) }
        }
        cursor.close()
        return logs
    }

    companion object {
        @JvmStatic
        fun openDefaultDatabase(): SQLiteDatabase {
            return MthDatabase.getInstance().openDatabase()
        }

        /**
         * Returns only the newest row (highest id) for the permission, or null when it has none.
         */
        @JvmStatic
        fun getPermissionLog(recordId: Int): PermissionsLogModel? {
            val db = openDefaultDatabase()
            val s = "SELECT * FROM PermissionsLog WHERE permission_id = $recordId ORDER BY id DESC LIMIT 1"
            val cursor = db.rawQuery(s, null)
            cursor.moveToFirst()
            val permissionsLogModel = readPermissionLog(cursor)
            cursor.close()
            return permissionsLogModel
        }

        /**
         * Expects the cursor to be already moved to its first row. Returns null for an empty
         * cursor.
         */
        @JvmStatic
        fun readPermissionLog(cursor: Cursor): PermissionsLogModel? {
            var model: PermissionsLogModel? = null
            if (cursor.count > 0) {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                val permissionId = cursor.getInt(cursor.getColumnIndexOrThrow("permission_id"))
                val state = cursor.getInt(cursor.getColumnIndexOrThrow("state"))
                val date = cursor.getLong(cursor.getColumnIndexOrThrow("date"))
                val sendStatus = cursor.getInt(cursor.getColumnIndexOrThrow("send_status"))
                model = PermissionsLogModel(id, permissionId, state, date, sendStatus)
            }
            return model
        }
    }
}
