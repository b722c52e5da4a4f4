/*
 * Sets up a fragment whose view is a list of rows, each given a ClickListener with its own integer
 * code, and whose TestMainViewModel is reached through a chain of small provider objects. The
 * constructor builds that chain: FragmentProvider returns the fragment, StoreOwnerProvider casts
 * it to ViewModelStoreOwner, and the holder made from that is shared by the store, default and extras providers,
 * so all three read the same owner. inflateBinding must run before setupClickListeners, because
 * the latter dereferences binding.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

@SuppressWarnings({"unused", "UnusedAssignment"})
public final class TestMainFragment extends BaseFragment7 {

    public static final Companion Companion = new Companion(null);
    @SuppressWarnings({"FieldCanBeLocal"})
    public FragmentTestMainBinding binding;
    public final int layoutId = R.layout.fragment_test_main;

    public TestMainFragment() {
        final FragmentProvider producer = new FragmentProvider(this);
        final Lazy owner$delegate;
        // StoreOwnerProvider is handed to LazyKt.lazy rather than called here, so the owner is only
        // produced when a provider reads it through the holder.
        owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(producer));
        // Registers the lazy view model delegate for this fragment; the delegate itself is not kept
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TestMainViewModel.class), new ViewModelStoreProvider(owner$delegate), new DefaultFactoryProvider(null, owner$delegate), new CreationExtrasProvider(this, owner$delegate));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Uses the inflater from L0() and keeps the result so the click wiring can reach the child
        // views.
        binding = FragmentTestMainBinding.inflate(L0());
        return binding;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void setupClickListeners() {
        // Codes 0 to 13 each appear once and do not follow row order, e.g. newsSync gets 9 and
        // adsInfo gets 1; the code is the only thing that differs between these listeners.
        binding.logs.setOnClickListener(new ClickListener(this, 0));
        binding.newsSync.setOnClickListener(new ClickListener(this, 9));
        binding.profileInfo.setOnClickListener(new ClickListener(this, 10));
        binding.appInfo.setOnClickListener(new ClickListener(this, 11));
        binding.logInfo.setOnClickListener(new ClickListener(this, 12));
        binding.dayLightInfo.setOnClickListener(new ClickListener(this, 13));
        binding.adsInfo.setOnClickListener(new ClickListener(this, 1));
        binding.remoteConfigInfo.setOnClickListener(new ClickListener(this, 2));
        binding.headerData.setOnClickListener(new ClickListener(this, 3));
        binding.evnotroInfo.setOnClickListener(new ClickListener(this, 4));
        binding.fcmLogsInfo.setOnClickListener(new ClickListener(this, 5));
        binding.searchInfo.setOnClickListener(new ClickListener(this, 6));
        binding.powerSavingInfo.setOnClickListener(new ClickListener(this, 7));
        // tvNewsSync is found by id under rootView instead of through a binding field, so if
        // findViewById returns null this line throws NullPointerException.
        binding.rootView.findViewById(R.id.tvNewsSync).setOnClickListener(new ClickListener(this, 8));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores its argument and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment $this_viewModels;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.$this_viewModels = fragment;
        }

        @Override
        public final Object invoke() {
            return this.$this_viewModels;

        }
    }

    public static final class StoreOwnerProvider extends Lambda implements Function0 {
        public final Function0 $ownerProducer;

        public StoreOwnerProvider(Function0 producer) {
            super(0);
            this.$ownerProducer = producer;
        }

        @Override
        public final Object invoke() {
            // Casts the producer's result to ViewModelStoreOwner, so a producer returning any other type fails
            // with ClassCastException.
            return (ViewModelStoreOwner) this.$ownerProducer.invoke();
        }
    }

    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Lazy $owner$delegate;

        public ViewModelStoreProvider(Lazy owner) {
            super(0);
            this.$owner$delegate = owner;
        }

        @Override
        public final Object invoke() {
            // Resolves the shared owner and returns its ViewModelStore.
            return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
        }
    }

    public static final class DefaultFactoryProvider extends Lambda implements Function0 {
        public final Function0 $factoryProducer;
        public final Lazy $owner$delegate;

        public DefaultFactoryProvider(Function0 producer, Lazy owner) {
            super(0);
            this.$factoryProducer = producer;
            this.$owner$delegate = owner;
        }

        @Override
        public final Object invoke() {
            // The fragment constructor passes null as the producer, so there this path always
            // falls through to the owner.
            Function0 createCreationExtras = this.$factoryProducer;
            if (createCreationExtras != null) {
                CreationExtras extras = (CreationExtras) createCreationExtras.invoke();
                if (extras != null) {
                    return extras;
                }
            }
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
            HasDefaultViewModelProviderFactory has;
            // Owners that are also HasDefaultViewModelProviderFactory supply their default creation extras; any other owner yields the constant CreationExtras.Empty.INSTANCE.
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                has = (HasDefaultViewModelProviderFactory) owner;
            } else {
                has = null;
            }
            if (has != null) {
                return has.getDefaultViewModelCreationExtras();
            }
            return CreationExtras.Empty.INSTANCE;
        }
    }

    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Fragment $this_viewModels;
        public final Lazy $owner$delegate;

        public CreationExtrasProvider(Fragment fragment, Lazy owner) {
            super(0);
            this.$this_viewModels = fragment;
            this.$owner$delegate = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
            HasDefaultViewModelProviderFactory has;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                has = (HasDefaultViewModelProviderFactory) owner;
            } else {
                has = null;
            }
            // A HasDefaultViewModelProviderFactory owner with a non-null default factory wins; otherwise the fragment's own default factory is returned,
            // e.g. a plain ViewModelStoreOwner owner always leads to the fragment's value.
            if (has != null) {
                ViewModelProvider.Factory factory = has.getDefaultViewModelProviderFactory();
                if (factory != null) {
                    return factory;
                }
            }
            return this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
    }
}
