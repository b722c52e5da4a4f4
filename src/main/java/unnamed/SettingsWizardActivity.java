/*
 * Runs a multi-step wizard screen. setupViews copies the step fragments, titles and keys from
 * wizardData into the shared SettingsViewModel. If any of those lists is empty it ends the wizard
 * at once; otherwise it binds the fragments to a swipe-disabled pager. It then attaches one
 * WizardStateObserver per view-model event. The Next and Previous buttons go through onClick: on a
 * WizardPage, Next saves the chosen gender and birth date as a new Account, then asks the view
 * model to finish or to advance the index, while Previous only moves back. The view model's
 * currentIndex, stepCount and keys drive every navigation decision.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

import com.prilavel.account.data.model.account.AccountModel;
import app.location3.AppSettings;
import kotlin.jvm.internal.Reflection;

public class SettingsWizardActivity extends WizardActivityBase implements View.OnClickListener {

    /**
     * Supplies the step lists that setupViews reads; nothing here assigns it or pagerAdapter, so
     * both must be non-null before setupViews runs.
     */
    public WizardStepsBuilder wizardData;
    public WizardPagerAdapter pagerAdapter;

    public ActivityWizardBinding binding;
    public static final int INITIAL_POSITION = 0;
    public boolean showSnack = false,
            updateActive = false,
            updateShow = false;
    public ArrayList updateMessages = null;

    public SettingsViewModel viewModel;

    @Override
    public final boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_wizard;
    }

    @Override
    public final ScreenBinding createBinding() {
        // The inflated binding is also kept in the field that setupViews and onClick read, so this
        // must run before either of them.
        return binding = ActivityWizardBinding.inflate(getLayoutInflater());
    }

    @Override
    public final String getScreenName() {
        return "View_Wizard";
    }

    @Override
    public final void setupViews() {
        viewModel = new ViewModelProvider(this)
                .get(Reflection.getOrCreateKotlinClass(SettingsViewModel.class));
        // With no extras every flag keeps its false default and updateMessages stays null; a
        // missing key gives the same defaults.
        Bundle arg = getIntent().getExtras();
        if (arg != null) {
            showSnack = arg.getBoolean("showSnack", false);
            updateActive = arg.getBoolean("updateActiveKey", false);
            updateShow = arg.getBoolean("updateShowKey", false);
            updateMessages = arg.getParcelableArrayList("updateMessageKey");
        }

        binding.navigation.btnNext.setOnClickListener(this);
        binding.navigation.btnPrevious.setOnClickListener(this);

        // stepList and stepCount come from the same fragment list, so stepCount always equals the
        // number of pages given to the adapter.
        viewModel.stepCount = (viewModel.stepList = wizardData.fragments).size();
        viewModel.stepTitles = wizardData.titles;
        viewModel.keys = wizardData.keys;

        // An empty list in any of the three ends the wizard at once and leaves the pager without
        // an adapter; the progress bar max below then becomes 0.
        if(wizardData.fragments.isEmpty() || wizardData.titles.isEmpty() || wizardData.keys.isEmpty()) {
            viewModel.finishWizard();
        }
        else {
            viewModel.showSteps();
            pagerAdapter.fragmentList = wizardData.fragments;

            binding.pager.setAdapter(pagerAdapter);
            // Swiping is turned off, so pages change only through the Next and Previous buttons
            // handled in onClick.
            binding.pager.setUserInputEnabled(false);
            binding.pager.setOffscreenPageLimit(3);
            binding.pager.b(new WizardPageChangeCallback(this));
        }

        binding.progressContainer.progressBar.setMax(wizardData.fragments.size());

        // Each view-model event gets its own observer, told apart only by the integer passed along
        // with this activity.
        viewModel.activeEvent.e(this, new WizardStateObserver(this, 2));
        viewModel.showEvent.e(this, new WizardStateObserver(this, 0));
        viewModel.messagesEvent.e(this, new WizardStateObserver(this, 5));
        viewModel.nextEvent.e(this, new WizardStateObserver(this, 3));
        viewModel.previousEvent.e(this, new WizardStateObserver(this, 7));
        viewModel.finishEvent.e(this, new WizardStateObserver(this, 6));
        viewModel.progressEvent.e(this, new WizardStateObserver(this, 4));
        viewModel.errorEvent.e(this, new WizardStateObserver(this, 1));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if(id == R.id.btn_next) {
            int position = binding.pager.getCurrentItem();
            // The key is built from the pager's current item, for example "f2" while the third
            // page is showing.
            Fragment currentFragment = B().E("f" + position);
            if (currentFragment instanceof WizardPage) {
                ProfileWizardFragment fragment = (ProfileWizardFragment) ((WizardPage) currentFragment);

                AppViewModel viewModel1 = fragment.viewModel;
                String sexParam = fragment.selectedGender;
                AbstractDate.SolarDate currentDate = fragment.selectedDate;

                Long currentDateMills = null;
                // A date whose year is 0 counts as unset, so currentDateMills stays null for it,
                // just as for a missing date.
                if (currentDate != null && currentDate.year != 0) {
                    currentDateMills = new ClockConverter().toMillis(currentDate.toGregorian());
                }

                AppSettings prefObj = viewModel1.prefs;

                boolean needToUploadAccountInfo = false;
                // The flag is true only when the date is unset and the gender is also null or
                // empty; choosing either one stores false.
                if ((currentDate == null || currentDate.year == 0) && TextUtils.isEmpty(sexParam)) {
                    needToUploadAccountInfo = true;
                }
                PreferenceHelper.putBoolean(prefObj.prefs, "isProfileInfoSendToServer", needToUploadAccountInfo);

                String gender_tmp;
                if (sexParam == null) gender_tmp = "";
                else gender_tmp = sexParam;

                BillStore repository = viewModel1.messages;

                long millis = Epoch.Companion.now().millis;

                // Every Next press on such a page inserts a new Account, stamped with the current
                // time from Epoch.
                repository.insert(new AccountModel(0L, "", "", "", gender_tmp, currentDateMills, millis));

                viewModel1.eventBus.i(Boolean.TRUE);
            }

            // With three keys, index 2 finishes the wizard and the check below then skips
            // advancing; index 0 instead passes 1 to nextEvent.
            if (viewModel.currentIndex == viewModel.keys.size() - 1) {
                viewModel.finishWizard();
            }

            if(viewModel.currentIndex < viewModel.stepCount - 1)
                viewModel.nextEvent.i(viewModel.currentIndex + 1);
        }
        else if (id == R.id.btn_previous) {
            int position = binding.pager.getCurrentItem();
            B().E("f" + position);
            // Going back always re-enables Next; at index 0 no previousEvent is raised.
            binding.navigation.btnNext.setEnabled(true);

            if(viewModel.currentIndex > 0)
                viewModel.previousEvent.i(viewModel.currentIndex - 1);
        }
    }
}
