/*
 * Keeps one BillResultListener, fixed at construction, for later use.
 */
package unnamed;

public class Holder3 {
    public final BillResultListener source;

    public Holder3(BillResultListener source) {
        this.source = source;
    }
}
