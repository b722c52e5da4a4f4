/*
 * Shows a bottom sheet of SIM types for one operator and reports the user's pick. The operator
 * arrives in the arguments set by newInstance, and onCreate asks the view model to load the
 * config. setupView subscribes to the view model's LiveData, and each list update rebuilds the
 * titles and the adapter. Tapping a row passes type, title and categories to the listener, then
 * closes the sheet. When the view model asks for login, a login dialog opens and its result either
 * reloads or dismisses. An unauthorized result opens the auth deep link and waits on EventChannel
 * for a "Show_Login" event.
 */
package com.prilavel.payment.internetpacks.ui.simtype;

import unnamed.Analytics2;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import unnamed.AnalyticsEvent;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.BottomSheetSimTypeBinding;
import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet;
import com.prilavel.login.data.model.LoginMode;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.internetpacks.adapter.SimTypeListAdapter;
import com.prilavel.payment.internetpacks.ui.main.model.CategoriesItem;
import com.prilavel.payment.internetpacks.ui.packlist.RotationLayoutListener;
import com.prilavel.payment.internetpacks.ui.simtype.model.SimTypesItem;

import app.payment.adapter.PackageSelectCallback;

import app.theme.apply.ThemeResourceManager;

import app.multi.EventChannel;

import app.data.TaggedValue;

import app.logging.ScreenName;
import app.logging.ElementType;

import app.simtype.SimTypeSelectionListener;

import login.LoginListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class SimTypeFragment extends BaseMVVMBottomSheet implements PackageSelectCallback, View.OnClickListener, LoginListener {

    /**
     * Argument key written by newInstance and read back in onCreate; both places must use the same
     * key.
     */
    private static final String OPERATOR_KEY = "operator_key";
    /**
     * Set only as a plain field in newInstance and not stored in the arguments. A fragment
     * recreated by the framework has a null listener, which onSelectPackageClicked checks.
     */
    private SimTypeSelectionListener listener;
    private SimTypeViewModel viewModel;
    /**
     * Titles shown by the adapter, in the same order as simTypeArrays, so an adapter position
     * indexes both lists.
     */
    private List<String> list;
    private final String PAGE_NAME = "SimTypes";
    /**
     * Subscription to the shared EventChannel; it is kept so it can be disposed on destroy or
     * after login is shown.
     */
    private Disposable disposable;
    /**
     * Final list refilled in place on each update, so the adapter positions always refer to the
     * latest items.
     */
    private final List<SimTypesItem> simTypeArrays = new ArrayList<>();
    private BottomSheetSimTypeBinding mBinding;
    private String operator;

    @Override
    public ViewBinding getBindView() {
        // Every later view access goes through mBinding, so it must be assigned here before any
        // observer callback touches views.
        mBinding = BottomSheetSimTypeBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setTheme(view);
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_sim_type;
    }

    @Override
    public void onClick(View v) {
        // Retry reloads with the operator stored in onCreate.
        if (v.getId() == R.id.try_again_view) {
            viewModel.callConfigWebService(operator);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(SimTypeViewModel.class);

        // Without arguments no load starts and operator stays null.
        if (getArguments() != null) {
            operator = getArguments().getString(OPERATOR_KEY);
            // Starts loading before the view exists. Results wait in LiveData, which hands its
            // last value to the observers attached later in setupView.
            viewModel.callConfigWebService(operator);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onLoginChange(boolean serverConfig, String loginMode) {
        // A true flag reloads the config for the stored operator; false closes the sheet.
        if (serverConfig) {
            viewModel.callConfigWebService(operator);
        } else {
            dismiss();
        }

    }

    private void initObserverLogin() {
        // Drops any earlier subscription first, so repeated unauthorized results do not stack
        // listeners.
        disposeObserverLogin();
        disposable = EventChannel.getDefault()
                .subscribe( value -> {
                    handleLoginEvent(value);
                });
    }

    private void handleLoginEvent(TaggedValue value) throws Exception {
        // Only the "Show_Login" label acts; other events are ignored.
        if ("Show_Login".equals(value.label)) {

            // Any exception is printed and swallowed. Because disposal follows showLogin, a throw
            // leaves the subscription active for the next event.
            try {
                showLogin();
                disposeObserverLogin();
            } catch (Exception throwable) {
                throwable.printStackTrace();
            }
        }
    }

    public void disposeObserverLogin() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        disposeObserverLogin();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Tags the root view and attaches click tracking for the SIM type screen on every resume.
        Integer rootId = currView.getRootView().getId();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.COMPONENT);
        event.trackScreen(ScreenName.SIM_CARD_TYPE);
        app.view.ClickTracking.attachClickTracking(currView, rootId, event);
        super.onResume();
    }

    @Override
    public void onSelectPackageClicked(int position) {
        Bundle bundle = new Bundle();
        // The position comes from the adapter, which was built from list in the same order as
        // simTypeArrays.
        bundle.putString("type", simTypeArrays.get(position).getType());
        Analytics2.logClickEvent(PAGE_NAME, "item", bundle);

        // Categories are copied into a new list, so the listener gets a list detached from the
        // item.
        List<CategoriesItem> categories = getCategories(simTypeArrays, position);

        String packCode = simTypeArrays.get(position).getType();
        String packName = simTypeArrays.get(position).getTitle();

        if (listener != null) {
            listener.onSimTypeSelection(packCode, packName, categories);
        }

        // Closes the sheet even when no listener is set.
        dismiss();
    }

    /**
     * Returns an empty list when the item has no categories, so the listener never receives null.
     */
    private List<CategoriesItem> getCategories(List<SimTypesItem> simTypesArray, int position) {
        ArrayList<CategoriesItem> categories = new ArrayList<>();
        List<CategoriesItem> categoriesList = simTypesArray.get(position).getCategories();
        if (categoriesList != null) categories.addAll(categoriesList);
        return categories;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        manageShowDialog(view);
        // Observed here rather than in setupView; it is the only observer attached in
        // onViewCreated.
        observeUnAuthorized();
    }

    /**
     * Applies a theme to the inflated root by name, taking the name from the entry name of a fixed
     * resource id.
     */
    private void setTheme(View view) {
        String nightModeString;
        nightModeString = getResources().getResourceEntryName(2131558849);
        ThemeResourceManager.getInstance().applyThemeByName(view, nightModeString);
    }

    @Override
    public void setupView() {
        // Wires the retry click and the title first, then attaches the observers, so callbacks
        // find the views ready.
        setClick();
        setHeader();
        observeSimTypeList();
        observeLoading();
        observeShowErrorMessage();
        observerShowLoginDialog();
    }

    private void manageShowDialog(@NonNull View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new RotationLayoutListener(this, 1));
    }

    /**
     * Creates the sheet; the operator travels in the arguments, while the listener is only a
     * field.
     */
    public static SimTypeFragment newInstance(SimTypeSelectionListener listener, String operator) {

        SimTypeFragment fragment = new SimTypeFragment();
        fragment.listener = listener;
        Bundle bundle = new Bundle();
        bundle.putString(OPERATOR_KEY, operator);

        fragment.setArguments(bundle);

        return fragment;
    }


    private void observeLoading() {
        viewModel.loading().observe(this, this::applyLoading);
    }

    private void observeShowErrorMessage() {
        viewModel.showErrorMessage().observe(this, this::onErrorMessageChanged);
    }

    private void observeSimTypeList() {
        viewModel.getSimTypeList().observe(this, this::onSimTypeListChanged);
    }

    private void observeUnAuthorized() {
        viewModel.getUnAuthorized().observe(this, this::onUnAuthorizedChanged);
    }

    private void observerShowLoginDialog() {
        viewModel.showLogin().observe(this, this::onShowLoginChanged);
    }

    private void setClick() {
        mBinding.ErrorLayout.tryAgainView.setOnClickListener(this);
    }

    private void setHeader() {
        mBinding.titleTv.setText(R.string.simcard_types);
    }


    private void handleErrorMessage(String message) {
        // An empty message is ignored and leaves the current view state; a null message would
        // throw here.
        if (!message.isEmpty()) {
            showErrorView(true);
            mBinding.ErrorLayout.errorTv.setText(message);
        }
    }

    private void onErrorMessageChanged(String message) {
        handleErrorMessage(message);
    }

    private void onSimTypeListChanged(List<SimTypesItem> list) {
        handleSimTypeList(list);
    }

    private void handleSimTypeList(List<SimTypesItem> list) {
        // Clear then addAll refills the final list, keeping the reference used by
        // onSelectPackageClicked.
        simTypeArrays.clear();
        simTypeArrays.addAll(list);

        // A fresh titles list is built for each update, so the new adapter gets its own data.
        this.list = new ArrayList<>();
        for (SimTypesItem s : list) {
            this.list.add(s.getTitle());
        }
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // An empty list shows the error panel with "no result". The text is set even when the
        // panel is hidden, which replaces any earlier error text.
        showErrorView(list.isEmpty());
        mBinding.ErrorLayout.errorTv.setText(R.string.No_Result_Found);

        if (!list.isEmpty()) {
            // A new adapter and layout manager are set on every list update.
            SimTypeListAdapter adapter = new SimTypeListAdapter(mContext, list, this);
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            mBinding.recyclerView.setAdapter(adapter);
        }
    }


    /**
     * Exactly one of the error panel and the recycler view is visible at a time.
     */
    private void showErrorView(boolean show) {
        if (show) {
            mBinding.ErrorLayout.errorLayoutSv.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mBinding.ErrorLayout.errorLayoutSv.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void applyLoading(boolean show) {
        showLoading(show);
    }

    private int getVisibility(boolean show) {
        return show ? View.VISIBLE : View.GONE;
    }

    private void showLoading(boolean show) {
        mBinding.amountInternetPb.setVisibility(getVisibility(show));
    }

    private void onUnAuthorizedChanged(Boolean unAuthorized) {
        handleUnAuthorized(unAuthorized);
    }

    /**
     * The flag's value is ignored, so any emission triggers. The EventChannel subscription starts
     * before the deep link opens, so a "Show_Login" event sent afterwards is caught.
     */
    private void handleUnAuthorized(Boolean unAuthorized) {
        initObserverLogin();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://auth?logout")));
    }

    private void onShowLoginChanged(Boolean isShowLogin) {
        handleShowLogin(isShowLogin);
    }

    /**
     * The flag is ignored; even a false value opens the login dialog.
     */
    private void handleShowLogin(Boolean isShowLogin) {
        showLogin();
    }

    public void showLogin() {
        // A new LoginManager is made on each call; this fragment receives its login result through
        // onLoginChange.
        LoginManager loginManager = new LoginManager(mContext, getChildFragmentManager());
        loginManager.showLoginDialog(LoginMode.PAYMENT);
        loginManager.setOnLoginChangeListener(this);
    }

}
