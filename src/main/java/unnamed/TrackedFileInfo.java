/*
 * Mutable record of one tracked file, where lastModified starts at -1 until it is set.
 */
package unnamed;

public class TrackedFileInfo {
    public String name;
    public int count;
    public int index;
    public int position;
    public boolean isLoaded;
    public long lastModified = -1L;
}
