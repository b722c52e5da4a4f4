/*
 * One filter-popup listener serves three owners, chosen by kind. Kinds 0 and 1 treat owner as a
 * FilterPopupController for quality and subtitle popups; any other kind treats owner as a
 * LorsaNoCounterFragment menu. When a quality or subtitle popup closes, the player's controller
 * show timeout is set to 5000 ms, and other kinds do nothing on close.
 */
package app.player.listeners;

import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;
import com.prilavel.media.player.ui.player.PlayerFragment;

import app.task.TransferTask;

import ui.filterpopup.FilterPopupListener;

import java.util.Iterator;

public final class PlayerPopupListener implements FilterPopupListener {
    /**
     * Fixed at construction; it must match the owner's real type, or the first callback's cast
     * throws ClassCastException.
     */
    public final int kind;

    public final Object owner;

    public PlayerPopupListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void clearPending() {
    }

    @Override
    public final void onCloseFilterPopup() {
        switch (this.kind) {
            case 0:
                var qualityController = (FilterPopupController)this.owner;
                qualityController.getPlayerHost().getBinding().exoPlayerView.setControllerShowTimeoutMs(5000);
                break;
            case 1:
                var subtitleController = (FilterPopupController)this.owner;
                subtitleController.getPlayerHost().getBinding().exoPlayerView.setControllerShowTimeoutMs(5000);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onItemFilterPopupClick(int position) {
        switch (this.kind) {
            case 0:
                var qualityController = (FilterPopupController)this.owner;
                // Sets cancelled to false on every quality item, each cast to TransferTask, before
                // the view model gets the clicked position; the subtitle branch does the same with
                // its own list.
                Iterator iterator = qualityController.getQualityItems().iterator();

                while(iterator.hasNext()) {
                    Object item = iterator.next();
                    ((TransferTask)item).cancelled = false;
                }

                qualityController.getListener().getViewModel().onQualityClick(position);
                break;
            case 1:
                var subtitleController = (FilterPopupController)this.owner;
                iterator = subtitleController.getSubtitleItems().iterator();

                while(iterator.hasNext()) {
                    Object item = iterator.next();
                    ((TransferTask)item).cancelled = false;
                }

                subtitleController.getListener().getViewModel().onSubtitleClick(position);
                break;
            default:
                // Position 0 opens the step-counter editor. Position 1 stops the counter only
                // after at least 70 passed steps: 70 goes to the stop confirmation, 69 shows the
                // stop-limit snackbar. Any other position does nothing.
                LorsaNoCounterFragment fragment = (LorsaNoCounterFragment)this.owner;
                if (position == 0) {
                    LorsaNoCounterFragment.access$onEditStepCounter(fragment);
                } else if (position == 1) {
                    if (LorsaNoCounterFragment.access$getPassedSteps(fragment) >= 70) {
                        LorsaNoCounterFragment.access$confirmStopStepCounter(fragment);
                    } else {
                        LorsaNoCounterFragment.access$showStopLimitSnackBar(fragment);
                    }
                }
        }
    }
}
