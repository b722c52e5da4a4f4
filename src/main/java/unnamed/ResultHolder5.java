/*
 * Immutable holder wrapping a single ApiResponse in a final field.
 */
package unnamed;

public class ResultHolder5 {

    public final ApiResponse value;

    public ResultHolder5(ApiResponse value) {
        this.value = value;
    }
}
