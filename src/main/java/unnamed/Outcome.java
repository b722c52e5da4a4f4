/*
 * A two-valued result, either SUCCESS or FAILURE.
 */
package unnamed;

public enum Outcome {
    SUCCESS,
    FAILURE;
}
