/*
 * Wraps a Response in a ResultWrapper without adding any behaviour of its own.
 */
package unnamed;

public final class StatefulFlowAdapter extends ResultWrapper {
    public StatefulFlowAdapter(Response<?> response) {
        super(response);
    }
}
