/*
 * Four named policy values; the enum itself attaches no behavior to any of them.
 */
package unnamed;

public enum ExistingPolicy {

    REPLACE,

    KEEP,

    UPDATE,

    CANCEL_AND_REENQUEUE
}
