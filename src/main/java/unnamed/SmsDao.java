/*
 * The DAO that ApplicationDatabase.getSmsDao hands out; Room's implementation is SmsDaoImpl, built by
 * ApplicationDatabase_Impl. Its callers reach the statements through that implementation, so the
 * type declares none.
 */
package unnamed;

public interface SmsDao {
}
