/*
 * Inflates the gift step main layout without a parent and checks that its four required children
 * are present, binding the three included layouts to their own binding classes. The first required
 * id that cannot be found is logged by resource name and null is returned, so callers must handle
 * a missing binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;

public final class LorsaNoMainBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final FloatingActionButton addStepCounterButton;
    /**
     * Bindings of the included layouts, created from the child views found during inflate.
     */
    public final StepsBinding stepsContentBinding;
    public final StepsNoSensorBinding stepsNoSensorBinding;
    public final StepsNoContentBinding stepsNoContentBinding;

    private LorsaNoMainBinding(CoordinatorLayout rootView, FloatingActionButton addStepCounterButton, StepsBinding stepsContentBinding, StepsNoSensorBinding stepsNoSensorBinding, StepsNoContentBinding stepsNoContentBinding) {
        this.rootView = rootView;
        this.addStepCounterButton = addStepCounterButton;
        this.stepsContentBinding = stepsContentBinding;
        this.stepsNoSensorBinding = stepsNoSensorBinding;
        this.stepsNoContentBinding = stepsNoContentBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LorsaNoMainBinding inflate(LayoutInflater inflater) {
        // No parent is passed and attachToRoot is false, so the caller decides where the returned
        // root goes.
        View root = inflater.inflate(R.layout.fragment_gift_step_main, null, false);
        // Tracks the id currently being looked up, so on failure the log names the first missing
        // child and not a later one.
        int missingId = R.id.fb_add_gift_step_counter;
        FloatingActionButton addStepCounterButton = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.fb_add_gift_step_counter);
        if (addStepCounterButton != null) {
            missingId = R.id.layStepsContent;
            View stepsContent = ViewBindings.findChildViewById(root, R.id.layStepsContent);
            if (stepsContent != null) {
                StepsBinding stepsContentBinding = StepsBinding.bind(stepsContent);
                missingId = R.id.layStepsHasNoSensor;
                View stepsNoSensor = ViewBindings.findChildViewById(root, R.id.layStepsHasNoSensor);
                if (stepsNoSensor != null) {
                    StepsNoSensorBinding stepsNoSensorBinding = StepsNoSensorBinding.bind(stepsNoSensor);
                    missingId = R.id.layStepsNoContent;
                    View stepsNoContent = ViewBindings.findChildViewById(root, R.id.layStepsNoContent);
                    if (stepsNoContent != null) {
                        StepsNoContentBinding stepsNoContentBinding = StepsNoContentBinding.bind(stepsNoContent);
                        // The layout root is cast to CoordinatorLayout, so the layout's top-level
                        // element must be that type.
                        return new LorsaNoMainBinding((CoordinatorLayout) root,
                                addStepCounterButton,
                                stepsContentBinding,
                                stepsNoSensorBinding,
                                stepsNoContentBinding);
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; the id is turned into its
        // resource name for the log.
        String name = root.getResources().getResourceName(missingId);
        Logger2.error("Missing required view with ID: ".concat(name));
        return null;
    }
}
