/*
 * Event that wraps one Waiter; toString renders it as WaiterEB followed by the waiter in
 * parentheses.
 */
package unnamed;

public final class WaiterEvent {

    public final Waiter waiter;

    public WaiterEvent(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    @SuppressWarnings("StringBuilderInitialToLiteral")
    public final String toString() {
        StringBuilder out = new StringBuilder("WaiterEB");
        out.append("(");
        out.append(waiter);
        out.append(")");
        return out.toString();
    }
}
