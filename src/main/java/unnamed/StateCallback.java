/*
 * Handles status events, permission results and retry signals for a city picker. Most responses
 * decide, based on the picker's messageType, whether to hide its progress indicator or continue
 * its workflow.
 */
package unnamed;

import dialog.PermissionResultListener;
import dialog.PermissionDenyListener;

import android.os.Handler;
import android.os.Looper;

public final class StateCallback implements EventConsumer, PermissionResultListener, PermissionDenyListener {

    public final CityPicker cityPicker;

    public StateCallback(CityPicker cityPicker) {
        this.cityPicker = cityPicker;
    }

    @Override
    public void accept(Object eo) {
        StatusEvent statusEvent = (StatusEvent) eo;
        int errorType = statusEvent.code;
        String direction = statusEvent.direction;

        // A code of 500 with retry set restarts location lookup with the picker as listener, and
        // the action switch is skipped.
        if (errorType == 500 && statusEvent.retry) {
            LocationHelper locationHelper = this.cityPicker.locationHelper;
            locationHelper.listener = this.cityPicker;
            locationHelper.startLocating();
            this.cityPicker.hideProgress();
            return;
        }

        switch (statusEvent.action) {
            case 0:
                // The constant-first equals also treats a null direction as not "left", so
                // progress is hidden in that case.
                if (!"left".equals(direction)) {
                    this.cityPicker.hideProgress();
                }
                break;
            case 1:
                this.cityPicker.hideProgress();
                break;
            case 2:
                if (!"right".equals(direction)) {
                    this.cityPicker.hideProgress();
                }
                break;
        }
    }

    @Override
    public void onCancel() {
        // Only messageType 5 reacts to a grant; every other type ignores it.
        if (this.cityPicker.messageType == 5) {
            this.cityPicker.hideSearchResults();
        }
    }

    @Override
    public void onConfirm() {
        switch (this.cityPicker.messageType) {
            case 4:
                this.cityPicker.downloadCityData();
                break;
            case 5:
                CityStore cityStore = new CityStore(this.cityPicker.context);
                // The database is opened before checking whether the pending city is stored, and
                // the results are hidden only if it is.
                new DatabaseHelper(this.cityPicker.context).open();
                if (cityStore.exists(this.cityPicker.pendingCityId)) {
                    this.cityPicker.hideSearchResults();
                }
                break;

            case 2:
                // The runnable is posted to the main looper, so it runs on the UI thread whichever
                // thread calls onConfirm.
                new Handler(Looper.getMainLooper()).post(new PostRunnable(this.cityPicker, 10, this.cityPicker));
                break;
        }
    }

}
