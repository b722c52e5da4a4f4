/*
 * A Runnable that captures a GpsLocator, a city id and a flag. When run, it hands the id and flag
 * to the locator's city fragment and then shows the locator's dialog of kind 2 with a string
 * resource as its text.
 */
package app.location;

/**
 * Runs the city choice that GpsLocator got from the server on the UI thread.
 */
public final class DeferredSettingsAction implements java.lang.Runnable {
    public final int mode;
    public final java.lang.Object target;
    public final int cityId;
    public final boolean enabled;

    public DeferredSettingsAction(GpsLocator gpsLocator, int cityId, boolean enabled) {
        // Every instance built by this constructor gets mode 0; run does not read it.
        this.mode = 0;
        this.target = gpsLocator;
        this.cityId = cityId;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // The cast holds because the only constructor stores a GpsLocator in target.
        GpsLocator gpsLocator = (GpsLocator) this.target;
        gpsLocator.getCityFragment().SetCityListener(this.cityId, this.enabled);
        // The dialog is shown only after the city fragment has been given the id and flag.
        gpsLocator.showErrorDialog(2, gpsLocator.getActivity().getString(2131951663));
    }
}
