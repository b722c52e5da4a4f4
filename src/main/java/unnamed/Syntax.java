/*
 * Lists the three syntax kinds: PROTO2, PROTO3 and EDITIONS.
 */
package unnamed;

public enum Syntax {
    PROTO2,
    PROTO3,
    EDITIONS,
}
