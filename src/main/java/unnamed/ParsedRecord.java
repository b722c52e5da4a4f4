/*
 * Plain mutable record holding a count, a summary, a title and a timestamp.
 */
package unnamed;

public class ParsedRecord {
    public int count;
    public String summary;
    public String title;
    public long timestamp;
}
