package unnamed;

/**
 * A row of the legacy note_tbl as the legacy migration copies it: the note's subject and its
 * solar date.
 */
public final class NoteRecord {
    public String subject;
    public int year;
    public int month;
    public int day;
}
