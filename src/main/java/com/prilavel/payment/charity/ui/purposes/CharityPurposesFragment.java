/*
 * Shows charity purposes in a three-column right-to-left grid, and opens a charity list filtered
 * by purpose when one is tapped. setupView wires the login state, toolbar, LiveData observers and
 * grid, then starts the view model's fetch. Progress, list and error updates come back through
 * showProgressBar, updateAdapter and showInternetError. The toolbar's first label follows the
 * login state: it is refreshed on login changes and on resume, and tapping it opens a logout or
 * login dialog. The retry button on the lazily built error view runs the fetch again.
 */
package com.prilavel.payment.charity.ui.purposes;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentCharityPurposesBinding;
import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.login.data.model.LoginMode;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;
import com.prilavel.payment.charity.ui.list.CharityListFragment;
import com.prilavel.payment.charity.ui.list.CharityListFilterType;
import com.prilavel.payment.charity.ui.purposes.adapter.PurposesAdapter;
import com.prilavel.payment.charity.ui.purposes.adapter.PurposesItemClickListener;

import java.util.ArrayList;
import java.util.List;

import ui.error.ErrorRetryListener;
import ui.error.ErrorState;
import ui.error.ErrorViewHolder;
import login.LoginListener;
import app.ui.widget.ToolbarBackListener;
import app.ui.widget.ToolbarBuilder;
import app.ui.widget.ToolbarFirstIconListener;

public class CharityPurposesFragment extends InjectableMVVMFragment implements PurposesItemClickListener,
        LoginListener, ToolbarFirstIconListener, ToolbarBackListener, ErrorRetryListener {
    /**
     * Set once by the base class's inject on attach, then replaced by a fresh adapter in
     * setUpRecyclerView; that second adapter is the one the grid and updateAdapter use.
     */
    public PurposesAdapter purposesAdapter;
    /**
     * Created in inject during attach, so setupToolbar can assume it is non-null.
     */
    public ToolbarBuilder builder;
    /**
     * Null until inPageErrorManager first builds it, then reused for every later error state.
     */
    public ErrorViewHolder internetErrorManager;
    public CharityPurposesViewModel viewModel;
    private FragmentCharityPurposesBinding mBinding;
    private TextView toolbarFirstIcon;
    private LoginManager loginManager;

    /**
     * Reads loginManager, so setUpLoginManager must run before setupToolbar, onLoginChange or
     * onResume call this.
     */
    private String getIconByLoginState() {
        if (loginManager.isUserLoggedIn())
            return getString(R.string.user_state_login_normal_mode);
        else
            return getString(R.string.user_state_unknown_normal_mode);
    }

    /**
     * Overwrites the cached holder's message before toggling, so the default text set at creation
     * is replaced by whatever the latest error state carries.
     */
    private void inPageError(boolean show, String msg) {
        ErrorViewHolder manager = inPageErrorManager();
        manager.message = msg;
        manager.showState(show);
    }

    /**
     * Builds the error holder on first use and returns the cached one after that; it overlays the
     * RecyclerView and routes retry taps to onRetryErrorClick on this fragment.
     */
    private ErrorViewHolder inPageErrorManager() {
        if (internetErrorManager == null) {
            ErrorViewHolder manager = new ErrorViewHolder();
            manager.rootView = getCurrView();
            manager.message = getString(R.string.error_get_page);
            manager.container = mBinding.RvNiyat;
            // Only a key string handed back on retry; onRetryErrorClick ignores it and always
            // refetches.
            manager.retryKey = Manifest.permission.INTERNET;
            manager.listener = this;
            manager.iconRes = R.drawable.image_unknown_error;
            manager.bindViews();
            internetErrorManager = manager;
        }
        return internetErrorManager;
    }

    private void showProgressBar(Boolean show) {
        mBinding.pbCharity.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showInternetError(ErrorState errorState) {
        inPageError(errorState.visible, errorState.message);
    }

    public static Fragment newInstance() {
        return new CharityPurposesFragment();
    }

    private void setUpLoginManager() {
        loginManager = new LoginManager(mContext, getChildFragmentManager());
        loginManager.setOnLoginChangeListener(this);
    }

    private void setUpObservers() {
        // Observers are bound to this fragment's lifecycle, so LiveData delivers values only while
        // it is started and drops them after it is destroyed.
        viewModel.getShowProgressBar().observe(this, this::showProgressBar);
        viewModel.getDataList().observe(this, this::updateAdapter);
        viewModel.internetError().observe(this, this::showInternetError);
    }

    private void setUpRecyclerView() {
        purposesAdapter = new PurposesAdapter(mContext);
        purposesAdapter.setListener(this);
        // Starts with an empty list so getItemCount has data before the fetch returns.
        purposesAdapter.setData(new ArrayList<>());
        RtlGridLayoutManager layoutManager = new RtlGridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        mBinding.RvNiyat.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that data changes do not alter its own dimensions.
        mBinding.RvNiyat.setHasFixedSize(true);
        mBinding.RvNiyat.setAdapter(purposesAdapter);
    }

    private void setupToolbar() {
        toolbarFirstIcon = getCurrView().findViewById(R.id.tvCharityLogin);
        builder.setView(getCurrView().findViewById(R.id.toolbar));
        builder.title = getString(R.string.payCharity);
        builder.backListener = this;
        builder.firstLabel = getIconByLoginState();
        builder.firstDescription = getString(R.string.account);
        builder.firstListener = this;
        builder.build();
    }

    private void updateAdapter(List<CharityPurposesModel> dataList) {
        purposesAdapter.setData(dataList);
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentCharityPurposesBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its LiveData survive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(CharityPurposesViewModel.class);
    }

    @Override
    public void onLoginChange(boolean isLogin, String username) {
        // Both parameters are ignored; the label is recomputed from loginManager.
        toolbarFirstIcon.setText(getIconByLoginState());
    }

    @Override
    public void onPurposesItemClick(String purposeId, int adapterPosition) {
        // Passes the purpose filter type with the tapped purpose id; the adapter position is not
        // used.
        Fragment fragment = CharityListFragment.newInstance(CharityListFilterType.PURPOSE_FILTER.value, purposeId);
        changeFragment(fragment, true, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // setupView may not have run yet; in that case loginManager and toolbarFirstIcon are still
        // null.
        if (loginManager != null)
            toolbarFirstIcon.setText(getIconByLoginState());
    }

    @Override
    public void onRetryErrorClick(String requestTAG) {
        viewModel.callWebService();
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }

    @Override
    public void onToolbarFirstIconClick() {
        // Logged-in users get the logout dialog and everyone else gets the login dialog in payment
        // mode.
        if (loginManager.isUserLoggedIn())
            loginManager.showLogOutDialog();
        else
            loginManager.showLoginDialog(LoginMode.PAYMENT);
    }

    @Override
    public void setupView() {
        // Order matters: the toolbar label needs loginManager, and updateAdapter needs the adapter
        // to be in place before results arrive.
        setUpLoginManager();
        setupToolbar();
        setUpObservers();
        setUpRecyclerView();
        // The fetch starts last, once the observers and the grid are ready to receive its result.
        viewModel.callWebService();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_charity_purposes;
    }
}
