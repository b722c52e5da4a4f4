/*
 * The DAO that ApplicationDatabase.getSoundDao hands out; Room's implementation is SoundDaoImpl, built by
 * ApplicationDatabase_Impl. Its callers reach the statements through that implementation, so the
 * type declares none.
 */
package unnamed;

public interface SoundDao {
}
