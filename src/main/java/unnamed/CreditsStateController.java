/*
 * Schedules player messages at the start and end positions of credits and turns their delivery
 * into credit UI state for the player screen. updateItems first cancels every message left from an
 * earlier call and then sends new ones for the new list. Each message it sends is kept in pending
 * so that releaseMessages can cancel it later. showNextItem and clearCreditState write to
 * binding's creditState, so binding must be assigned before any message that calls them is
 * delivered.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Looper;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CreditsStateController {
    /**
     * This field is not set by the constructor. If it is still null, showNextItem and
     * clearCreditState throw an uninitialized-property exception instead of posting state.
     */
    public SettingsHolder binding;
    public final ExoPlayer player;
    /**
     * Holds every message sent by updateItems. It is emptied only by releaseMessages.
     */
    public final ArrayList pending;

    /**
     * label holds the exact string that updateItems compares against Credit.getActionType(). NONE
     * carries 0 as its title resource.
     */
    public enum CreditAction {
        SKIP("SKIP", R.string.skip_default),
        NEXT_ITEM("NEXT_ITEM", R.string.next_item),
        NONE("NONE", 0);

        public final String label;
        public final int titleRes;

        CreditAction(String str, int i) {
            this.label = str;
            this.titleRes = i;
        }
    }

    public CreditsStateController(Context context, ExoPlayer player) {
        // The call to getClass() only rejects a null context, which is not stored.
        context.getClass();
        this.player = player;
        this.pending = new ArrayList();
    }

    /**
     * Each pending message must already have been sent. Under the message's own lock it is marked
     * canceled and markDelivered(false) is called, and then the list is cleared. Calling this
     * again at once finds an empty list and does nothing.
     */
    public final void releaseMessages() {
        ArrayList arrayList = this.pending;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            BlockingMessage videoFrameMetadataListener = (BlockingMessage) arrayList.get(i);
            videoFrameMetadataListener.getClass();
            synchronized (videoFrameMetadataListener) {
                // This holds because updateItems adds a message to pending only after send().
                ArgumentChecks.checkArgument(videoFrameMetadataListener.sent);
                videoFrameMetadataListener.canceled = true;
                videoFrameMetadataListener.markDelivered(false);
            }
        }
        this.pending.clear();
    }

    public final void showNextItem(String str) {
        SettingsHolder settingsHolder = this.binding;
        if (settingsHolder != null) {
            settingsHolder.config.creditState.setValue(new PlayerViewModel.PlayerCreditUiState(str, CreditAction.NEXT_ITEM, Integer.valueOf(R.drawable.exo_ic_skip_next), 0L, 8, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onCreditStateChanges");
            throw null;
        }
    }

    public final void clearCreditState() {
        SettingsHolder settingsHolder = this.binding;
        if (settingsHolder != null) {
            settingsHolder.config.creditState.setValue(new PlayerViewModel.PlayerCreditUiState(null, CreditAction.NONE, null, 0L, 13, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onCreditStateChanges");
            throw null;
        }
    }

    public final void updateItems(List list) {
        // Cancelling first makes a new list replace the scheduled credits rather than add to them.
        // A null list only cancels.
        releaseMessages();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Credit credit = (Credit) it.next();
                // Credits whose action type matches neither the SKIP label nor the NEXT_ITEM label
                // schedule nothing.
                if (Intrinsics.areEqual(credit.getActionType(), CreditAction.SKIP.label)) {
                    this.player.getClass();
                    // The flag passed to ItemListener2 is 1 for SKIP credits and 0 for NEXT_ITEM
                    // credits, and the same target type serves both.
                    ItemListener2 itemListener2 = new ItemListener2(this, credit, 1);
                    PlayerEngine exoPlayer = (PlayerEngine) this.player;
                    exoPlayer.checkThread();
                    BlockingMessage o = exoPlayer.createMessage(itemListener2);
                    long startTime = credit.getStartTime();
                    // Each setter is guarded by !sent, so the position and looper must be set
                    // before send(). Once sent, the message can no longer be changed.
                    ArgumentChecks.checkArgument(!o.sent);
                    o.position = startTime;
                    // Delivery goes to the main looper, so the target and the UI state updates run
                    // on the main thread.
                    Looper mainLooper = Looper.getMainLooper();
                    ArgumentChecks.checkArgument(!o.sent);
                    o.looper = mainLooper;
                    o.send();
                    this.pending.add(o);
                    exoPlayer.checkThread();
                    // Both arguments are ignored; every state change clears the credit state.
                    BlockingMessage o2 = exoPlayer.createMessage((state, obj) -> this.clearCreditState());
                    // Only SKIP credits get this second message at their end time, which clears
                    // the credit state. For example, a SKIP credit from 10000 to 20000 adds two
                    // pending messages.
                    long endTime = credit.getEndTime();
                    ArgumentChecks.checkArgument(!o2.sent);
                    o2.position = endTime;
                    Looper mainLooper2 = Looper.getMainLooper();
                    ArgumentChecks.checkArgument(!o2.sent);
                    o2.looper = mainLooper2;
                    o2.send();
                    this.pending.add(o2);
                } else if (Intrinsics.areEqual(credit.getActionType(), CreditAction.NEXT_ITEM.label)) {
                    this.player.getClass();
                    ItemListener2 itemListener22 = new ItemListener2(this, credit, 0);
                    PlayerEngine exoPlayer2 = (PlayerEngine) this.player;
                    exoPlayer2.checkThread();
                    BlockingMessage o3 = exoPlayer2.createMessage(itemListener22);
                    long startTime2 = credit.getStartTime();
                    ArgumentChecks.checkArgument(!o3.sent);
                    o3.position = startTime2;
                    Looper mainLooper3 = Looper.getMainLooper();
                    ArgumentChecks.checkArgument(!o3.sent);
                    o3.looper = mainLooper3;
                    o3.send();
                    this.pending.add(o3);
                }
            }
        }
    }
}
