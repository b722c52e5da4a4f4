/*
 * Holds one BillResultListener, set once at construction.
 */
package unnamed;

public class ConfigHolder2 {
    public final BillResultListener config;

    public ConfigHolder2(BillResultListener billResultListener) {
        this.config = billResultListener;
    }
}
