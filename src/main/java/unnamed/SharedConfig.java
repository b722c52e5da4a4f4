/*
 * Builds one shared ChannelDispatcher from the standard channel provider when the class is first
 * initialized.
 */
package unnamed;

public final class SharedConfig {
    public static final ChannelDispatcher defaultDispatcher;
    static {
        ChannelProvider channelProvider = ChannelProviders.standard;
        defaultDispatcher = new ChannelDispatcher(channelProvider, 6);
    }
}
