/*
 * Profile screen of the account area: it builds the toolbar and an avatar validator, wires the
 * form's click listeners, and renders ProfileViewModel's uiState, validationState and errorEvents
 * through ProfileFormUpdater handlers. The view model is resolved lazily through the
 * ProfileFragment$ helper lambdas, with the fragment itself as store owner. createViewBinding
 * assigns binding and every other method reads it, so it must run first. warningDialog must be
 * assigned before handleBackPress or showInfoDialog, which both reuse its single params object for
 * the unsaved-changes prompt and for information messages.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import com.prilavel.account.data.model.profile.ProfileModel;
import com.prilavel.account.ui.activity.AccountActivity;
import com.prilavel.badesaba.R;

import java.util.List;
import java.util.Objects;

public final class ProfileFragment extends HiltFragment12 {
    public static final ProfileFragment.Companion COMPANION = new ProfileFragment.Companion((DefaultConstructorMarker) null);
    public AccountStore accountStore;
    /**
     * Built on first use by ProfileLazyFactory with code 1; i1 reads it as a KeyboardHelper.
     */
    public final Lazy cacheObserver;
    public PersonValidator avatarLoader;
    public DialogBuilder warningDialog;
    public ProfileBinding binding;
    /**
     * Task that cancelPendingRequest disposes; it may be null when nothing is pending.
     */
    public PendingTask disposable;
    public final int layoutRes;
    public final ViewModelLazy viewModelDelegate;
    public ProfileViewModel.ProfileUiState viewModelFactory;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ProfileFragment() {
        ProfileFragment$FragmentProvider fragmentProvider = new ProfileFragment$FragmentProvider(this);
        Lazy ownerLazy = LazyFactory.createLazy(LazyMode.NONE, new ProfileFragment$StoreProducer(fragmentProvider));
        // Nothing is created here. The view model is looked up on the first getViewModel call,
        // keyed by ProfileViewModel in the fragment's own ViewModelStore, with factory and extras
        // taken from the fragment's defaults.
        this.viewModelDelegate = new ViewModelLazy(
                ClassReference.of(ProfileViewModel.class),
                new ProfileFragment$ViewModelStoreGetter(ownerLazy),
                new ProfileFragment$DefaultFactoryGetter(this, ownerLazy),
                new ProfileFragment$ExtrasProducer((Function0) null, ownerLazy)
        );
        this.cacheObserver = LazyFactory.createSynchronizedLazy(new ProfileLazyFactory(this, 1));
        this.layoutRes = R.layout.fragment_profile;
    }

    @Override
    public final ScreenBinding createViewBinding() {
        // Keeps the inflated binding so that setupViews and the handlers can reach the views.
        return this.binding = ProfileBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutRes;
    }

    @Override
    public final void setupViews() {
        InfoDialog2.ToolbarBuilder builder = new InfoDialog2.ToolbarBuilder();
        builder.setView(this.D1());
        builder.title = this.getString(R.string.user_account);
        String firstIconText = this.getString(R.string.bs_person);
        String firstIconDescription = this.getString(R.string.login);
        builder.firstIconText = firstIconText;
        builder.firstIconDescription = firstIconDescription;
        builder.backNavigator = new LoginFragmentCallbacks(this);
        builder.build();
        // Attaches to the toolbar's firstIcon text view; requireNonNull throws
        // NullPointerException at once if J0() yields null.
        PersonValidator validator = new PersonValidator(this.requireContext(), (TextView) this.D1().findViewById(R.id.firstIcon), Objects.requireNonNull(this.J0()));
        validator.listener = new LoginFragmentCallbacks(this);
        this.avatarLoader = validator;

        ProfileBinding currentBinding = this.binding;
        // The second AccountFormClickListener argument selects each view's action: codes 5, 6, 0,
        // 1, 2 and 3 go to image, save, phone edit, birth date, gender and logout.
        currentBinding.profileImage.setOnClickListener(new AccountFormClickListener(this, 5));
        currentBinding = this.binding;
        currentBinding.saveButton.setOnClickListener(new AccountFormClickListener(this, 6));
        currentBinding = this.binding;
        currentBinding.phoneLayout.editButton.setOnClickListener(new AccountFormClickListener(this, 0));
        currentBinding = this.binding;
        currentBinding.birthDateField.setOnClickListener(new AccountFormClickListener(this, 1));
        currentBinding = this.binding;
        currentBinding.genderField.setOnClickListener(new AccountFormClickListener(this, 2));
        currentBinding = this.binding;
        currentBinding.logoutButton.setOnClickListener(new AccountFormClickListener(this, 3));
        MutableLiveData uiStateLiveData = this.getViewModel().uiState;
        ProfileFormUpdater uiStateHandler = new ProfileFormUpdater(this, 2);
        // The fragment is passed as owner of each observation. ProfileFormUpdater code 2 handles
        // uiState, 0 handles validationState and 1 handles errorEvents.
        uiStateLiveData.observe(this, new ProfileFragment$FunctionObserver(uiStateHandler));
        MutableLiveData validationStateLiveData = this.getViewModel().validationState;
        ProfileFormUpdater validationStateHandler = new ProfileFormUpdater(this, 0);
        validationStateLiveData.observe(this, new ProfileFragment$FunctionObserver(validationStateHandler));
        MutableLiveData errorEventsLiveData = this.getViewModel().errorEvents;
        ProfileFormUpdater errorEventsHandler = new ProfileFormUpdater(this, 1);
        errorEventsLiveData.observe(this, new ProfileFragment$FunctionObserver(errorEventsHandler));
        Analytics2.logEvent("view_profile");
    }

    /**
     * Disposes only when a task exists and is not already disposed, so repeated calls do nothing
     * extra.
     */
    public final void cancelPendingRequest() {
        if (this.disposable == null || ((PendingTask) this.disposable).isDisposed()) {
            return;
        }
        PendingTask pendingTask = this.disposable;
        if (pendingTask == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disposable");
            throw null;
        } else {
            pendingTask.dispose();
        }
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Decides whether leaving the screen needs a confirmation prompt or can proceed directly.
     */
    public final void handleBackPress() {
        ProfileBinding currentBinding = this.binding;
        // an enabled save button means there are unsaved changes
        if (currentBinding.saveButton.isEnabled()) {
            DialogBuilder dialogBuilder = this.warningDialog;
            if (dialogBuilder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("warningDialog");
                throw null;
            } else {
                AlertDialogBase.AlertDialogParams params = dialogBuilder.params;
                params.title = this.getString(R.string.save_profile_change);
                params.description = this.getString(R.string.save_profile_change_message);
                params.positiveText = this.getString(R.string.add_reminder_save);
                params.negativeText = this.getString(R.string.enseraf_fa);
                // Both buttons get a LoginFragmentCallbacks bound to this fragment; what each
                // button does is decided inside that class.
                params.positiveClickListener = new LoginFragmentCallbacks(this);
                params.negativeClickListener = new LoginFragmentCallbacks(this);
                params.build();
            }
        } else {
            ((AccountActivity) this.requireActivity()).preActivity();
        }
    }

    public final void showChangeList(List items) {
        ProfileFragment$ProfileChangeListAdapterCallback adapterCallback = new ProfileFragment$ProfileChangeListAdapterCallback(this);
        // toArray into a ProfileModel array throws ArrayStoreException if the list holds any other
        // type; an empty list gives an empty array.
        ProfileModel[] profileItems = (ProfileModel[]) items.toArray(new ProfileModel[0]);
        ProfileFragment$ProfileChangeListDialog dialog = new ProfileFragment$ProfileChangeListDialog();
        Bundle bundle = new Bundle();
        // The callback lives only in a field of the dialog, while the items travel in the
        // arguments bundle under change_list_key.
        dialog.callback = adapterCallback;
        bundle.putParcelableArray("change_list_key", (Parcelable[]) profileItems);
        dialog.setArguments(bundle);
        dialog.show(this.J0(), null);
    }

    /**
     * Fills the shared warningDialog params. This call clears a button whose text is null, so
     * values from earlier use of the same builder, such as the labels set by handleBackPress, do
     * not carry over.
     */
    public final void showInfoDialog(String message, String positiveText, String negativeText, boolean isDismiss, Function0 onClickPositiveListener, Function0 onClickNegativeListener) {
        DialogBuilder alertDialogBuilder = this.warningDialog;
        if (alertDialogBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("warningDialog");
            throw null;
        }
        AlertDialogBase.AlertDialogParams params = alertDialogBuilder.params;
        params.title = this.getString(R.string.information_str);
        params.description = message;
        params.dismiss = isDismiss;

        if (positiveText != null) {
            params.positiveText = positiveText;
            // The Function0 is wrapped so that the dialog can call it as a click listener.
            params.positiveClickListener = new DialogActionInvoker(onClickPositiveListener);
        } else {
            params.positiveText = null;
            params.positiveClickListener = null;
        }
        if (negativeText != null) {
            params.negativeText = negativeText;
            params.negativeClickListener = new DialogActionInvoker(onClickNegativeListener);
        } else {
            params.negativeText = null;
            params.negativeClickListener = null;
        }
        params.build();
    }

    @Override
    public final void i1() {
        KeyboardHelper helper = (KeyboardHelper) this.cacheObserver.getValue();
        ProfileBinding currentBinding = this.binding;
        // Hides the soft keyboard from the name field before the base lifecycle flag is set.
        helper.hideKeyboard(currentBinding.nameInput);
        // same as the base lifecycle implementation
        this.mCalled = true;
    }
}
