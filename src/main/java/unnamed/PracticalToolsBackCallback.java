/*
 * Routes a back press through the activity's fragments, letting each TabFragment try
 * to handle it; when none consumes it, the activity's own back handling runs while this callback
 * is briefly disabled.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prilavel.practicaltools.view.TabFragment;
import com.prilavel.practicaltools.view.activity.PracticalToolsActivity;


public final class PracticalToolsBackCallback extends OnBackPressedCallback {

    public final PracticalToolsActivity activity;

    public PracticalToolsBackCallback(PracticalToolsActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        PracticalToolsActivity activity = this.activity;
        boolean consumed = false;
        // The loop stops at the first fragment that consumes the press, so its answer
        // decides the fallback; an exception from one fragment is swallowed and the loop
        // continues.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            try {
                if (fragment instanceof TabFragment) {
                    consumed = ((TabFragment) fragment).manageBackPressed();
                    if (consumed)
                        break;
                    FragmentManager fragmentManager = ((TabFragment) fragment).getChildFragmentManager();
                    // Pops the fragment's child back stack when it did not handle the back press itself
                    if (!consumed)
                        fragmentManager.popBackStack();
                }
            } catch (Exception ignored) {
            }
        }
        if (!consumed) {
            this.setEnabled(false);
            activity.getOnBackPressedDispatcher().onBackPressed();
            this.setEnabled(true);
        }
    }
}
