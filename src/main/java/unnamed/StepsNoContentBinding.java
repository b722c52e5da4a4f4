/*
 * Binds the gift-step main screen's empty block (layStepsNoContent), which LorsaNoMainFragment shows when there is no gift step yet.
 * The fragment only shows or hides the block, so the binding holds just its root view.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class StepsNoContentBinding implements ViewBinding {
    public final View rootView;

    private StepsNoContentBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static StepsNoContentBinding bind(View rootView) {
        return new StepsNoContentBinding(rootView);
    }
}
