/*
 * A mutable holder for one string, which is null until set.
 */
package unnamed;

public final class PayloadHolder {

    public String value;

    public PayloadHolder() {

    }

}
