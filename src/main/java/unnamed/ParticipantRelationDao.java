/*
 * The DAO that ApplicationDatabase.getParticipantDao hands out; Room's implementation is ParticipantRelationDaoImpl, built by
 * ApplicationDatabase_Impl. Its callers reach the statements through that implementation, so the
 * type declares none.
 */
package unnamed;

public interface ParticipantRelationDao {
}
