/*
 * The DAO that ApplicationDatabase.getEventDao hands out; Room's implementation is EventDaoImpl, built by
 * ApplicationDatabase_Impl. Its callers reach the statements through that implementation, so the
 * type declares none.
 */
package unnamed;

public interface EventDao {
}
