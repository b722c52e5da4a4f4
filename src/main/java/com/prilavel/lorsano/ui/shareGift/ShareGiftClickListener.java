/*
 * Routes one View click to one of three static handlers, chosen by type, and passes along the
 * stored target and flag.
 */
package com.prilavel.lorsano.ui.shareGift;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.databinding.FragmentPlayerBinding;
import com.prilavel.media.player.ui.player.PlayerFragment;
import com.prilavel.update.ui.bottomsheet.UpdateMessageBottomSheet;

public final /* synthetic */ class ShareGiftClickListener implements View.OnClickListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ Object target;
    public final /* synthetic */ boolean flag;


    public /* synthetic */ ShareGiftClickListener(int type, Fragment fragment, boolean flag) {
        this.type = type;
        this.target = fragment;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to the share button handler, 1 to the player lock overlay, and any other value to
        // the update sheet's confirm action. The target must be of the type the chosen case casts
        // to, or the cast throws.
        switch (this.type) {
            case 0:
                ShareLorsaNoFragment.onShareButtonClick((ShareLorsaNoFragment) this.target, this.flag, view);
                break;
            case 1:
                PlayerFragment.onLockOverlayClicked(this.flag, (FragmentPlayerBinding) this.target, view);
                break;
            default:
                UpdateMessageBottomSheet.onConfirmClick((UpdateMessageBottomSheet) this.target, this.flag, view);
                break;
        }
    }

    /**
     * Fixes type at 1, so a listener made here always takes the player overlay branch.
     */
    public /* synthetic */ ShareGiftClickListener(boolean flag, FragmentPlayerBinding target) {
        this.type = 1;
        this.flag = flag;
        this.target = target;
    }
}
