/*
 * The DAO that ApplicationDatabase.getNoteDao hands out (the custom_sounds table); Room's implementation is CustomSoundDaoImpl, built by
 * ApplicationDatabase_Impl. Its callers reach the statements through that implementation, so the
 * type declares none.
 */
package unnamed;

public interface AzanDao {
}
