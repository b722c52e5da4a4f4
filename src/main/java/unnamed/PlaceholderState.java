/*
 * Empty CompatBase subclass with only a public no-argument constructor and no state of its own.
 */
package unnamed;

public class PlaceholderState extends CompatBase {

    public PlaceholderState() {
    }
}
