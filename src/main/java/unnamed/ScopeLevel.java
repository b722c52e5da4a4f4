/*
 * Four scope levels, each carrying an int value equal to its declaration position, 0 to 3.
 */
package unnamed;

public enum ScopeLevel {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    public final int value;

    private ScopeLevel(int value) {
        this.value = value;
    }
}
