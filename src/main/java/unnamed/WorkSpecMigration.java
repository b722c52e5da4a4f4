/*
 * After migration, rewrites every last_enqueue_time of 0 to -1 in the WorkSpec table.
 */
package unnamed;

public final class WorkSpecMigration implements PostMigrationSpec {

    @Override
    public final void onPostMigrate(SqlDatabase connection) {
        connection.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
    }
}
