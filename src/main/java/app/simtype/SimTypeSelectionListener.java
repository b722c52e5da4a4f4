package app.simtype;

import java.util.List;

public interface SimTypeSelectionListener {
    /**
     * Delivers the chosen SIM type's id and name with an untyped list.
     */
    void onSimTypeSelection(String simTypeId, String simTypeName, List items);
}
