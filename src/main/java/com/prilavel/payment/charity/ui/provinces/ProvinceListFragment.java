/*
 * Lists a charity's provinces and opens the charity detail screen for the province that is tapped.
 * The arguments carry either a charity model with a purpose id or just a charity id.
 * ProvinceListViewModel reads them and exposes list, title, error and loading data, which the
 * fragment observes to drive the adapter, toolbar, in-page error view and progress bar. A toolbar
 * icon reflects the login state from LoginManager and opens the login or logout dialog. onCreate
 * creates the view model before setupView and onViewCreated use it.
 */
package com.prilavel.payment.charity.ui.provinces;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import ui.error.ErrorRetryListener;
import ui.error.ErrorState;
import ui.error.ErrorViewHolder;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentProvinceListBinding;
import com.prilavel.login.data.model.LoginMode;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.model.CharityProvinceModel;
import com.prilavel.payment.charity.ui.detail.CharityDetailFragment;
import com.prilavel.payment.charity.ui.main.CharityArgKey;
import com.prilavel.payment.charity.ui.provinces.Adapter.ProvinceListAdapter;

import java.util.List;

import app.ui.widget.ToolbarBackListener;
import app.ui.widget.ToolbarBuilder;
import app.ui.widget.ToolbarFirstIconListener;
import app.ui.province.ProvinceItemClickListener;

import charity.provinces.ui.ProvinceListBaseFragment;

import login.LoginListener;

public class ProvinceListFragment extends ProvinceListBaseFragment implements ToolbarBackListener, View.OnClickListener, ToolbarFirstIconListener, LoginListener, ProvinceItemClickListener, ErrorRetryListener {

    public ToolbarBuilder builder;
    public ErrorViewHolder internetErrorManager;
    public ProvinceListViewModel viewModel;
    public ProvinceListAdapter adapter;
    private TextView toolbarFirstIcon;
    private FragmentProvinceListBinding mBinding;
    private LoginManager loginManager;

    /**
     * Model path: the charity is passed whole so its provinces can show without a network call.
     * purposeId is later forwarded to the detail screen.
     */
    public static Fragment getInstance(CharityModel model, String purposeId) {
        Bundle args = new Bundle();
        args.putParcelable(CharityArgKey.CHARITY_DATA_KEY.getKey(), model);
        args.putString(CharityArgKey.CHARITY_PURPOSE_ID_KEY.getKey(), purposeId);
        Fragment fragment = new ProvinceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Id-only path: the view model fetches the charity by this id. The purpose id key is absent,
     * so the view model stores null for it.
     */
    public static Fragment getInstance(String charityId) {
        Bundle args = new Bundle();
        args.putString(CharityArgKey.CHARITY_ID_KEY.getKey(), charityId);
        Fragment fragment = new ProvinceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no arguments, onViewCreated skips setUpBundle, so nothing is loaded and the list stays
     * empty.
     */
    public static Fragment getInstance() {
        return new ProvinceListFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_province_list;
    }

    @Override
    public ViewBinding getBindView() {
        // The binding is kept because the recycler view, progress bar and error container are all
        // reached through mBinding.
        mBinding = FragmentProvinceListBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it and its LiveData values outlive
        // re-creation of the fragment's views.
        viewModel = new ViewModelProvider(this).get(ProvinceListViewModel.class);
    }

    @Override
    public void setupView() {
        // The login manager is created first because setupToolbar, run by the title observer,
        // reads the login state from it.
        setUpLoginManager();
        setUpRecyclerView();
        setUpObservers();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A charity model in the arguments publishes the list at once. A charity id alone starts a
        // network request instead.
        if (getArguments() != null) viewModel.setUpBundle(getArguments());
    }

    private void setUpObservers() {
        // The fragment is the lifecycle owner. LiveData delivers its latest value once the owner
        // is active, so values set before registration are still shown.
        viewModel.getCharityListLiveData().observe(this, (this::updateProvinceList));
        viewModel.getTitleLiveData().observe(this, (this::setupToolbar));
        viewModel.getNoInternetLiveData().observe(this, (this::inPageError));
        viewModel.getLoadingLiveData().observe(this, (this::showLoading));
    }

    private void setUpRecyclerView() {
        adapter.setListener(this);
        mBinding.rvProvince.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {

    }

    private void updateProvinceList(List<CharityProvinceModel> charityProvinces) {
        // The adapter diffs this list against the one it held before, so unchanged provinces are
        // not rebound.
        adapter.setData(charityProvinces);
    }

    private void showLoading(Boolean show) {
        if (show) mBinding.pbLoading.setVisibility(View.VISIBLE);
        else {
            mBinding.pbLoading.setVisibility(View.GONE);
        }
    }

    private void inPageError(ErrorState errorState) {
        // The error view is built once, on first use, and then reused. Each new state replaces
        // only its message and its visibility.
        ErrorViewHolder errorViewHolder = inPageErrorManager();
        errorViewHolder.message = errorState.message;
        errorViewHolder.showState(errorState.visible);
    }

    private ErrorViewHolder inPageErrorManager() {
        if (internetErrorManager == null) {
            ErrorViewHolder errorViewHolder = new ErrorViewHolder();
            errorViewHolder.rootView = getCurrView();
            errorViewHolder.message = getString(R.string.inPageErrorConnectionTitle);
            errorViewHolder.container = mBinding.clMain;
            // The INTERNET permission name serves as the retry key. onRetryErrorClick receives it
            // as the code, ignores it and simply retries the request.
            errorViewHolder.retryKey = Manifest.permission.INTERNET;
            errorViewHolder.listener = this;
            errorViewHolder.bindViews();

            internetErrorManager = errorViewHolder;
        }
        return internetErrorManager;
    }


    @Override
    public void onToolbarBackClick() {
        back();
    }

    private void setupToolbar(String s) {
        // This runs on every title emission, so the toolbar is rebuilt and the first-icon view is
        // looked up again each time. onLoginChange and onResume depend on toolbarFirstIcon being
        // set here.
        toolbarFirstIcon = getCurrView().findViewById(R.id.toolbar_first_icon);
        builder.setView(getCurrView().findViewById(R.id.toolbar_layout));
        builder.title = s;
        builder.backListener = this;
        // The first label is text from one of two string resources, chosen by the current login
        // state.
        builder.firstLabel = getIconByLoginState();
        builder.firstDescription = getString(R.string.profile);
        builder.firstListener = this;
        builder.build();
    }

    private String getIconByLoginState() {
        if (loginManager.isUserLoggedIn()) {
            return getString(R.string.userFill);
        } else {
            return getString(R.string.username);

        }
    }

    @Override
    public void onToolbarFirstIconClick() {
        // This uses the same login test as the icon, so the tap opens logout when logged in and
        // otherwise opens login in payment mode.
        if (loginManager.isUserLoggedIn()) {
            loginManager.showLogOutDialog();
        } else {
            loginManager.showLoginDialog(LoginMode.PAYMENT);
        }
    }

    private void setUpLoginManager() {
        loginManager = new LoginManager(mContext, getChildFragmentManager());
        loginManager.setOnLoginChangeListener(this);
    }

    @Override
    public void onLoginChange(boolean status, String message) {
        // The label is recomputed from loginManager rather than from the status argument, so it
        // always matches what the click handler will test.
        toolbarFirstIcon.setText(getIconByLoginState());
    }

    @Override
    public void onProvinceItemClick(String id) {
        // The detail screen receives the charity model and purpose id held by the view model, plus
        // the id of the tapped province.
        changeFragment(CharityDetailFragment.newInstance(viewModel.getCharityModel(), viewModel.getPurposeId(), id), "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login state may change while another screen is on top. The null checks skip this until
        // setupView has run and the toolbar is built.
        if (loginManager != null && toolbarFirstIcon != null)
            toolbarFirstIcon.setText(getIconByLoginState());
    }

    @Override
    public void onRetryErrorClick(String code) {
        // This retries regardless of the code. callCharityInfo checks connectivity again before
        // sending anything.
        viewModel.callCharityInfo();
    }
}
