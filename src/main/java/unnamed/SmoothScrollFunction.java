/*
 * Function object bound to a DownloadAzanFragment: it takes a position number, scrolls the
 * fragment to it, and returns VoidResult.INSTANCE.
 */
package unnamed;

public final class SmoothScrollFunction extends AdhanRequest implements Mapper {

    public SmoothScrollFunction(Object w) {
        super(1, w, DownloadAzanFragment.class, "smoothScrollToPosition", "smoothScrollToPosition(I)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // p1 must be a Number; intValue truncates any fraction.
        int p1Int = ((Number) p1).intValue();
        DownloadAzanFragment downloadAzanFragment = (DownloadAzanFragment) this.w;
        DownloadAzanFragment.Factory factory = DownloadAzanFragment.FACTORY;
        downloadAzanFragment.scrollToPosition(p1Int);
        return VoidResult.INSTANCE;
    }
}
