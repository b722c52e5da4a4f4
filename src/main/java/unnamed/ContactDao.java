/*
 * The DAO that ApplicationDatabase.getContactDao hands out (the event_contact table); Room's implementation is EventContactDaoImpl, built by
 * ApplicationDatabase_Impl. Its callers reach the statements through that implementation, so the
 * type declares none.
 */
package unnamed;

public interface ContactDao {
}
