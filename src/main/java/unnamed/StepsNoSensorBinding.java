/*
 * Binds the gift-step main screen's no-sensor block (layStepsHasNoSensor), which LorsaNoMainFragment shows when the device has no step sensor.
 * The fragment only shows or hides the block, so the binding holds just its root view.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class StepsNoSensorBinding implements ViewBinding {
    public final View rootView;

    private StepsNoSensorBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static StepsNoSensorBinding bind(View rootView) {
        return new StepsNoSensorBinding(rootView);
    }
}
