/*
 * Shows the donation page. It owns a lazily created ViewModel, builds a header with a title and a
 * back listener, and observes the ViewModel's UI state for the lifetime of its view. When loadUrl
 * runs, the ViewModel builds the donation link and publishes it either as a web-view link or as a
 * browser link. Each state reaches observeUiState, which hands the web-view link to loadWebView
 * and the browser link to openInBrowser. A header back click goes to the activity's back handling,
 * which first asks this fragment's handleWebViewBack.
 */
package com.prilavel.donation.ui.donate;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;

import extensions.ScopeFunctions;

import header.HeaderBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import observers.ObserverAdapter;

public final class DonateFragment extends Hilt_DonateFragment<DonateFragmentViewModel> implements HeaderBar.HeaderListener {
    public static final Companion Companion = new Companion();
    /**
     * Resolved on the first requireViewModel call, with this fragment as the store owner.
     */
    private final Lazy viewModelDelegate;

    public static final class Companion {
    }

    public static final DonateFragment newInstance() {
        return new DonateFragment();
    }

    public DonateFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner is resolved once, without thread synchronisation, and shared by the store,
        // extras and factory providers, so all three see the same owner: this fragment.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // The ViewModel is keyed by DonateFragmentViewModel's class in the fragment's own store,
        // so the fragment gets its own instance and not the activity's.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DonateFragmentViewModel.class), new ViewModelStoreProvider(ownerLazy), new FragmentCreationExtrasProvider(ownerLazy), new FragmentViewModelFactoryProvider(this, ownerLazy));
    }

    private final DonateFragmentViewModel requireViewModel() {
        return (DonateFragmentViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public DonateFragmentViewModel getViewModel() {
        return this.requireViewModel();
    }

    @Override
    public int getLayoutId() {
        return 2131559079;
    }

    @Override
    public int getLayoutIdBrowser() {
        return 2131559078;
    }

    @Override
    public ViewBinding getBindView() {
        return null;
    }

    @Override
    public void setupView() {
        this.setHeaderTitleAndBackIcon();
        this.setupObservers();
    }

    private final void setHeaderTitleAndBackIcon() {
        HeaderBar headerBar = new HeaderBar();
        headerBar.bind(currView);
        headerBar.title = this.getString(2131953969);
        headerBar.listener = this;
        // build runs last, after the title and listener are set, so it sees both.
        headerBar.build();
    }

    private final void setupObservers() {
        // Tying the observer to the view lifecycle stops delivery when the view is destroyed;
        // LiveData also delivers the current value on registration, which at first is the empty
        // state.
        this.requireViewModel().getUiState().observe(this.getViewLifecycleOwner(), new ObserverAdapter(this, 6));
    }

    private static final void observeUiState(DonateFragment fragment, DonateFragmentViewModel.UiState state) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final class WebViewLinkAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((String) it, "it");
                // The argument is only null-checked; the link is read again from state, which
                // holds the same value.
                fragment.loadWebView(state.webViewLink);
                return Unit.INSTANCE;
            }

            public WebViewLinkAction() {
                super(1);
            }
        }
        // Both actions are tried for every state, but each state the ViewModel publishes fills one
        // link and leaves the other empty; for example, a browser state for link L has webViewLink
        // "" and browserLink L.
        ScopeFunctions.let(state.webViewLink, new WebViewLinkAction());
        final class BrowserLinkAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((String) it, "it");
                fragment.openInBrowser(state.browserLink);
                return Unit.INSTANCE;
            }

            public BrowserLinkAction() {
                super(1);
            }
        }
        ScopeFunctions.let(state.browserLink, new BrowserLinkAction());
    }

    // Called by the observer registered in setupObservers.
    public static void handleUiState(DonateFragment fragment, DonateFragmentViewModel.UiState state) {
        observeUiState(fragment, state);
    }

    @Override
    public void loadUrl() {
        // okWebView is passed as isPostAction: true publishes the donation link as a web-view
        // link, false as a browser link, and either one then reaches observeUiState.
        this.requireViewModel().loadPage(this.okWebView);
    }

    @Override
    public void onBackClick() {
        // Goes through the activity, so DonateActivity.onBackPressed first asks each
        // DonateFragment's handleWebViewBack before it falls back to the normal back action.
        this.requireActivity().onBackPressed();
    }
}
