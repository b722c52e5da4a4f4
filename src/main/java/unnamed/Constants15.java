/*
 * Single named int constant; DEFAULT is 0 and, being static final, is inlined at compile time
 * wherever it is used.
 */
package unnamed;

public final class Constants15 {
    public static final int DEFAULT = 0;
}
