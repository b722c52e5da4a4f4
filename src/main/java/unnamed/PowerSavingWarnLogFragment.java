/*
 * Builds a screen from R.layout.activity_warn_log whose view model is fetched lazily through a
 * chain of provider objects. setupView connects the toolbar, the permission buttons, a switch and
 * several other views to click handlers, then registers FunctionObserver callbacks on many
 * view-model fields. The arguments bundle picks the starting path: a URI_ARG_KEY entry sends the
 * work through the view model's F handler, and without it q() is called at once. Toolbar and
 * error-view events return through ToolbarListener and ErrorViewListener. setupView expects
 * createBinding to have run and toolbarBuilder to be set, because it dereferences both.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;

public final class PowerSavingWarnLogFragment extends BaseBindingFragment implements ToolbarListener, ErrorViewListener {

    public static final Companion COMPANION = new Companion(null);

    /**
     * Lazy holder created in the constructor; getViewModel reads it through getValue() and casts
     * the result to PowerSavingWarnLogViewModel.
     */
    public final l5a viewModel;
    /**
     * Set only in createBinding; setupView, showRetryView, onError and
     * updatePermissionButtonVisibility all read views through it.
     */
    public ActivityWarnLogBinding binding;
    public u8a service;
    public boolean isBound;

    /**
     * setupView throws when this is still null, so it must be assigned before the view is set up.
     */
    public ToolbarHelper.Builder toolbarBuilder;
    public final int layoutResId;

    /**
     * The fragment itself is the owner, wrapped in a single ownerLazy holder that the store,
     * extras and factory providers all share; the extras producer is null, so creation extras
     * always come from the owner.
     */
    public PowerSavingWarnLogFragment() {
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        Lazy ownerLazy = iv4.a(ov4.NONE, new StoreOwnerProvider(ownerProducer));

        az0 kClass = ai7.a(PowerSavingWarnLogViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(ownerLazy);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(null, ownerLazy);
        FactoryProvider factoryProducer = new FactoryProvider(this, ownerLazy);
        this.viewModel = new l5a(kClass, storeProducer, factoryProducer, extrasProducer);

        this.layoutResId = R.layout.activity_warn_log;
    }

    @Override
    public final ViewBinding createBinding() {
        // Keeps the inflated binding in the field as well as returning it, because the other
        // methods read the field.
        return binding = ActivityWarnLogBinding.inflate(L0());
    }

    @Override
    public final int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public final void setupView() {
        PowerSavingWarnLogViewModel warnLogViewModel = getViewModel();

        // A bundle holding a string under URI_ARG_KEY yields a parsed Uri; a missing bundle or a
        // missing key leaves uri null.
        Bundle bundle = B;
        Uri uri = null;
        if (bundle != null) {
            String str = bundle.getString("URI_ARG_KEY", null);
            uri = str != null ? Uri.parse(str) : null;
        }
        // With a URI, the F handler receives c(7) and an hg callback wrapping the view model;
        // otherwise q() runs immediately.
        if (uri != null) {
            mf handler = warnLogViewModel.F;
            handler.c(7);
            handler.i = new hg(warnLogViewModel);
        } else {
            warnLogViewModel.q();
        }

        c1a.f().o(D1(), "AdhanPowerSavingWarningLog");
        updatePermissionButtonVisibility();
        ToolbarHelper.Builder builder = toolbarBuilder;
        // Reaching setupView before toolbarBuilder is assigned stops here with a throw.
        if (builder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            throw null;
        }
        builder.setRootView(D1().findViewById(R.id.cl_toolbar_parent));
        builder.title = O0().getString(R.string.alarm7DaysLogToolbarTitle);
        builder.i = false;
        builder.listener = this;
        builder.build();

        st4 permissions = binding.e;
        permissions.e.setOnClickListener(new ag(this, 4));
        permissions.d.setOnClickListener(new ag(this, 5));
        permissions.b.setOnClickListener(new ag(this, 6));
        permissions.f.setOnClickListener(new ag(this, 7));
        permissions.c.setOnClickListener(new ag(this, 0));

        binding.g.h.setOnClickListener(new ag(this, 1));
        binding.b.setOnClickListener(new ag(this, 2));

        binding.d.setOnCheckedChangeListener(new f9(this, 2));

        getViewModel().V.e(R0(), new FunctionObserver(new eg(this)));
        getViewModel().H.e(R0(), new FunctionObserver(new zf(this, 5)));
        getViewModel().W.e(R0(), new FunctionObserver(new zf(this, 1)));
        getViewModel().U.e(R0(), new FunctionObserver(new zf(this, 10)));

        TextView permissionTip = binding.j;
        new lb9();
        permissionTip.setText(lb9.c(E1(), R.string.wizard_permission_tip, O0().getDimensionPixelOffset(R.dimen._14ssp), O0().getDimensionPixelOffset(R.dimen._14ssp)), TextView.BufferType.SPANNABLE);

        getViewModel().S.e(R0(), new FunctionObserver(new zf(this, 14)));
        getViewModel().T.e(R0(), new FunctionObserver(new zf(this, 3)));
        getViewModel().I.e(R0(), new FunctionObserver(new zf(this, 7)));
        getViewModel().J.e(R0(), new FunctionObserver(new zf(this, 0)));
        // M here, and P and R below, register with the fragment itself as the first argument,
        // while the other fields use R0().
        getViewModel().M.e(this, new FunctionObserver(new zf(this, 2)));

        // L is observed only on API 31 and above when co6.a returns false for USE_EXACT_ALARM; K
        // is observed only on API 34 and above.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31 && !co6.a(E1(), new String[]{"android.permission.USE_EXACT_ALARM"})) {
            getViewModel().L.e(R0(), new FunctionObserver(new zf(this, 6)));
        }

        if (sdkInt >= 34) {
            getViewModel().K.e(R0(), new FunctionObserver(new zf(this, 8)));
        }

        getViewModel().N.e(R0(), new FunctionObserver(new zf(this, 13)));
        getViewModel().O.e(R0(), new FunctionObserver(new zf(this, 12)));
        getViewModel().P.e(this, new FunctionObserver(new zf(this, 9)));
        getViewModel().Q.e(R0(), new FunctionObserver(new zf(this, 11)));
        getViewModel().R.e(this, new FunctionObserver(new zf(this, 4)));

        binding.d.setOnCheckedChangeListener(new f9(this, 2));

        // Exceptions from xv6 are caught and printed so the rest of setup is not cut short.
        try {
            new xv6(E1()).a(od8.POWER_SAVING_WARN_LOG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Helper method to set permission button state
    public final void setPermissionButtonState(MaterialButtonRegularWithFontIcon button, boolean hasPermission) {
        // Both states call mu7.p first; granted uses the success colour with no icon, and missing
        // uses the error colour with a left-arrow icon and a different icon gravity.
        if (hasPermission) {
            mu7.p(button);
            button.setBackgroundColor(E1().getColor(R.color.wizardPermissionButtonSuccess));
            button.setFontIcon(0);
            button.setFontIconGravity(4);
        } else {
            mu7.p(button);
            button.setBackgroundColor(E1().getColor(R.color.wizardPermissionButtonError));
            button.setFontIcon(R.string.bs_arrow_left);
            button.setFontIconGravity(1);
        }
    }

    public final PowerSavingWarnLogViewModel getViewModel() {
        return (PowerSavingWarnLogViewModel) viewModel.getValue();
    }

    @Override
    public final void c1(Bundle bundle) {
        super.c1(bundle);
        PowerSavingWarnLogViewModel warnLogViewModel = getViewModel();
        // Each time c1 runs, after the superclass call, a new nv6 is built over the view model's A
        // and z and given WARNING.
        new nv6(warnLogViewModel.A, warnLogViewModel.z).a(nv6.a.WARNING);
    }

    @Override
    public final void hideRetryView() {
    }

    /**
     * binding.e.c is visible only when bja.c() is true and the second check, which defaults to
     * false, is also true; every other outcome hides it.
     */
    public final void updatePermissionButtonVisibility() {
        bja.a.getClass();
        if (bja.c()) {
            jy.a.getClass();
            if (((jy.a) null).a().e(t1(), false)) {
                binding.e.c.setVisibility(View.VISIBLE);
                return;
            }
        }

        binding.e.c.setVisibility(View.GONE);
    }

    @Override
    public final void showRetryView() {
        View error = binding.f;
        error.setVisibility(View.GONE);

        View loading = binding.c;
        loading.setVisibility(View.VISIBLE);

        loading.setOnClickListener(new ag(this, 3));
    }

    @Override
    public final void e1() {
        // Adds one to showAzanReportDurationCoefficient while p32.a and o84.b both hold and T() is
        // below 3, so starting at 0 the value goes 1, 2, 3 over three calls and then stays at 3.
        a0 = true;

        PowerSavingWarnLogViewModel warnLogViewModel = getViewModel();
        rj3 preferences = warnLogViewModel.E;
        int coefficient = preferences.T();
        Application application = warnLogViewModel.z;
        if (p32.a(application) && o84.b(application) && coefficient < 3) {
            ta1.y(preferences.a_4, "showAzanReportDurationCoefficient", coefficient + 1);
        }
    }

    @Override
    public final void onBackClick() {
        // The back press goes to the activity's dispatcher; it does nothing if I0() or its
        // dispatcher is null.
        o61 activity = I0();
        if (activity != null) {
            ue6 dispatcher = activity.a();
            if (dispatcher != null) {
                dispatcher.c();
            }
        }
    }

    @Override
    public final void j1() {
        a0 = true;
        j1b.L(j1b.w(this), null, null, new fg(this, null), 3);
    }

    @Override
    public final void onError(ErrorType errorType) {
        // Only UNKNOWN_ERROR and NOT_ACCESS_TO_THE_INTERNET hide both the progress and the loading
        // views; every other type goes to lb4.a().
        switch (errorType) {
            case UNKNOWN_ERROR:
            case NOT_ACCESS_TO_THE_INTERNET:
                View progress = binding.i;
                progress.setVisibility(View.GONE);

                View loading = binding.c;
                loading.setVisibility(View.GONE);
                break;
            default:
                lb4.a();
                break;
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
