/*
 * Screen that hosts a fragment container. When the donation flow starts, it launches two
 * coroutines: SaveDonationKeyCoroutine in the view model's scope and DonationFlowJob in the
 * activity's lifecycle scope. The view model is resolved lazily from the activity's view model
 * store, its default factory and its default creation extras.
 */
package com.prilavel.donation.ui.activity;

import com.prilavel.badesaba.R;

import unnamed.BaseFragmentContainerBinding;
import kotlin.jvm.internal.Reflection;
import unnamed.CoroutineLauncher;
import unnamed.CreationExtras;
import unnamed.DonateActivityBase;
import unnamed.DonationFlowJob;
import unnamed.DonationViewModel;
import unnamed.Producer;
import unnamed.SaveDonationKeyCoroutine;
import unnamed.ViewBinding;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ViewModelScope;

public final class DonateActivity extends DonateActivityBase
{
    /**
     * Not resolved until getValue is first called, so constructing the activity does not create
     * the view model.
     */
    public final ViewModelLazy<DonationViewModel> viewModel;

    public DonateActivity()
    {
        super();
        // These producers read the activity's factory and store only when invoked, which happens
        // after construction finishes.
        Producer factoryProducer = new Producer() {

            @Override
            public Object invoke() {
                return DonateActivity.this.getDefaultViewModelProviderFactory();
            }
        };
        Producer storeProducer = new Producer() {

            @Override
            public Object invoke() {
                return DonateActivity.this.getViewModelStore();
            }
        };
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DonationViewModel.class), storeProducer, factoryProducer, new Producer() {

            @Override
            public Object invoke() {
                Producer extrasProducer = null;
                if(extrasProducer != null) {
                    CreationExtras extras = (CreationExtras) extrasProducer.invoke();
                    if(extras != null) {
                        return extras;
                    }
                }

                CreationExtras defaultExtras = DonateActivity.this.getDefaultViewModelCreationExtras();
                return defaultExtras;
            }
        });
    }

    @Override
    public final ViewBinding createBinding() {
        BaseFragmentContainerBinding binding = BaseFragmentContainerBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.base_fragment_container;
    }

    @Override
    public final String getScreenName() {
        return "activity_donate";
    }

    @Override
    public final void startDonationFlow() {
        // The first job runs in the view model's scope, so its lifetime follows the view model.
        // The second runs in the activity's lifecycle scope and is cancelled when the activity is
        // destroyed.
        DonationViewModel donationViewModel = (DonationViewModel) this.viewModel.getValue();
        CoroutineLauncher.launch(ViewModelScope.getViewModelScope(donationViewModel), null, null, new SaveDonationKeyCoroutine(donationViewModel, null), 3);

        CoroutineLauncher.launch(CoroutineLauncher.getLifecycleScope(this), null, null, new DonationFlowJob(this, null), 3);

    }
}
