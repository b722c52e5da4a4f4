/*
 * Lets either PrayTimeViewModel action be posted as a Runnable: mode 0 calls loadNewsUnreadCount
 * and every other mode calls onCounterTimeTick.
 */
package com.prilavel.praytimeshow.ui;

// Runs one of two PrayTimeViewModel actions, chosen by mode.
public final class PrayTimeViewModelRunnable implements Runnable {
    public final int mode;
    public final PrayTimeViewModel viewModel;

    public PrayTimeViewModelRunnable(PrayTimeViewModel prayTimeViewModel, int mode) {
        this.mode = mode;
        this.viewModel = prayTimeViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects the unread-count load; any other value runs the counter tick.
        switch (this.mode) {
            case 0:
                PrayTimeViewModel.loadNewsUnreadCount(this.viewModel);
                return;
            default:
                PrayTimeViewModel.onCounterTimeTick(this.viewModel);
                return;
        }
    }
}
