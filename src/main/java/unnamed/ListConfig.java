/*
 * Protocol-buffer lite message holding four lists, a flag word and an enabled switch. The static
 * block creates and registers the one default instance that both static getters return.
 * dynamicMethod serves the runtime with message info naming the nested message classes, new
 * instances, a ListConfigBuilder, the default instance and a lazily created parser. The list
 * getters return the stored lists themselves.
 */
package unnamed;

import java.util.List;

public final class ListConfig extends GeneratedMessageLite {
    private static volatile MessageParser parser;
    private static final ListConfig defaultInstance;
    private ProtoList firstList;
    private ProtoList secondList;
    private ProtoList thirdList;
    private ProtoList fourthList;
    private int flags;
    private boolean enabled;

    static {
        ListConfig listConfig = new ListConfig();
        defaultInstance = listConfig;
        GeneratedMessageLite.registerDefaultInstance(ListConfig.class, listConfig);
    }

    private ListConfig() {
        // All four fields start pointing at the same shared empty list.
        this.firstList = ObjectArrayList.EMPTY_LIST;
        this.secondList = this.firstList;
        this.thirdList = this.secondList;
        this.fourthList = this.thirdList;
    }

    public static ListConfig getDefaultInstance() {
        return defaultInstance;
    }

    public static ListConfig getSharedDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Tests only bit 0 of flags; for example, flags 3 gives true and flags 2 gives false.
     */
    public final boolean hasRequiredField() {
        return (this.flags & 1) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final List getFirstList() {
        return this.firstList;
    }

    public final List getSecondList() {
        return this.secondList;
    }

    public final List getThirdList() {
        return this.thirdList;
    }

    public final ProtoList getFourthList() {
        return this.fourthList;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The argument is reduced by one: 1 gives the byte 1, 3 the message info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser; any other value throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                return new RawMessageInfo(
                        defaultInstance, "",
                        new Object[]{"", "", DataSyncConfig.class, "", GridConfig.class, "", LiteMessage.class,
                                "", "", DataSyncConfig.class}
                );
            }
            case 3: {
                return new ListConfig();
            }
            case 4: {
                return new ListConfigBuilder(null);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                // The parser is created once, with double-checked locking on the volatile field.
                MessageParser prevParser = parser;
                if (prevParser == null) {
                    synchronized (ListConfig.class) {
                        prevParser = parser;
                        if (prevParser == null) {
                            prevParser = new DefaultInstanceParser(defaultInstance);
                            parser = prevParser;
                        }
                    }
                }
                return prevParser;
            }
            default:
                throw null;

        }
    }
}
