/*
 * The three states a load can report: in progress, succeeded or failed.
 */
package unnamed;

public enum LoadState2 {
    LOADING,
    SUCCESS,
    ERROR
}
