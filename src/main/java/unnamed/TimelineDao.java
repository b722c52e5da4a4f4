/*
 * The DAO that ApplicationDatabase.getTimelineDao hands out; Room's implementation is TimelineDaoImpl, built by
 * ApplicationDatabase_Impl. Its callers reach the statements through that implementation, so the
 * type declares none.
 */
package unnamed;

public interface TimelineDao {
}
