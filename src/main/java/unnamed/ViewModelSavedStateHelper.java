/*
 * Hooks a view model's saved-state controller to a lifecycle and runs an action once that
 * lifecycle has started, either at once or through a StartObserver.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class ViewModelSavedStateHelper {
    public final static ViewModelSavedStateHelper INSTANCE = new ViewModelSavedStateHelper();

    private ViewModelSavedStateHelper() {
    }

    public static final class EmptyCloseable implements Closeable2 {
    }

    public static final void attachSavedStateCleanup(TaggedViewModel viewModel, StartedAction startedAction, Lifecycle lifecycle) {
        startedAction.getClass();
        lifecycle.getClass();
        SavedStateController controller;
        // Acts only when the view model carries a controller under this tag that is not attached
        // yet, so repeat calls do nothing.
        if ((controller = (SavedStateController) viewModel.getTag("androidx.lifecycle.savedstate.vm.tag")) != null && !controller.attached) {
            controller.attachTo(lifecycle, startedAction);
            INSTANCE.getClass();
            runWhenStarted(lifecycle, startedAction);
        }

    }

    public static void runWhenStarted(Lifecycle lifecycle, StartedAction startedAction) {
        Lifecycle.State state = lifecycle.getCurrentState();
        // Runs the action now if the state is INITIALIZED or at least STARTED; otherwise it waits
        // for the observer.
        if (state != Lifecycle.State.INITIALIZED && !state.isAtLeast(Lifecycle.State.STARTED)) {
            StartObserver observer = new StartObserver(lifecycle, startedAction);
            lifecycle.addObserver(observer);
        } else {
            startedAction.onStarted();
        }


    }
}
