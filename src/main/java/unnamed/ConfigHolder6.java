/*
 * Holds one BillResultListener, fixed at construction, as its delegate.
 */
package unnamed;

public class ConfigHolder6 {
    public final BillResultListener delegate;

    public ConfigHolder6(BillResultListener billResultListener) {
        this.delegate = billResultListener;
    }
}
