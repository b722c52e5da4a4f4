/*
 * Reacts to page selection in the wizard pager by updating the activity's SettingsViewModel. It
 * stores the page, picks the action button title, sets the isDone flag and refreshes navigation.
 * On the time page it starts a one-time card load, then publishes the page fragment and the
 * selected index.
 */
package unnamed;

import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.prilavel.badesaba.R;


public class WizardPageChangeCallback extends ViewPager2.f {

    public final SettingsWizardActivity activity;

    public WizardPageChangeCallback(SettingsWizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(int i) {
        SettingsViewModel viewModel = activity.viewModel;

        viewModel.currentPage = i;
        BooleanLiveData isDone = viewModel.isDone;
        BooleanLiveData title = viewModel.buttonTitle;
        // On the last page the button reads "start app". isDone is true only when that page is
        // also the only page.
        if (i == viewModel.pages.size() - 1) {
            title.setValue(viewModel.getString(R.string.start_app));

            if (viewModel.pages.size() == 1) {
                isDone.setValue(true);
            } else {
                isDone.setValue(false);
            }
        } else if (viewModel.currentPage == 0) {
            if (viewModel.pages.get(viewModel.currentPage) instanceof GpsWizardFragment) {
                title.setValue(viewModel.getString(R.string.confirm_ofoq));
            } else {
                title.setValue(viewModel.getString(R.string.next_step));
            }
            isDone.setValue(true);
        } else {
            title.setValue(viewModel.getString(R.string.next_step));
            isDone.setValue(false);
        }

        viewModel.updateNavigation();
        if (viewModel.pages.get(viewModel.currentPage) instanceof TimeWizardFragment) {
            // The flag is cleared before loading, so cards are fetched at most once per time the
            // flag is set. The view model receives the results as listener.
            if (viewModel.loadCardsPending) {
                viewModel.loadCardsPending = false;
                CardUpdater cardUpdater = new CardUpdater(viewModel.getAppContext());
                cardUpdater.listener = viewModel;
                cardUpdater.loadCards("wizard");
            }
        }

        // Publishes the new page fragment paired with true after all other state is updated, so
        // observers see the final title and flags.
        viewModel.pageEvent.setValue(new Pair<>(true, (Fragment) viewModel.pages.get(i)));
        activity.viewModel.selectedPage.setValue(i);
    }
}
