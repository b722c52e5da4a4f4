/*
 * Reacts to view-tree scroll changes in one of two ways, chosen by kind: kind 0 calls H on a
 * BaseSlider target; any other kind delays a refresh on a ViewScrollWatcher target.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.slider.BaseSlider;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final Object target;
    public final int kind;

    @Override
    public final void onScrollChanged() {
        switch (this.kind) {
            case 0: {
                BaseSlider slider = (BaseSlider) this.target;
                int i = BaseSlider.A1;
                slider.H();
                break;
            }
            default: {
                ViewScrollWatcher watcher = (ViewScrollWatcher) this.target;
                // Posts the watcher's lazily created runnable 500 ms later, only while the watcher
                // is updating and not disposed. While the scheduled flag stays set, further scroll
                // events post nothing.
                if (watcher.isUpdating && !watcher.isDisposed) {
                    AtomicBoolean flag = watcher.scheduled;
                    if (!flag.get()) {
                        flag.set(true);
                        watcher.handler.postDelayed((Runnable) watcher.lazyValue.getValue(), 500L);
                    }
                }
            }
        }
    }

    public ScrollListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
