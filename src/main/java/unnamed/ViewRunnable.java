/*
 * Deferred task for a PermissionWizardFragment whose action code picks the work: 0 calls the
 * resume listener, and any other value updates the bottom area from the list's scroll state.
 */
package unnamed;

public final class ViewRunnable implements Runnable {
    public final int action;
    public final PermissionWizardFragment fragment;

    public ViewRunnable(PermissionWizardFragment permissionWizardFragment, int i) {
        this.action = i;
        this.fragment = permissionWizardFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                PermissionWizardFragment fragment = this.fragment;
                // Does nothing when the fragment isn't resumed at the moment this runs.
                if (fragment.isResumed) {
                    fragment.resumeListener.onResumeView();
                    return;
                }
                return;
            default:
                PermissionWizardFragment fragment2 = this.fragment;
                // While the list can still scroll down, the hint is hidden (GONE) and the bottom
                // container shown (VISIBLE); otherwise nothing changes.
                if (fragment2.binding.listView.canScrollVertically(1)) {
                    fragment2.binding.hint.setVisibility(8);
                    fragment2.binding.bottomContainer.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
