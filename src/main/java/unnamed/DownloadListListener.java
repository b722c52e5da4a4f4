/*
 * Card callback that turns fetched ads responses into DownloadItem entries and posts the list to
 * the owner's downloadsLive; failures are ignored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DownloadListListener implements CardCallback {
    public final PackageViewModel owner;

    public DownloadListListener(PackageViewModel packageViewModel) {
        this.owner = packageViewModel;
    }

    @Override
    public final void onFailure(int i, String str, List list) {
    }

    @Override
    public final void onFetched(String str, int i, Object obj) {
        ArrayList arrayList = new ArrayList();
        // obj is cast unchecked to a list of AdsResponse; order is preserved and each id is
        // converted to a string.
        for (AdsResponse adsResponse : (List<AdsResponse>) obj) {
            arrayList.add(new DownloadItem(String.valueOf(adsResponse.getId()), adsResponse.getUrl(), adsResponse.getUriData(), adsResponse.isNeedToken(), adsResponse.getOpenType()));
        }
        this.owner.downloadsLive.setValue(arrayList);
    }
}
