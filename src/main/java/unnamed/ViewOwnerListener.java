/*
 * Reacts to an API result on the Adhan logs detail screen: cancelling does nothing, and
 * releaseView asks the fragment's LogsViewModel to refresh its logs.
 */
package unnamed;

public final class ViewOwnerListener implements ApiResultListener {

        public final CyvaTorDetailFragment fragment;

        public ViewOwnerListener(CyvaTorDetailFragment cyvaTorDetailFragment) {
            this.fragment = cyvaTorDetailFragment;
        }

        @Override
        public final void onCancel() {
        }

        @Override
        public final void releaseView() {
            ((LogsViewModel) fragment.viewModel.getValue()).updateLogs();
        }
    }
