/*
 * Message type with a name, a boolean flag, a list of items, presence bits and a type selector,
 * registered at class load through lua.r with one shared default instance. Generic operations are
 * requested through v(selector), which returns the default instance, a new empty instance, the
 * lazily built parser or a descriptor object, depending on the selector number.
 */
package unnamed;

public final class RecordProto extends lua {
    private static final RecordProto DEFAULT_INSTANCE = new RecordProto();
    private static volatile MessageParser PARSER;
    private int bitField0;
    private String name = "";
    private boolean flag;
    private ProtoList items = ObjectArrayList.EMPTY_LIST;
    private int typeCase;

    static {
        lua.r(RecordProto.class, DEFAULT_INSTANCE);
    }

    private RecordProto() {
    }

    public static RecordProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RecordProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasFlag() {
        return this.flag;
    }

    public final ProtoList getItems() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Maps typeCase 0 to 6 onto 1 to 7. Any other value yields 0, which is then turned into 1, so
     * an unknown typeCase reads the same as typeCase 0. For example, typeCase 3 returns 4 and
     * typeCase 9 returns 1.
     */
    public final int getTypeNumber() {
        int type;
        switch (this.typeCase) {
            case 0: {
                type = 1;
                break;
            }
            case 1: {
                type = 2;
                break;
            }
            case 2: {
                type = 3;
                break;
            }
            case 3: {
                type = 4;
                break;
            }
            case 4: {
                type = 5;
                break;
            }
            case 5: {
                type = 6;
                break;
            }
            case 6: {
                type = 7;
                break;
            }
            default: {
                type = 0;
                break;
            }
        }
        if (type == 0) {
            return 1;
        }
        return type;
    }

    @Override
    public final Object v(int selector) {
        // Selectors map as follows: 1 returns the byte 1, 3 a gwa built on the default instance, 4
        // a new empty RecordProto, 5 an EmptyByteSequence, 6 the default instance and 7 the
        // parser. Selector 2 and every other value throw, since throw null raises a
        // NullPointerException.
        int index = selector - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            }
                            // The parser is created at most once: a plain read of the volatile
                            // PARSER, then a second read under the class lock before creating it,
                            // so concurrent callers share one DefaultInstanceParser.
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                synchronized (RecordProto.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new EmptyByteSequence(null);
                }
                return new RecordProto();
            }
            Object[] objArr = {"", "", TypeMarkers.ITEM_TYPE, "", "", ""};
            return new gwa(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    /**
     * The three presence checks test bits 0, 1 and 2 (values 1, 2 and 4) of bitField0, while
     * hasFlag returns the flag field itself rather than a bit.
     */
    public final boolean hasFieldBit1() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasFieldBit2() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasFieldBit3() {
        return (this.bitField0 & 4) != 0;
    }
}
