/*
 * A plain holder pairing a name with an enabled flag.
 */
package unnamed;

public class ToggleItem {
    public String name;
    public boolean enabled;
}
