/*
 * Holds lookup tables that map enum constants, by ordinal, to small case numbers for switch
 * statements over ChannelSettings.NegotiationType and TransportSecurity.
 */
package unnamed;

public abstract class ProtocolSwitchMaps {
    /**
     * An ordinal without an entry stays 0, which matches no case.
     */
    public static final int[] $SwitchMap$unnamed$ChannelSettings$NegotiationType = new int[ChannelSettings.NegotiationType.values().length];
    public static final int[] $SwitchMap$unnamed$TransportSecurity;

    static {
        try {
            // Each entry is caught separately, so a constant missing at runtime leaves only that
            // slot unset and lets the class still load.
            $SwitchMap$unnamed$ChannelSettings$NegotiationType[ChannelSettings.NegotiationType.PLAINTEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChannelSettings$NegotiationType[ChannelSettings.NegotiationType.TLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TransportSecurity = new int[TransportSecurity.values().length];
        try {
            $SwitchMap$unnamed$TransportSecurity[TransportSecurity.TLS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TransportSecurity[TransportSecurity.PLAINTEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
