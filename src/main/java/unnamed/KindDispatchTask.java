/*
 * Runnable that stores one target, one argument and an int index, then on run casts them according
 * to kind and performs one of several unrelated actions. These actions centre a list item, forward
 * media, listener and drm events, deliver activity results, or set a future. The two constructors
 * differ only in parameter order. The default branch may post a kind 7 copy of itself, which runs
 * that same branch again.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs one of several posted actions, chosen by kind.
 */
public final class KindDispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object argument;

    public KindDispatchTask(Object target, int index, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        int index = this.index;
        switch (kind) {
            default: {
                LinearLayoutManager manager = (LinearLayoutManager) target;
                RecyclerView recyclerView = (RecyclerView) argument;
                View itemView = manager.B(index);
                // When a view comes back for index it is centred at once. Otherwise g0 is called
                // with index, and a kind 7 copy is posted that repeats this branch when it runs.
                if (itemView != null) {
                    // K of 1 selects height, bottom and item height; any other value selects
                    // width, right and item width.
                    int halfParent = manager.K == 1 ? recyclerView.getHeight() / 2 : recyclerView.getWidth() / 2;
                    int edge;
                    int halfItem;
                    if (manager.K == 1) {
                        edge = itemView.getBottom();
                        halfItem = itemView.getHeight() / 2;
                    } else {
                        edge = itemView.getRight();
                        halfItem = itemView.getWidth() / 2;
                    }
                    // moves the item's center to the list's center
                    int offset = -(halfParent - (edge - halfItem));
                    // Worked example: a parent height of 1000 gives halfParent 500. An item with
                    // bottom 800 and height 200 is centred at 700, so the offset is 200, passed to
                    // i0 for both axes.
                    recyclerView.i0(offset, offset, false);
                    break;
                }
                recyclerView.g0(index);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                LinearLayoutManager linearManager = null;
                if (layoutManager instanceof LinearLayoutManager) {
                    linearManager = (LinearLayoutManager) layoutManager;
                }
                if (linearManager == null) break;
                recyclerView.post(new KindDispatchTask(linearManager, index, recyclerView, 7));
                break;
            }
            case 6: {
                ForwardingMediaSource.ForwardingListener listener = (ForwardingMediaSource.ForwardingListener) target;
                Pair pair = (Pair) argument;
                EventHandler handler = listener.mediaSource.handler;
                // The pair carries the event index as an Integer first and the MediaPeriodId
                // second; this.index is passed along as the third value.
                int eventIndex = (Integer) pair.first;
                MediaPeriodId periodId = (MediaPeriodId) pair.second;
                ((EventCollector) handler).onEvent(eventIndex, periodId, index);
                break;
            }
            case 5: {
                CopyOnWriteArraySet set = (CopyOnWriteArraySet) target;
                ListenerEvent event = (ListenerEvent) argument;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so entries added or removed
                // during dispatch do not affect this loop. Released entries are skipped, and index
                // -1 records no flag.
                for (ListenerRegistry.Entry entry : (CopyOnWriteArraySet<ListenerRegistry.Entry>) set) {
                    if (entry.released) continue;
                    if (index != -1) {
                        entry.flagSet.add(index);
                    }
                    entry.needsIteration = true;
                    event.invoke(entry.listener);
                }
                break;
            }
            case 4: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                DrmEventListener listener = (DrmEventListener) argument;
                int dispatcherIndex = dispatcher.index;
                MediaPeriodId owner = dispatcher.owner;
                // Forwards the dispatcher's own index and owner together with this task's index.
                listener.onEvent(dispatcherIndex, owner, index);
                break;
            }
            case 3: {
                ((AssetLoader) target).callback.dispatchEvent(index, argument);
                break;
            }
            case 2: {
                ResultRegistry registry = (RegistryHolder) target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) argument;
                int flags = RegistryHolder.DEFAULT_FLAGS;
                // Reports the send failure as the result for request code index, with result code
                // 0. The exception is wrapped in an Intent under the contract's action and extra
                // keys.
                registry.dispatchIntentResult(index, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                break;
            }
            case 1: {
                ResultRegistry registry = (RegistryHolder) target;
                ResultEnvelope.ResultEntry resultEntry = (ResultEnvelope.ResultEntry) argument;
                int flags = RegistryHolder.DEFAULT_FLAGS;
                Object value = resultEntry.value;
                String key = (String) registry.keyToRequest.get(index);
                // No key is mapped to this request code, so the result is dropped.
                if (key == null) break;
                ResultRegistry.CallbackInfo info = (ResultRegistry.CallbackInfo) registry.infos.get(key);
                // Without a registered callback, the value is stored in results under key and the
                // key is removed from pendingResults.
                if ((info != null ? info.callback : null) == null) {
                    registry.pendingResults.remove(key);
                    registry.results.put(key, value);
                    break;
                }
                ResultCallback callback = info.callback;
                // The callback runs only if key was still pending, and the removal makes it run at
                // most once per pending entry.
                if (registry.pendingCallbacks.remove(key)) {
                    callback.onResult(value);
                }
                break;
            }
            case 0: {
                FutureHelper future = (AsyncChainFuture) target;
                ListenableFuture listenableFuture = (ListenableFuture) argument;
                FutureMarker marker = FutureHelper.MARKER;
                // Hands the future to the target, with index as the first argument.
                future.setFuture(index, listenableFuture);
            }
        }
    }

    public KindDispatchTask(Object target, Object argument, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.index = index;
    }
}
