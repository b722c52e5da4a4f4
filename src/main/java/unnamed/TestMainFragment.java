/*
 * Sets up a fragment whose view is a list of rows, each given a ClickListener with its own integer
 * code, and whose TestMainViewModel is reached through a chain of small provider objects. The
 * constructor builds that chain: FragmentProvider returns the fragment, StoreOwnerProvider casts
 * it to ViewModelStoreOwner, and the holder made from that is shared by the store, default and extras providers,
 * so all three read the same owner. inflateBinding must run before setupClickListeners, because
 * the latter dereferences binding.
 */
package unnamed;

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
        // StoreOwnerProvider is handed to iv4.a rather than called here, so the owner is only
        // produced when a provider reads it through the holder.
        owner$delegate = iv4.a(ov4.NONE, new StoreOwnerProvider(producer));
        // Registers the lazy view model delegate for this fragment; the delegate itself is not kept
        x7c.i(this, ai7.a(TestMainViewModel.class), new ViewModelStoreProvider(owner$delegate), new DefaultFactoryProvider(null, owner$delegate), new CreationExtrasProvider(this, owner$delegate));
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

    public static final class FragmentProvider extends zr4 implements de3 {
        public final Fragment $this_viewModels;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.$this_viewModels = fragment;
        }

        @Override
        public final Object b() {
            return this.$this_viewModels;

        }
    }

    public static final class StoreOwnerProvider extends zr4 implements de3 {
        public final de3 $ownerProducer;

        public StoreOwnerProvider(de3 producer) {
            super(0);
            this.$ownerProducer = producer;
        }

        @Override
        public final Object b() {
            // Casts the producer's result to ViewModelStoreOwner, so a producer returning any other type fails
            // with ClassCastException.
            return (ViewModelStoreOwner) this.$ownerProducer.b();
        }
    }

    public static final class ViewModelStoreProvider extends zr4 implements de3 {
        public final Lazy $owner$delegate;

        public ViewModelStoreProvider(Lazy owner) {
            super(0);
            this.$owner$delegate = owner;
        }

        @Override
        public final Object b() {
            // Resolves the shared owner and returns its A() result.
            return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
        }
    }

    public static final class DefaultFactoryProvider extends zr4 implements de3 {
        public final de3 $factoryProducer;
        public final Lazy $owner$delegate;

        public DefaultFactoryProvider(de3 producer, Lazy owner) {
            super(0);
            this.$factoryProducer = producer;
            this.$owner$delegate = owner;
        }

        @Override
        public final Object b() {
            // The fragment constructor passes null as the producer, so there this path always
            // falls through to the owner.
            de3 createCreationExtras = this.$factoryProducer;
            if (createCreationExtras != null) {
                pf1 extras = (pf1) createCreationExtras.b();
                if (extras != null) {
                    return extras;
                }
            }
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
            nr3 has;
            // Owners that are also nr3 supply v(); any other owner yields the constant pf1.b.c.
            if (owner instanceof nr3) {
                has = (nr3) owner;
            } else {
                has = null;
            }
            if (has != null) {
                return has.v();
            }
            return pf1.b.c;
        }
    }

    public static final class CreationExtrasProvider extends zr4 implements de3 {
        public final Fragment $this_viewModels;
        public final Lazy $owner$delegate;

        public CreationExtrasProvider(Fragment fragment, Lazy owner) {
            super(0);
            this.$this_viewModels = fragment;
            this.$owner$delegate = owner;
        }

        @Override
        public final Object b() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
            nr3 has;
            if (owner instanceof nr3) {
                has = (nr3) owner;
            } else {
                has = null;
            }
            // An nr3 owner with a non-null u() wins; otherwise the fragment's own u() is returned,
            // e.g. a plain ViewModelStoreOwner owner always leads to the fragment's value.
            if (has != null) {
                o5a factory = has.u();
                if (factory != null) {
                    return factory;
                }
            }
            return this.$this_viewModels.u();
        }
    }
}
