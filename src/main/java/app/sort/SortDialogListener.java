/*
 * Receives the result of a SortDialog: back, or confirm with the list.
 */
package app.sort;

import java.util.List;

public interface SortDialogListener {
    void onBackSortDialogClicked();

    void onConfirmSortDialogClicked(List items);
}
