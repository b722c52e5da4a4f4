package unnamed;

/**
 * Holds a single mutable int that several pieces of code can share and update by reference.
 */
public class ValueHolder2 {

    public int value;
}
