/*
 * Wraps a message and a type so that one of two static SendCityActivity actions can be posted or
 * run later as a Runnable.
 */
package com.prilavel.city.ui.activity;

public final class ResponseRunnable implements Runnable {
    public final int type;
    public final SendCityActivity activity;
    public final String message;

    public ResponseRunnable(SendCityActivity activity, String message, int type) {
        this.type = type;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        // Type 0 runs the response action. Every other value, negatives included, runs the alert
        // action.
        switch (type) {
            case 0: {
                SendCityActivity.runManageResponseAction(activity, message);
                return;
            }
            default: {
                SendCityActivity.runManageAlertAction(activity, message);
                return;
            }
        }
    }
}
