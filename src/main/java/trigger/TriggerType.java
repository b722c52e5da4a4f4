/*
 * Lists the two trigger kinds, DEBOUNCE and ACTION, each with a fixed string name returned by
 * getTypeName.
 */
package trigger;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum TriggerType {
    DEBOUNCE("debounce"),
    ACTION("action");
    
    /**
     * Built once from values(), so getEntries returns the same list every time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String typeName;

    private TriggerType(String typeName) {
        this.typeName = typeName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
