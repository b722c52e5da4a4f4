/*
 * Protocol-buffer-lite style message with a repeated ScheduleItem list and name and summary
 * strings. Presence is tracked in bitField0, with bit 1 for name and bit 2 for summary. The list
 * starts as a shared empty list and is copied into a mutable one before the first write. v answers
 * numbered requests for an instance, a builder, the default instance or the parser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleProto extends lua {
    /**
     * Shared empty message used as the prototype for newBuilder and the parser; the static block
     * passes it, with the class, to r.
     */
    private static final ScheduleProto DEFAULT_INSTANCE = new ScheduleProto();
    private static volatile MessageParser PARSER = null;
    private int bitField0;
    private int bitField1;
    private ProtoList items;
    private String name;
    private String summary;

    static {
        r(ScheduleProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Every field starts empty, and both presence bits are clear, so hasName and hasSummary report
     * false.
     */
    private ScheduleProto() {
        ProtoList emptyList = ObjectArrayList.EMPTY_LIST;
        this.items = emptyList;
        this.name = "";
        this.summary = "";
    }

    public static ProfileSettingsWrapper newBuilder() {
        return (ProfileSettingsWrapper) DEFAULT_INSTANCE.m();
    }

    public static ProfileSettingsWrapper newBuilder(ScheduleProto scheduleProto) {
        BaseBridgeTask builder = DEFAULT_INSTANCE.m();
        builder.mergeFrom(scheduleProto);
        return (ProfileSettingsWrapper) builder;
    }

    public static ScheduleProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasSummary() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getSummary() {
        return this.summary;
    }

    /**
     * Each list mutator calls ensureItemsIsMutable first, so writes never go into the shared empty
     * list or any other immutable list.
     */
    public final void setItem(int num, ScheduleItem item) {
        ensureItemsIsMutable();
        this.items.set(num, item);
    }

    public final void addItem(ScheduleItem item) {
        ensureItemsIsMutable();
        this.items.add(item);
    }

    public final void addAllItems(ArrayList arrayList) {
        ensureItemsIsMutable();
        MessageLiteSupport.addAll(arrayList, this.items);
    }

    /**
     * Replaces the list with the shared empty list instead of clearing it in place; the next write
     * goes through ensureItemsIsMutable again.
     */
    public final void clearItems() {
        this.items = ObjectArrayList.EMPTY_LIST;
    }

    public final void setName(String str) {
        // getClass() throws NullPointerException on null before the presence bit or the field
        // changes; setSummary below does the same.
        str.getClass();
        this.bitField0 |= 1;
        this.name = str;
    }

    public final void setSummary(String str) {
        str.getClass();
        this.bitField0 |= 2;
        this.summary = str;
    }

    /**
     * An immutable list is swapped for StringUtils.mutableCopy of it; an already mutable list is
     * kept and written in place.
     */
    public final void ensureItemsIsMutable() {
        ProtoList current = this.items;
        if (!((ProtoListBase) current).isMutable) {
            this.items = StringUtils.mutableCopy(current);
        }
    }

    /**
     * Dispatches on num - 1. num 1 gives the byte 1, 3 a gwa built from DEFAULT_INSTANCE and
     * ScheduleItem.class, 4 a new message, 5 a new builder, 6 the default instance and 7 the
     * parser. Any other num, including 2, ends in throw null, which raises NullPointerException.
     */
    @Override
    public final Object v(int num) {
        int i = num - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new ScheduleProto();
            }
            if (i == 4) {
                return new ProfileSettingsWrapper(null);
            }
            if (i == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i != 6) {
                throw null;
            }
            // Double-checked locking: the volatile PARSER is read again under the class lock, so
            // racing threads store only one DefaultInstanceParser.
            MessageParser parser = PARSER;
            if (parser == null) {
                synchronized (ScheduleProto.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return new gwa(DEFAULT_INSTANCE, "",
                new Object[]{"", "", ScheduleItem.class, "", "", "", ScheduleTypeVerifier.INSTANCE});
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ScheduleItem getItem(int num) {
        return (ScheduleItem) this.items.get(num);
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }
}
