package trigger;

import app.enums.ExtendedList;

import com.google.common.reflect.j;

/**
 * Each constant carries a fixed type name, exposed through getTypeName.
 */
public enum TriggerType {
    DEBOUNCE("debounce"),
    ACTION("action");
    
    /**
     * Built once from values() at class initialisation.
     */
    private static final ExtendedList $ENTRIES = j.i(values());
    private final String typeName;

    private TriggerType(String typeName) {
        this.typeName = typeName;
    }

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
