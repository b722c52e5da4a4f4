/*
 * Base for stubs that hold a RequestConfig and a ResponseConfig. Both are checked for null at
 * construction and fixed afterwards, and ResponseConfig.DEFAULT is used when no ResponseConfig is
 * given.
 */
package unnamed;

public abstract class ChannelStub {

    public final RequestConfig channel;
    public final ResponseConfig callOptions;

    /**
     * Constructor with the supplied call options.
     */
    public ChannelStub(
            RequestConfig channel,
            ResponseConfig callOptions) {
        NullChecks.checkNotNull(channel, "channel");
        this.channel = channel;
        NullChecks.checkNotNull(callOptions, "callOptions");
        this.callOptions = callOptions;
    }

    /**
     * Constructor with the default call options.
     */
    public ChannelStub(RequestConfig channel) {
        this(channel, ResponseConfig.DEFAULT);
    }

}
