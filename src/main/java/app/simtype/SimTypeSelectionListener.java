package app.simtype;

import com.prilavel.payment.internetpacks.ui.main.model.CategoriesItem;

import java.util.List;

public interface SimTypeSelectionListener {
    /**
     * Delivers the chosen SIM type's id and name with its pack categories.
     */
    void onSimTypeSelection(String simTypeId, String simTypeName, List<CategoriesItem> items);
}
