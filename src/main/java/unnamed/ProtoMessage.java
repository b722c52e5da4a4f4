/*
 * Protobuf-lite message with six scalar fields and a presence bit mask. Setters set a bit in
 * bitField0 and store the value, clear methods unset the bit and restore the default, and the has
 * methods test the bits. dispatch answers the runtime's requests by index with the default
 * instance, new instances, a builder or a lazily created shared parser.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits: 1 expiry, 2 name, 4 label, 8 duration, 16 ratio, 32 score. A field counts as
     * set only when its bit is on, even if its value equals the default.
     */
    private int bitField0;
    private long duration;
    private long expiry;
    private String label;
    private String name;
    private float ratio;
    private double score;

    static {
        // The default instance is registered during class initialization, before any builder or
        // parser can use it.
        DEFAULT_INSTANCE = new ProtoMessage();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, ProtoMessage.DEFAULT_INSTANCE);
    }

    /**
     * Strings start empty rather than null, so getters never return null; numeric fields start at
     * zero.
     */
    private ProtoMessage() {
        this.name = "";
        this.label = "";
    }

    public static ByteArraySource newBuilder() {
        return (ByteArraySource) ProtoMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return ProtoMessage.DEFAULT_INSTANCE;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getExpiry() {
        return this.expiry;
    }

    public final boolean hasExpiry() {
        return (this.bitField0 & 1) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasDuration() {
        return (this.bitField0 & 8) != 0;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final boolean hasRatio() {
        return (this.bitField0 & 16) != 0;
    }

    public final double getScore() {
        return this.score;
    }

    public final boolean hasScore() {
        return (this.bitField0 & 32) != 0;
    }

    public final void setExpiry(final long expiry) {
        this.bitField0 |= 0x1;
        this.expiry = expiry;
    }

    public final void setName(final String s) {
        // getClass throws NullPointerException for a null argument, rejecting it before the bit is
        // set.
        s.getClass();
        this.bitField0 |= 0x2;
        this.name = s;
    }

    public final void setLabel(final String s) {
        s.getClass();
        this.bitField0 |= 0x4;
        this.label = s;
    }

    public final void clearLabel() {
        // 0xFFFFFFFB keeps every bit except 4; for example, bitField0 5 (expiry and label) becomes
        // 1.
        this.bitField0 &= 0xFFFFFFFB;
        this.label = ProtoMessage.DEFAULT_INSTANCE.label;
    }

    public final void setDuration(final long duration) {
        this.bitField0 |= 0x8;
        this.duration = duration;
    }

    public final void clearDuration() {
        // 0xFFFFFFF7 clears only the duration bit 8.
        this.bitField0 &= 0xFFFFFFF7;
        this.duration = 0L;
    }

    public final void setScore(final double score) {
        this.bitField0 |= 0x20;
        this.score = score;
    }

    public final void clearScore() {
        // 0xFFFFFFDF clears only the score bit 32.
        this.bitField0 &= 0xFFFFFFDF;
        this.score = 0.0;
    }

    @Override
    public final Object dispatch(final int n) {
        // Requests arrive 1-based and are shifted to 0-based; for example, n = 7 becomes 6 and
        // returns the parser.
        final int index = n - 1;
        switch (index) {
            // Indexes with no case, such as 1, throw NullPointerException through throw null.
            default: {
                throw null;
            }
            case 6: {
                // Double-checked locking: the volatile read skips the lock once PARSER is
                // published, and the second read inside the lock stops two threads from each
                // creating a parser.
                final MessageParser parser = ProtoMessage.PARSER;
                if (parser == null) {
                    MessageParser created;
                    synchronized (ProtoMessage.class) {
                        created = ProtoMessage.PARSER;
                        if (created == null) {
                            created = new DefaultInstanceParser(ProtoMessage.DEFAULT_INSTANCE);
                            ProtoMessage.PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            case 5: {
                return ProtoMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ByteArraySource(null);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 2: {
                final Object[] objects = {"", "", "", "", "", "", ""};
                return new RawMessageInfo(ProtoMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
