/*
 * Screen for removing participants from an event. The view model is resolved lazily from a store
 * owner that is this fragment, with its factory and extras taken from that owner. setupViews needs
 * createBinding to have run and dialogBuilder and adapter to be assigned. It builds the toolbar,
 * wires the cancel and delete buttons, attaches the adapter and starts collecting the view model's
 * state and flow. onDestroyView drops the binding.
 */
package unnamed;

import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModelLazy;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class RemoveEventParticipantFragment extends BaseBindingFragment {
    public final ViewModelLazy viewModel;
    public ParticipantListAdapter adapter;
    public RemoveEventParticipantBinding binding;
    public EventAction eventDialog;
    public ToolbarController.ToolbarBuilder dialogBuilder;
    public ErrorStateView paramsFactory;
    /**
     * Shared companion instance; it holds no state.
     */
    public static final Companion Companion = new Companion(null);

    public RemoveEventParticipantFragment() {
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // With LazyThreadSafetyMode.NONE the owner lazy is not synchronized, so it should only be
        // read from one thread.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EventViewModel2.class);
        StoreProvider storeProducer = new StoreProvider(storeOwner);
        // A null producer makes the extras come from the owner's defaults, or be empty when the
        // owner has none.
        DefaultCreationExtrasProvider extrasProducer = new DefaultCreationExtrasProvider(null, storeOwner);
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this, storeOwner);
        // ViewModelLazy fetches or creates the view model on the first getValue, so nothing is
        // built in the constructor.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final EventViewModel2 getViewModel() {
        // The first call resolves the view model through the lazy and later calls return the same
        // instance.
        return (EventViewModel2) this.viewModel.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        // The binding is kept in a field so setupViews and the click handlers can use it until
        // onDestroyView clears it.
        this.binding = RemoveEventParticipantBinding.inflate(getLayoutInflater());
        return this.binding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_remove_event_participant;
    }

    @Override
    public final void setupViews() {
        ToolbarController.ToolbarBuilder builder = this.dialogBuilder;
        if (builder == null) {
            // If dialogBuilder is not assigned before setupViews, this throws an
            // UninitializedPropertyAccessException naming builder.
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            throw null;
        }
        builder.setView(this.getRootView());
        builder.title = this.getString(R.string.deleteParticipants);
        builder.backVisible = true;
        // The toolbar back arrow and the cancel button both end in resetNavigation.
        builder.backNavigator = () -> this.resetNavigation();
        builder.build();
        // The lambdas below capture this local, so they keep this binding even after the field is
        // cleared.
        RemoveEventParticipantBinding binding = this.binding;
        binding.btnCancel.setOnClickListener(view -> {
            RemoveEventParticipantFragment removeFragment = this;
            removeFragment.resetNavigation();
        });
        binding.btnDeleteMembers.setOnClickListener(view -> {
            RemoveEventParticipantFragment removeEventParticipantFragment = this;
            RemoveEventParticipantBinding removeEventParticipantBinding = (RemoveEventParticipantBinding) binding;
            RemoveParticipantViewModel viewModel = removeEventParticipantFragment.getViewModel();
            // The send-SMS switch is read once, and the removal runs as
            // RemoveParticipantTask on the IO dispatcher in the view model scope.
            boolean isChecked = removeEventParticipantBinding.switchSendSms.isChecked();
            // The view model scope is cancelled when the view model is cleared, not when this view
            // is destroyed, so the removal is not tied to the view.
            CloseableScope scope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new RemoveParticipantTask(viewModel, isChecked, null), 2);
        });
        RecyclerView members = this.binding.rvMembers;
        ParticipantListAdapter it = this.adapter;
        if (it == null) {
            // adapter must be assigned before setupViews; otherwise this throws, naming
            // recyclerAdapter.
            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
            throw null;
        }
        members.setAdapter(it);
        // The field is read again as BaseListAdapter so its listener can be set, and it is checked
        // again for null.
        BaseListAdapter it2 = this.adapter;
        if (it2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
            throw null;
        }
        // Item events from the adapter go to a handler bound to this fragment.
        it2.listener = new CallbackHandler2(this, 28);
        // uiState updates are handled by ViewStateUpdateLambda and values from flow by
        // FlowUpdateLambda.
        CoroutineLauncher.launchCollect(this, getViewModel().uiState, new ViewStateUpdateLambda(this, null));
        CoroutineLauncher.launchCollect(this, getViewModel().flow, new FlowUpdateLambda(this, null));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the field releases the destroyed view's references; any later read of
        // this.binding gets null.
        this.binding = null;
    }

    public static final class Companion {
        /**
         * Takes a marker argument and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
