/*
 * A fragment whose member list is backed by two view models. Its own AddEventMemberViewModel is
 * stored through this fragment, while the ListViewModel takes its store, factory and extras from
 * r1(). initBinding must run before setupViews, which builds the toolbar, listeners and adapter
 * and starts collecting from both models. e1 calls clearAll on the shared model and releases the
 * binding.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

public final class AddEventMemberFragment extends BaseFragment7 {

    public static final Companion Companion = new Companion(null);
    public final ViewModelLazy sharedViewModel;
    public final ViewModelLazy viewModel;

    public AddEventMemberFragment() {
        // FragmentOwnerProvider returns this fragment and StoreOwnerProvider casts it. One ownerLazy is
        // shared by the store, extras and factory providers, so all three resolve the same owner.
        final FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        final Lazy ownerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        final KClass viewModelClass = Reflection.a(AddEventMemberViewModel.class);
        final StoreProvider storeProvider = new StoreProvider(ownerLazy);
        // With a null producer, ExtrasProvider falls back to the owner's v() or to
        // CreationExtras.Empty.
        final ExtrasProvider extrasProducer = new ExtrasProvider(null, ownerLazy);
        final FactoryProvider factoryProvider = new FactoryProvider(this, ownerLazy);
        viewModel = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProducer);

        sharedViewModel = new ViewModelLazy(Reflection.a(ListViewModel.class),
            new OwnerProvider(this),
            new DefaultViewModelFactorySupplier(this),
            new ActivityExtrasProvider(null, this));
    }

    public boolean shouldRefresh = true;
    public AddEventMemberBinding binding;
    public EventAction dialogDisplay;
    public InfoDialog eventHelper;
    public ParticipantListAdapter recyclerAdapter;
    public ToolbarHelper.ToolbarBuilder builder;
    public DialogBuilder dateFormatter;

    @Override
    public final ViewBinding initBinding() {
        binding = AddEventMemberBinding.inflate(L0());
        return binding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_add_event_member_to_exist_event;
    }

    @Override
    public final void setupViews() {
        // getClass() throws NullPointerException on a null binding, so this fails fast if
        // initBinding has not run or e1 has already cleared it.
        binding.getClass();
        binding.btnConfirm.setBackgroundTintList(
            ThemeResourceManager.getInstance().getColorStateList(R.color.solid_btn_background_selector)
        );
        // builder and recyclerAdapter must be set before setupViews; when one is null,
        // throwUninitializedPropertyAccessException gets the field name and throw null raises NullPointerException.
        if (builder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            throw null;
        }
        builder.setView(D1());
        builder.title = P0(R.string.addAndEditParticipant);

        builder.backVisible = true;
        builder.backNavigator = new ItemActionListener(this, 3);
        builder.build();
        binding.getClass();
        binding.addMemberView.setOnClickListener(new MemberClickListener(this, 0));
        binding.addContactView.setOnClickListener(new MemberClickListener(this, 1));
        binding.btnConfirm.setOnClickListener(new AddEventClickListener(this, 2, binding));
        binding.getClass();
        RecyclerView rvMembers = binding.rvMembers;
        ParticipantListAdapter adapter = recyclerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
            throw null;
        }
        rvMembers.setAdapter(adapter);
        ParticipantListAdapter recyclerAdapter = this.recyclerAdapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.callback = new AdapterCallback(this, 1);
            FlowExtensions.collectOnLifecycle(this, getViewModel().uiStateFlow, new UiStateCollector(this, null));
            FlowExtensions.collectOnLifecycle(this, getViewModel().eventChannel, new EventChannelCollector(this, null));
            FlowExtensions.collectOnLifecycle(this, ((ListViewModel) sharedViewModel.getValue()).items, new ItemsCollector(this, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
            throw null;
        }
    }

    /**
     * Resolves through viewModel.getValue() on each call and casts the result.
     */
    public final AddEventMemberViewModel getViewModel() {
        return (AddEventMemberViewModel) viewModel.getValue();
    }

    @Override
    public final void e1() {
        a0 = true;

        ((ListViewModel) sharedViewModel.getValue()).clearAll();
        // Leaves binding null, so a later setupViews fails at its first getClass() check until
        // initBinding runs again.
        binding = null;
    }

    public static final class Companion {

        /**
         * Only delegates to the private constructor, whatever marker is passed.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
