/*
 * Mutable record holding a title, a timestamp and five int counts.
 */
package hpack;

public final class RecordInfo {
    public String title;
    public long timestamp;
    public int firstCount;
    public int secondCount;
    public int thirdCount;
    public int fourthCount;
    public int fifthCount;
}
