/*
 * Fragment for the token-error screen that wires six buttons to ActionClickListener5 actions 0 to
 * 5. Its PracticeViewModel comes from ViewModelLazy, fed by producers that share one lazily
 * resolved store owner, which is this fragment. When the view is created, it launches
 * DataFlowCollector in the lifecycle scope and then asks the view model to refresh. The binding is
 * valid from createViewBinding until onDestroyView clears it.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.View;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentTokenErrorBinding;

public final class TokenErrorFragment extends HiltFragment5 {
    public static final Companion Companion = new Companion(null);
    public FragmentTokenErrorBinding binding;
    public final ViewModelLazy viewModel;
    public final int layoutResId;

    public TokenErrorFragment() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // One lazy owner feeds the store getter, the extras producer and the factory producer, so
        // all three resolve the same owner.
        Lazy lazyOwner = LazyFactory.createLazy(LazyMode.NONE, new ViewModelStoreProducer(ownerProducer));
        KClass kClass = Reflection.getOrCreateKotlinClass(PracticeViewModel.class);
        ViewModelStoreOwnerGetter ownerGetter = new ViewModelStoreOwnerGetter(lazyOwner);
        // A null extras producer makes the extras come from the owner's default creation extras.
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(null, lazyOwner);
        FactoryProducer factoryProducer = new FactoryProducer(this, lazyOwner);
        this.viewModel = new ViewModelLazy(kClass, ownerGetter, factoryProducer, extrasProducer);
        this.layoutResId = R.layout.fragment_token_error;
    }

    @Override
    public final ViewBinding createViewBinding() {
        this.binding = FragmentTokenErrorBinding.inflate(getLayoutInflater());
        return this.binding;
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public final void setupViews() {
    }

    public final PracticeViewModel getViewModel() {
        // The first call obtains the view model through the owner's store and factory, and later
        // calls return the instance ViewModelLazy has cached.
        return (PracticeViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops it from holding views after they are destroyed, so
        // onViewCreated depends on createViewBinding having run first.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Each button gets its own listener carrying an action index from 0 to 5.
        this.binding.btnWrongUser1.setOnClickListener(new ActionClickListener5(this, 0));
        this.binding.btnWrongUser2.setOnClickListener(new ActionClickListener5(this, 1));
        this.binding.btnWrongUser3.setOnClickListener(new ActionClickListener5(this, 2));
        this.binding.btnShouldCallApi.setOnClickListener(new ActionClickListener5(this, 3));
        this.binding.btnNeedBackup.setOnClickListener(new ActionClickListener5(this, 4));
        this.binding.btnSaveToken.setOnClickListener(new ActionClickListener5(this, 5));
        CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(this), null, null, new DataFlowCollector(this), 3);
        getViewModel().refresh();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
