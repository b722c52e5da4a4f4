/*
 * The DAO that ApplicationDatabase.getCountdownDao hands out (the participant table); Room's implementation is ParticipantDao_Impl, built by
 * ApplicationDatabase_Impl. Its callers reach the statements through that implementation, so the
 * type declares none.
 */
package unnamed;

public interface ParticipantDao {
}
