/*
 * Lets either PrayTimeActivity callback be posted as a Runnable for one list position; mode 0
 * calls onNewsUnreadCountChanged and every other mode calls scrollToAzanPosition.
 */
package com.prilavel.praytimeshow.ui;

// Runs one of two PrayTimeActivity callbacks for a position, chosen by mode.
public final class PrayTimeActivityRunnable implements Runnable {
    public final int mode;
    public final PrayTimeActivity activity;
    public final int position;

    public PrayTimeActivityRunnable(PrayTimeActivity prayTimeActivity, int position, int mode) {
        this.mode = mode;
        this.activity = prayTimeActivity;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 picks the unread-count callback; any other value, negative ones included, falls
        // through to the scroll.
        switch (this.mode) {
            case 0:
                PrayTimeActivity.onNewsUnreadCountChanged(this.activity, this.position);
                return;
            default:
                PrayTimeActivity.scrollToAzanPosition(this.activity, this.position);
                return;
        }
    }
}
