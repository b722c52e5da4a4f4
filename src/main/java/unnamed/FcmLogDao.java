/*
 * The DAO that ApplicationDatabase.getRemindDao hands out (the FcmLogs table); Room's implementation is FcmLogDaoImpl, built by
 * ApplicationDatabase_Impl. Its callers reach the statements through that implementation, so the
 * type declares none.
 */
package unnamed;

public interface FcmLogDao {
}
