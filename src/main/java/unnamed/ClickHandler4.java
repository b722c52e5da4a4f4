/*
 * One click listener serves three screens, chosen by mode. Mode 0 toggles the player controls,
 * mode 1 shares the gift-step screen or shows an offline notice, and any other mode runs an update
 * sheet's action. target holds a binding or fragment and is cast according to mode, so each mode
 * must be given the matching type or the click throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.media.player.ui.player.PlayerFragment;

public final class ClickHandler4 implements View.OnClickListener {
    public final boolean enabled;
    public final int mode;
    public final Object target;

    /**
     * Always uses mode 0, with the player binding as the target.
     */
    public ClickHandler4(boolean enabled, FragmentPlayerBinding target) {
        this.mode = 0;
        this.enabled = enabled;
        this.target = target;
    }

    public ClickHandler4(int mode, Fragment fragment, boolean enabled) {
        this.mode = mode;
        this.target = fragment;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View view) {
        // Starts at 0, which equals View.VISIBLE, so mode 0 switches the controls between GONE and
        // VISIBLE.
        int trackingVisibility = 0;
        switch (mode){
            case 0 :
                boolean trackingEnabled = enabled;
                FragmentPlayerBinding binding = (FragmentPlayerBinding) target;
                PlayerFragment.Companion companion = PlayerFragment.Companion;
                // When enabled is false, a mode 0 click does nothing.
                if (trackingEnabled) {
                    View controlsLayout = binding.controlsLayout;
                    // Toggle between visible and gone
                    controlsLayout.setVisibility(binding.controlsLayout.getVisibility() == View.VISIBLE ? View.GONE : trackingVisibility);
                }
                break;
            case 1 :
                boolean share = enabled;
                ShareLorsaNoFragment fragment = (ShareLorsaNoFragment) target;
                if (share) {
                    ShareLorsaNoViewModel viewModel = fragment.viewModel;
                    // A failure while loading the share settings or tracking is printed and
                    // swallowed, so the share still goes ahead.
                    try {
                        if (viewModel.appSettings.database.shareDao().load().isEnabled()) {
                            viewModel.tracker.trackShare();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The step and footer visibilities are read before everything is hidden, so
                    // the runnable receives their pre-share values.
                    int stepsVisibility = fragment.binding.stepsLayout.getVisibility();
                    trackingVisibility = fragment.binding.footerLayout.getVisibility();
                    fragment.binding.headerLayout.setVisibility(View.GONE);
                    fragment.binding.footerLayout.setVisibility(View.GONE);
                    fragment.binding.stepsLayout.setVisibility(View.GONE);
                    fragment.binding.contentLayout.requestLayout();
                    // Posted to the content layout's queue, so it runs after this click returns
                    // and after the layout request made above.
                    fragment.binding.contentLayout.post(new ShareImageRunnable(fragment, trackingVisibility, stepsVisibility));

                } else {
                    CustomSnackbar.SnackbarBuilder snackbarBuilder = new CustomSnackbar.SnackbarBuilder(fragment.hostContext, fragment.binding.rootLayout);
                    CustomSnackbar.SnackbarConfig snackbarConfig = snackbarBuilder.config;
                    snackbarConfig.hasAction = false;
                    snackbarConfig.message = snackbarConfig.context.getString(R.string.share_gift_step_no_internet);
                    snackbarBuilder.setDuration(CustomSnackbar.SnackbarDuration.LONG);
                    snackbarBuilder.build().show();
                }
                break;
            default:
                // The listener's action runs whenever one is set. The sheet is closed only when
                // enabled is false.
                Object oldValue = enabled;
                UpdateBottomSheet bottomSheet = (UpdateBottomSheet) target;
                CalendarActivityListener calendarActivityListener = bottomSheet.listener;
                if (calendarActivityListener != null) {
                    calendarActivityListener.onAction();
                }
                if (!(boolean) oldValue)
                    bottomSheet.closeSheet();
                break;
        }
    }
}
