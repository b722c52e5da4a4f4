/*
 * Mapper that sends a value to one of two DownloadAzanFragment actions, chosen by callbackId. Both
 * return VoidResult.INSTANCE, and a value of the wrong type throws a cast error.
 */
package unnamed;

public final class CallbackAdapter implements Mapper {
    public final int callbackId;
    public final DownloadAzanFragment fragment;

    public CallbackAdapter(DownloadAzanFragment downloadAzanFragment, int i) {
        this.callbackId = i;
        this.fragment = downloadAzanFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DownloadAzanFragment downloadAzanFragment = this.fragment;
        switch (this.callbackId) {
            // Id 0 takes a String and plays it, passing 0 and false as the other arguments.
            case 0:
                String str = (String) obj;
                DownloadAzanFragment.Companion companion = DownloadAzanFragment.INSTANCE;
                downloadAzanFragment.playSound(str, 0, false);
                return VoidResult.INSTANCE;
            // Every other id, not only 1, treats the value as an Integer, sorts by it and scrolls
            // back to position 0 so the list starts at the top.
            default:
                int iIntValue = ((Integer) obj).intValue();
                DownloadAzanFragment.Companion companion2 = DownloadAzanFragment.INSTANCE;
                downloadAzanFragment.sortData(iIntValue);
                downloadAzanFragment.scrollToPosition(0);
                return VoidResult.INSTANCE;
        }
    }
}
