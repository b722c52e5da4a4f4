/*
 * Shows the switch-profile sheet for the profiles read from B. onLayoutReady reads the
 * ProfileModel array and hands it to ProfileSelectionViewModel as a list. It then launches
 * LoadProfilesBlock in the view model's scope, wires the submit button and observes profileState.
 * The view model comes through providers built in the constructor. binding is only valid between
 * getBinding and f1.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.viewbinding.ViewBinding;

import android.os.Build;
import android.os.Parcelable;

import com.prilavel.account.data.model.profile.ProfileModel;
import com.prilavel.badesaba.R;

import java.util.List;

public final class ProfileSelectionBottomSheet extends InjectableFragment8 {
    public static final Companion Companion = new Companion(null);
    public final int layoutResId = R.layout.switch_profile_bottom_sheet_layout;
    public SwitchProfileAdapter adapter;
    public SwitchProfileBottomSheetBinding binding;
    public ProfileModel currentProfile;
    public final ViewModelLazy viewModel;
    /**
     * Starts empty, so with B null the view model still gets a list built from an empty array.
     */
    public ProfileModel[] profileModels = new ProfileModel[0];
    public ProfileNavigator navigator;
    public ProfileModel selectedProfile;

    public ProfileSelectionBottomSheet() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // FragmentProvider makes this fragment the store owner, and the same Lazy value is shared
        // by the store, factory and extras providers below.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileSelectionViewModel.class),
                new StoreProvider(lazy),
                new FactoryProvider(this, lazy),
                new ExtrasProvider(null, lazy));
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public final ViewBinding getBinding() {
        // Keeps the new binding, since onLayoutReady later reads binding.submitButton.
        return binding = SwitchProfileBottomSheetBinding.inflate(L0());
    }

    @Override
    public final void onLayoutReady() {
        if (B != null) {
            try {
                // From API 33 the array comes from IntentExtras.getChangeList, with null mapped to
                // empty; older levels cast each element of the raw Parcelable[].
                if (Build.VERSION.SDK_INT >= 33) {
                    ProfileModel[] profileModelArray = (ProfileModel[]) IntentExtras.getChangeList(B);
                    if (profileModelArray == null) {
                        profileModelArray = new ProfileModel[0];
                    }
                    profileModels = profileModelArray;
                } else {
                    Parcelable[] profileModelArray = B.getParcelableArray("change_list_key");
                    // Each element is cast on its own, so a ClassCastException is thrown only
                    // when an element is not a ProfileModel.
                    if (profileModelArray == null) {
                        profileModels = null;
                    } else {
                        ProfileModel[] copiedModels = new ProfileModel[profileModelArray.length];
                        for (int i = 0; i < profileModelArray.length; i++) {
                            copiedModels[i] = (ProfileModel) profileModelArray[i];
                        }
                        profileModels = copiedModels;
                    }
                }
            } catch (ClassCastException classCastException) {
                classCastException.printStackTrace();
                // On a cast failure the sheet goes on with no profiles instead of ending the call.
                profileModels = new ProfileModel[0];
            }
        }

        final ProfileSelectionViewModel profileSelectionViewModel = (ProfileSelectionViewModel) viewModel.getValue();
        List<ProfileModel> profileModel = ct.q(profileModels);
        // Assigned before LoadProfilesBlock is launched, so the list is in place when the block
        // starts.
        profileSelectionViewModel.profiles = profileModel;
        CoroutineScope scope = ViewModelKt.getViewModelScope(profileSelectionViewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new LoadProfilesBlock(profileSelectionViewModel, null), 2);

        binding.submitButton.setOnClickListener(new ClickDispatcher4(this, 1));

        ((ProfileSelectionViewModel) viewModel.getValue()).profileState.e(R0(), new ObserverAdapter(new ProfileSelectionListener(this, 0)));
    }

    @Override
    public final void f1() {
        super.f1();
        // Cleared after the parent teardown; getBinding must run again before binding is touched.
        binding = null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

}
