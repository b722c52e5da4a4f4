/*
 * Coroutine block for the sound-selection screen that reacts to a ConsumableEvent carrying a
 * Boolean. invoke builds a fresh copy through create, and invokeSuspend then marks the event
 * consumed. On a true value it may re-activate the item with id 1 and scroll the list, and it
 * always ends by resetting the selection and refreshing or re-sorting. It reads and writes the
 * fragment's items, soundAdapter, pendingPosition and sortMode, so those must be set up before the
 * event arrives; soundAdapter being null throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class SoundSelectionLambda extends t39 implements te3 {

    public final SoundSelectionFragment viewModel;
    public Object receivedValue;

    /**
     * The 2 passed to super is the block's arity, which matches the two arguments invoke receives.
     */
    public SoundSelectionLambda(SoundSelectionFragment fragment, Continuation<? super SoundSelectionLambda> continuation) {
        super(2, continuation);
        this.viewModel = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ConsumableEvent holder = (ConsumableEvent) o;
        // Each call goes through create, so every run gets its own instance with its own
        // receivedValue and never shares the event with an earlier run.
        return ((SoundSelectionLambda) create((Continuation) o1, holder)).invokeSuspend(nt9.a);
    }

    @Override
    public final Continuation create(Continuation Continuation, Object value) {
        SoundSelectionLambda lambda = new SoundSelectionLambda(this.viewModel, Continuation);
        lambda.receivedValue = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ConsumableEvent holder = (ConsumableEvent) this.receivedValue;
        ud1 suspended = ud1.COROUTINE_SUSPENDED;
        hs7.b(o);
        // The event is flagged consumed before its value is read. The getClass call throws on a
        // null value, and a value that is not a Boolean throws on the cast.
        holder.consumed = true;
        Object received = holder.value;
        received.getClass();
        if (((Boolean) received).booleanValue()) {
            SoundSelectionFragment.Companion factory = SoundSelectionFragment.FACTORY;
            SoundSelectionFragment fragment = this.viewModel;
            int playingId = fragment.findPlayingId();
            ArrayList items = fragment.items;
            int size = items.size();
            int scanPosition = 0;
            // Linear search for the item whose id equals playingId, leaving index at -1 when
            // nothing matches. For example, ids [5, 1, 7] with playingId 7 end with index 2.
            int index = 0;
            int scanIndex = 0;
            int targetPosition;
            while (true) {
                targetPosition = -1;
                if (scanIndex >= size) {
                    index = -1;
                    break;
                }
                Object item = items.get(scanIndex);
                scanIndex++;
                if (((SoundItem) item).id == playingId) {
                    break;
                }
                index++;
            }
            // The reselect path runs when findPlayingId returned -2, or when the playing item was
            // found, playingId is not -1 and that item's downloadState is 2.
            if (playingId == -2 || index >= 0 && playingId != -1 && ((SoundItem) fragment.items.get(index)).downloadState == 2) {
                fragment.clearSelectionFlags();
                ArrayList items1 = fragment.items;
                int size1 = items1.size();
                // A second search finds the position of the item with id 1, giving -1 if the list
                // has no such item.
                int found = 0;
                int scan1 = 0;
                while (true) {
                    if (scan1 >= size1) {
                        found = -1;
                        break;
                    }
                    Object item1 = items1.get(scan1);
                    scan1++;
                    if (((SoundItem) item1).id == 1) {
                        break;
                    }
                    found++;
                }
                // When the id-1 item exists it is flagged active before playback starts, so the
                // following findPlayingId call runs after that flag is set; otherwise playback
                // starts directly for id 1.
                if (found != -1) {
                    ((SoundItem) fragment.items.get(found)).isActive = true;
                    fragment.startPlaybackFor(fragment.findPlayingId());
                    fragment.pendingPosition = 1;
                } else {
                    fragment.startPlaybackFor(1);
                }
                scroll:
                {
                    // The list returns to the previously playing position only when it is still
                    // within the adapter's item count. Otherwise it scrolls to the id-1 item, and
                    // to -1 when that item is absent too.
                    if (index >= 0) {
                        SoundAdapter soundAdapter = fragment.soundAdapter;
                        if (soundAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("soundAdapter");
                            throw null;
                        }
                        if (index < soundAdapter.items.size()) {
                            fragment.scrollToPosition(index);
                            break scroll;
                        }
                    }
                    ArrayList items2 = fragment.items;
                    int size2 = items2.size();
                    int scan2 = 0;
                    while (scan2 < size2) {
                        Object item2 = items2.get(scan2);
                        scan2++;
                        if (((SoundItem) item2).id == 1) {
                            targetPosition = scanPosition;
                            break;
                        }
                        scanPosition++;
                    }
                    fragment.scrollToPosition(targetPosition);
                }
            }
            // This runs for every true event, whether or not the reselect path was taken.
            fragment.resetSelection();
            int sortMode = fragment.sortMode;
            // A non-zero sortMode only calls the adapter's f, while mode 0 calls sortData(0).
            if (sortMode != 0) {
                RecyclerView.Adapter adapter = fragment.soundAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("soundAdapter");
                    throw null;
                }
                adapter.f();
            } else {
                fragment.sortData(sortMode);
            }
        }
        return nt9.a;
    }
}
