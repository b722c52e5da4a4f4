/*
 * Database migration from version 8 to 9 on the workspec table.
 */
package unnamed;

public final class Migration8To9 extends Migration {
    public static final Migration8To9 INSTANCE = new Migration8To9();

    private Migration8To9() {
        super(8, 9);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // NOT NULL DEFAULT 0 gives every existing row 0 in the new column.
        db.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
    }
}
