package app.config4

import app.database2.MthDatabase

/**
 * The legacy EventManagementsTable of MthDatabase (the old app's events, keyed by their server Token). Building it
 * creates the table; the sync worker hands it to sync.events.LegacyEventTablesCleanup.
 */
class EventManagementsTable {

    constructor() {
        val columns = arrayOf(
            "Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL",
            "Token TEXT",
            "ClientToken TEXT",
            "ShareLink TEXT",
            "Title TEXT",
            "Location TEXT",
            "Description TEXT",
            "Link TEXT",
            "StartTime INTEGER",
            "EndTime INTEGER",
            "Rrule TEXT",
            "HasRemind INTEGER",
            "HasRecurrence INTEGER",
            "GmtId INTEGER",
            "IsSmsEnabled INTEGER",
            "IsSendToServer INTEGER",
            "CreatedAt INTEGER",
            "LastUpdate INTEGER",
            "Color INTEGER",
            "OccasionItemId INTEGER",
            "IsSeen INTEGER",
            "ParticipantCount INTEGER",
            "IsDeleted INTEGER"
        ).joinToString(", ") { it }
        // An existing EventManagementsTable is left unchanged, even if this column list
        // differs.
        try {
            val query = "CREATE TABLE IF NOT EXISTS EventManagementsTable (" + columns + ");"
            val db = MthDatabase.getInstance().openDatabase()
            db.execSQL(query)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
