/*
 * Lists the two swipe action kinds, DELETE and ACTION.
 */
package unnamed;

public enum SwipeActionType {
    DELETE,
    ACTION
}
