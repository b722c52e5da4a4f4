/*
 * Schema migration from version 20 to 21 that adds a non-null BLOB column to WorkSpec, defaulting
 * to an empty blob so existing rows stay valid.
 */
package unnamed;

import androidx.sqlite.SQLite;

import androidx.sqlite.SQLiteConnection;
public final class AddRequiredNetworkRequestMigration extends Migration {
    @Override
    public final void migrate(SQLiteConnection db) {
        db.getClass();
        SQLite.execSQL(db, "ALTER TABLE `WorkSpec` ADD COLUMN `required_network_request` BLOB NOT NULL DEFAULT x''");
    }

    public AddRequiredNetworkRequestMigration() {
        super(20, 21);
    }
}
