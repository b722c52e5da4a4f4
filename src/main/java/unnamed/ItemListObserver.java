/*
 * Turns a loaded list of AdsResponse objects into AdItem objects and hands the new list to the
 * view model's closeEvent through j; failures are only null-checked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListObserver implements CardCallback {
    public final MediaImportViewModel viewModel;

    public ItemListObserver(MediaImportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(int code, String message, List list) {
        message.getClass();
    }

    @Override
    public final void onItemsLoaded(String key, int code, Object data) {
        // getClass throws NullPointerException for null data or key before any work is done.
        data.getClass();
        key.getClass();

        List arrayList = new ArrayList();
        // data must be a List of AdsResponse; any other element type fails with ClassCastException
        // while the loop runs.
        for (AdsResponse ads : (List<AdsResponse>) data) {
            arrayList.add(
                    new AdItem(
                            String.valueOf(ads.getId()),
                            ads.getUrl(),
                            ads.getUriData(),
                            ads.isNeedToken(),
                            ads.getOpenType(),
                            ads.isCloseable()
                    )
            );
        }

        viewModel.closeEvent.j(arrayList);
    }
}
