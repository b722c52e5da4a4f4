/*
 * Wizard step fragment whose view binding is inflated and kept in createViewBinding, and whose
 * PrayerWizardViewModel is obtained through a ViewModelProvider in c1.
 */
package unnamed;

import app.location3.AppSettings;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;
import android.os.Bundle;

public class WizardAzanFragment extends BaseHiltFragment3 implements WizardStep {
    public FragmentWizardAzanBinding binding;
    public PrayerWizardViewModel viewModel;

    public PaymentMethodAdapter wizardHost;

    @Override
    public final ViewBinding createViewBinding() {
        binding = FragmentWizardAzanBinding.inflate(L0());
        return binding;
    }

    @Override
    public final int getLayoutResId() {
        return com.prilavel.badesaba.R.layout.fragment_wizard_azan;
    }

    @Override
    public final void setupViews() {

        AppSettings.getInstance(r1());

        // viewModel is assigned only in c1, so setupViews needs c1 to have run first. The items
        // observation is tied to this fragment through a WizardObserver with index 8.
        viewModel.items.e(this, new WizardObserver(this, 8));
    }

    @Override
    public final void c1(Bundle savedInstanceState) {
        super.c1(savedInstanceState);

        viewModel = (PrayerWizardViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(PrayerWizardViewModel.class));
    }
}
