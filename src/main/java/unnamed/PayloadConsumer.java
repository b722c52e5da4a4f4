/*
 * Both callbacks take a Boolean argument. apply returns the owning SessionInfo whatever the value
 * is. accept initializes the vanilla or experimental component that matches the session's payload
 * type, then logs.
 */
package unnamed;

public final class PayloadConsumer implements MapFunction, Consumer2 {

    public final SessionInfo owner;

    @Override
    public void accept(Object o) {
        Boolean obj = (Boolean) o;
        SessionInfo sessionInfo = this.owner;
        // Any payload type other than these two initializes nothing.
        if (sessionInfo.payloadType().equals(SessionInfo.PayloadType.VANILLA_PAYLOAD)) {
            sessionInfo.vanillaComponent().initialize();
            Logger4.log();
        } else if (sessionInfo.payloadType().equals(SessionInfo.PayloadType.EXPERIMENTAL_PAYLOAD)) {
            sessionInfo.experimentalComponent().initialize();
            Logger4.log();
        }
    }

    @Override
    public Object apply(Object o) {
        Boolean obj = (Boolean) o;
        return this.owner;
    }

    public PayloadConsumer(SessionInfo sessionInfo) {
        this.owner = sessionInfo;
    }
}
