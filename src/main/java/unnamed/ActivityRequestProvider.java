/*
 * RequestFactory that keeps the ChannelSource it is given but never returns a Request, because
 * every create call throws IllegalStateException.
 */
package unnamed;

public final class ActivityRequestProvider implements RequestFactory {
    public final ChannelSource source;

    public ActivityRequestProvider(ChannelSource source) {
        this.source = source;
    }

    @Override // unnamed.RequestFactory
    public final Request create() {
        throw new IllegalStateException("unsupported");
    }
}
