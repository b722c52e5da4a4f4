/*
 * Watches a view for scroll and global-layout changes, with a handler bound to the main looper and
 * an atomic scheduled flag shared across threads. attachListeners registers each ViewTreeObserver
 * listener only when its field is still null.
 */
package unnamed;

import kotlin.Lazy;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewScrollWatcher {

    public final View view;

    public final Handler handler;

    public final AtomicBoolean scheduled;

    public ViewBoundsCallback listener;

    public ScrollListener scrollListener;

    public LayoutListener layoutListener;

    public boolean isUpdating;

    public boolean isDisposed;


    public final Lazy lazyValue;

    public static final int NO_ID = 0;

    static {
        new Companion(null);
    }

    public ViewScrollWatcher(View view) {
        this.view = view;
        this.handler = new Handler(Looper.getMainLooper());
        this.scheduled = new AtomicBoolean(false);
        this.lazyValue = LazyFactory.createSynchronizedLazy(new IndexedInitializer(this, 21));
    }

    public final void attachListeners() {
        // isUpdating becomes true and is not reset here, so later calls return at once, and a
        // disposed watcher never attaches.
        if (!isUpdating && !isDisposed) {
            isUpdating = true;
            if (scrollListener == null) {
                scrollListener = new ScrollListener(this, 1);
                // Removing before adding keeps the scroll listener from being registered twice on
                // the same observer.
                view.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
                view.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            }
            if (layoutListener == null) {
                layoutListener = new LayoutListener(this, 2);
                view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        }
    }

    public static final class Companion {

        public Companion(CompanionMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
