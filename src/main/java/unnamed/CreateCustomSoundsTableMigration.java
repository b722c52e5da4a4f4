/*
 * Database migration, built with the numbers 2 and 3, that creates the custom_sounds table with an
 * autoincrement id and required faName, enName, size and time columns.
 */
package unnamed;

public final class CreateCustomSoundsTableMigration extends DatabaseMigration {
	public CreateCustomSoundsTableMigration() {
		super(2, 3);
	}

	@Override
	public final void migrate(SqlDatabase database) {
		// IF NOT EXISTS leaves an existing table and its rows untouched if this runs again.
		database
				.executeSql("\n            CREATE TABLE IF NOT EXISTS custom_sounds (\n                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                faName TEXT NOT NULL,\n                enName TEXT NOT NULL,\n                size INTEGER NOT NULL,\n                time TEXT NOT NULL\n            )\n            ");
	}
}
