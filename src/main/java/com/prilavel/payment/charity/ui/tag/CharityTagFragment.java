/*
 * Shows charity tags in a two-column right-to-left grid and opens a tag-filtered charity list when
 * a tag is tapped. onCreate obtains the view model. setupView wires the login manager, toolbar,
 * observers and recycler in that order, then requests the tags. Three CharityTagObserver instances
 * route progress, tag list and error state into the static helpers here. The toolbar's first icon
 * opens a login or logout dialog, and its label follows the login state on each change and on
 * resume.
 */
package com.prilavel.payment.charity.ui.tag;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.widget.ToolbarBackListener;
import app.ui.widget.ToolbarBuilder;
import app.ui.widget.ToolbarFirstIconListener;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentCharityTagBinding;
import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;
import com.prilavel.login.data.model.LoginMode;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.charity.data.model.CharityTagModel;
import com.prilavel.payment.charity.ui.list.CharityListFilterType;
import com.prilavel.payment.charity.ui.list.CharityListFragment;
import com.prilavel.payment.charity.ui.tag.adapter.TagAdapter;
import com.prilavel.payment.charity.ui.tag.adapter.TagItemClickListener;

import java.util.ArrayList;
import java.util.List;

import login.LoginListener;

import ui.error.ErrorState;
import ui.error.ErrorRetryListener;
import ui.error.ErrorViewHolder;

@SuppressWarnings("rawtypes")
public class CharityTagFragment extends CharityTagBaseFragment implements TagItemClickListener, ToolbarBackListener,
        ToolbarFirstIconListener, LoginListener, ErrorRetryListener {

    public TagAdapter tagAdapter;

    public ToolbarBuilder builder;

    public ErrorViewHolder internetErrorManager;

    private FragmentCharityTagBinding mBinding;

    /**
     * Created in onCreate, so it exists before setupView registers observers and requests data.
     */
    public CharityTagViewModel viewModel;

    private LoginManager loginManager;

    private TextView toolbarFirstIcon;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_charity_tag;
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentCharityTagBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(CharityTagViewModel.class);
    }


    @Override
    public void setupView() {
        // Must run before setupToolbar, because getIconByLoginState reads loginManager to pick the
        // toolbar label.
        setUpLoginManager();
        setupToolbar();
        setUpObservers();
        setUpRecyclerView();
        // The request runs last, after the observers and adapter it feeds are in place.
        viewModel.callWebService();
    }


    private void setupToolbar() {
        toolbarFirstIcon = getCurrView().findViewById(R.id.tvTitleToolbarFirst);
        builder.setView(getCurrView().findViewById(R.id.tollbar));
        builder.title = getString(R.string.charityby_taq);
        builder.backListener = this;
        builder.firstLabel = getIconByLoginState();
        builder.firstDescription = getString(R.string.exiq);
        builder.firstListener = this;
        builder.build();
    }


    private void setUpRecyclerView() {
        // A new adapter built from mContext replaces the one set during injection, and it starts
        // with an empty list.
        tagAdapter = new TagAdapter(mContext);
        tagAdapter.setmListener(this);
        tagAdapter.setData(new ArrayList<>());
        mBinding.RvTag.setLayoutManager(new RtlGridLayoutManager(mContext, 2));
        mBinding.RvTag.setAdapter(tagAdapter);
    }

    private void setUpLoginManager() {
        loginManager = new LoginManager(mContext, getChildFragmentManager());
        loginManager.setOnLoginChangeListener(this);
    }


    //UI drawer
    private void setUpObservers() {
        // The numbers 0, 1 and 2 select the handler inside CharityTagObserver and must match its
        // switch. Any value other than 0 or 1 is treated as an error state.
        viewModel.getShowProgressBar().observe(this, new CharityTagObserver(this, 0));
        viewModel.getDataList().observe(this, new CharityTagObserver(this, 1));
        viewModel.internetError().observe(this, new CharityTagObserver(this, 2));
    }

    public static void showProgressBar(CharityTagFragment fragment, Boolean aBoolean) {
        fragment.mBinding.pbCharity.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
    }

    /**
     * The raw list is passed to updateAdapter, which treats its items as CharityTagModel.
     */
    public static void applyTagList(CharityTagFragment fragment, List dataList) {
        fragment.updateAdapter(dataList);
    }

    public static void handleInternetError(CharityTagFragment fragment, ErrorState errorState) {
        fragment.inPageError(errorState.visible, errorState.message);
    }

    public static Fragment newInstance() {
        return new CharityTagFragment();
    }


    //LoginChange callback
    @Override
    public void onLoginChange(boolean loginStatus, String email) {
        toolbarFirstIcon.setText(getIconByLoginState());
    }


    //Override
    @Override
    public void onTagItemClick(String tag, int pos) {
        // The tapped tag string becomes the filter value for a tag-type charity list.
        changeFragment(CharityListFragment.newInstance(CharityListFilterType.TAG_FILTER.value, tag), "");
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }

    @Override
    public void onToolbarFirstIconClick() {
        // Logged-in users get the logout dialog, and everyone else gets the login dialog in
        // payment mode.
        if (loginManager.isUserLoggedIn()) {
            loginManager.showLogOutDialog();
        } else {
            loginManager.showLoginDialog(LoginMode.PAYMENT);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // loginManager stays null until setupView runs. A non-null value therefore means
        // toolbarFirstIcon has also been found and can be updated.
        if (loginManager != null) {
            toolbarFirstIcon.setText(getIconByLoginState());
        }
    }

    @Override
    public void onRetryErrorClick(String tag) {
        // The tag is ignored, so any retry simply repeats the tag request.
        viewModel.callWebService();
    }

    //Logic..........
    private String getIconByLoginState() {
        return loginManager.isUserLoggedIn() ? getString(R.string.exit_key) : getString(R.string.login_key);
    }

    private void updateAdapter(List<CharityTagModel> data) {
        tagAdapter.setData(data);
    }

    /**
     * The ErrorState message replaces the holder's text before its visibility is applied.
     */
    private void inPageError(boolean visibility, String tag) {
        ErrorViewHolder errorManager = inPageErrorManager();
        errorManager.message = tag;
        errorManager.showState(visibility);
    }

    private ErrorViewHolder inPageErrorManager() {
        // Built once and cached. Later calls only change the message and visibility of this same
        // holder.
        if (internetErrorManager == null) {
            ErrorViewHolder errorManager = new ErrorViewHolder();
            errorManager.rootView = getCurrView();
            // The error view is tied to the tag grid, which serves as its container.
            errorManager.container = mBinding.RvTag;
            errorManager.message = getString(R.string.check_internet);
            errorManager.retryKey = Manifest.permission.INTERNET;
            errorManager.iconRes = R.drawable.ic_wifi;
            errorManager.listener = this;
            errorManager.bindViews();
            internetErrorManager = errorManager;
        }
        return internetErrorManager;
    }
}
