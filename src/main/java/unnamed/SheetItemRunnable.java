/*
 * Hands one sheet item to its scroll host, or cancels it. If the owning request's state is the
 * shared completed marker, the item joins the host's pending set; otherwise it is cancelled.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicReference;

public class SheetItemRunnable implements Runnable {
    public final ScrollHost.SheetRequest owner;
    public final ScrollHost.SheetRequest.SheetItem item;

    public SheetItemRunnable(ScrollHost.SheetRequest owner, ScrollHost.SheetRequest.SheetItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        ScrollHost.SheetRequest sheetRequest = this.owner;
        AtomicReference collector = sheetRequest.state;
        ScrollHost scrollHost = sheetRequest.scrollHost;
        Object currentState = collector.get();
        CompletedMarker completedMarker = ScrollHost.completedMarker;
        ScrollHost.SheetRequest.SheetItem sheetItem = this.item;
        if (currentState == completedMarker) {
            // The pending set is created lazily. Only the item that creates it also schedules the
            // host's listening task, so later items in the same batch just join the set.
            if (scrollHost.pendingItems == null) {
                // LinkedHashSet keeps arrival order and ignores an item added twice.
                scrollHost.pendingItems = new LinkedHashSet();
                scrollHost.dispatcher.schedule(scrollHost.listening, true);
            }
            scrollHost.pendingItems.add(sheetItem);
            return;
        }
        sheetItem.cancel();
    }
}
