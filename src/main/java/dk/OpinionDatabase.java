package dk;

import android.database.sqlite.SQLiteDatabase;

import app.database2.MthDatabase;

/**
 * The support screen's opinion_tbl table (the table role of the merged opinion.OpinionRepository):
 * getInstance makes sure the table exists, getNewColumnNames lists the column definitions that a
 * database upgrade adds to an older table.
 */
public final class OpinionDatabase {
    private static OpinionDatabase instance;

    /**
     * A failed table check drops the cached instance and returns null, so the next call starts
     * over.
     */
    public static synchronized OpinionDatabase getInstance() {
        if (instance == null) {
            instance = new OpinionDatabase();
        }
        if (!createOpinionTable()) {
            instance = null;
        }
        return instance;
    }

    public SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    public String[] getNewColumnNames() {
        return new String[]{
                "id_server integer  DEFAULT (0)",
                "user_opinion text DEFAULT ('')",
                "answer text  DEFAULT ('')",
                "status integer  DEFAULT (1)"
        };
    }

    public static boolean createOpinionTable() {
        SQLiteDatabase sqLiteDatabase = MthDatabase.getInstance().openDatabase();
        // Without a database nothing is attempted and false is returned.
        if (sqLiteDatabase == null) {
            return false;
        }
        String fieldsMaking = String.join(", ", new OpinionDatabase().getNewColumnNames());
        try {
            // With "if not exists" an existing opinion_tbl is left untouched; the upgrade adds
            // the newer columns one by one.
            sqLiteDatabase.execSQL("create table if not exists opinion_tbl (id  integer PRIMARY KEY AUTOINCREMENT NOT NULL, " + fieldsMaking + ");");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
