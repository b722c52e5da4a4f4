/*
 * Hosts the charity home page: a slider, a tag list, a purposes list and a charity list, plus a
 * toolbar with profile, repeat-payment and search icons. setupView wires the login manager,
 * toolbar, section titles, click handlers, RecyclerViews and LiveData observers in that order,
 * then asks CharityMainViewModel for data. Each LiveData value reaches a private handler through a
 * CharityMainObserver and the static dispatch methods, and dialog buttons return through
 * CharityMainCallback to backOnConfirm or backOnCancel. Taps on sections, items, the slider and
 * toolbar icons open other fragments with changeFragment, and also send analytics click events.
 */
package com.prilavel.payment.charity.ui.main;

import analytics.ScreenTracker;
import unnamed.Analytics2;
import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentMainCharityBinding;
import com.prilavel.login.data.model.LoginMode;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;
import com.prilavel.payment.charity.data.model.CharityTagModel;
import com.prilavel.payment.charity.data.model.SliderModel;
import com.prilavel.payment.charity.ui.detail.CharityDetailFragment;
import com.prilavel.payment.charity.ui.list.CharityListFilterType;
import com.prilavel.payment.charity.ui.list.CharityListFragment;
import com.prilavel.payment.charity.ui.main.adapter.CharityMainAdapter;
import com.prilavel.payment.charity.ui.main.adapter.CharityPurposesMainAdapter;
import com.prilavel.payment.charity.ui.main.adapter.CharityTagMainAdapter;
import com.prilavel.payment.charity.ui.provinces.ProvinceListFragment;
import com.prilavel.payment.charity.ui.purposes.CharityPurposesFragment;
import com.prilavel.payment.charity.ui.purposes.adapter.PurposesItemClickListener;
import com.prilavel.payment.charity.ui.search.CharitySearchFragment;
import com.prilavel.payment.charity.ui.tag.CharityTagFragment;
import com.prilavel.payment.charity.ui.tag.adapter.TagItemClickListener;
import com.prilavel.payment.repeat.ui.RecentPaymentFragment;
import com.prilavel.payment.util.PaymentTransactionFilter;

import java.util.ArrayList;
import java.util.List;

import app.charity3.CharityOpenListener;
import dialog.DialogBuilder;
import dialog.ErrorDialog;
import app.download.UriManager;
import ui.error.ErrorRetryListener;
import ui.error.ErrorState;
import ui.error.ErrorViewHolder;
import login.LoginListener;
import app.charity2.CharityNavigation;
import dialog.DialogOptions;
import app.click.SliderClickListener;
import app.click.SliderItem;
import app.click.SliderType;
import app.task.TaskData;
import app.ui.widget.ToolbarBackListener;
import app.ui.widget.ToolbarBuilder;
import app.ui.widget.ToolbarFirstIconListener;
import app.ui.widget.ToolbarSecondIconListener;
import app.ui.widget.ToolbarThirdIconListener;

public class CharityMainFragment extends CharityMainFragmentBase
        implements ToolbarFirstIconListener, ToolbarBackListener, ToolbarSecondIconListener,
        ErrorRetryListener, PurposesItemClickListener, SliderClickListener, SwipeRefreshLayout.OnRefreshListener,
        TagItemClickListener, View.OnClickListener, LoginListener, CharityOpenListener, ToolbarThirdIconListener {


    private FragmentMainCharityBinding mBinding;

    /**
     * Created in setupView; onResume checks it for null to tell whether setup has run yet.
     */
    private LoginManager loginManager;

    ErrorDialog errorDialog;
    private TextView toolbarFirstIcon;

    /**
     * Kept by setSliderData so a slider click position can be mapped back to the model and its
     * link.
     */
    private List<SliderModel> sliderModelList;


    public CharityTagMainAdapter tagAdapter;

    public CharityPurposesMainAdapter purposesAdapter;

    public CharityMainAdapter charityAdapter;

    public CharityMainViewModel viewModel;

    public ToolbarBuilder builder;

    /**
     * Built lazily by inPageErrorManager and reused for every later error state.
     */
    public ErrorViewHolder internetErrorManager;

    /**
     * Turns a payment link from the slider into a fragment in onSliderClicked.
     */
    public CharityNavigation charityUtil;


    // Entry points used by CharityMainObserver and CharityMainCallback.
    public static void dispatchCancel(CharityMainFragment fragment, boolean closePage, boolean dismissed) {
        fragment.backOnCancel(closePage, dismissed);
    }

    public static void dispatchInternetError(CharityMainFragment fragment, ErrorState errorState) {
        fragment.onInPageMessage(errorState);
    }

    public static void dispatchLoading(CharityMainFragment fragment, Boolean loadingIsVisible) {
        fragment.showLoading(loadingIsVisible);
    }

    public static void dispatchPurposesList(CharityMainFragment fragment, List list) {
        fragment.updatePurposesList(list);
    }

    public static void dispatchCharityList(CharityMainFragment fragment, List list) {
        fragment.updateCharityList(list);
    }

    public static void dispatchSlider(CharityMainFragment fragment, List list) {
        fragment.updateSlider(list);
    }

    public static void dispatchConfirm(CharityMainFragment fragment, boolean closePage) {
        fragment.backOnConfirm(closePage);
    }

    public static void dispatchDialogMessage(CharityMainFragment fragment, TaskData taskData) {
        fragment.onDialogMessage(taskData);
    }

    public static void dispatchTagList(CharityMainFragment fragment, List list) {
        fragment.updateTagList(list);
    }

    private void onDialogMessage(TaskData taskData) {
        // The ViewModel builds TaskData from options, title and message; here name is the title,
        // path the message body, and payload must be a DialogOptions or the cast throws.
        String title = taskData.name;
        // finishOnClose decides whether closing the dialog also leaves this page.
        boolean cancelable = ((DialogOptions) taskData.payload).finishOnClose;
        showDialog(title, taskData.path, cancelable);
    }

    private void onInPageMessage(ErrorState errorState) {
        inPageError(errorState.visible, errorState.message);
    }

    private void backOnConfirm(boolean closePage) {
        // With finishOnClose set, the OK button leaves the page; otherwise it only closes the
        // dialog.
        if (closePage) {
            back();
        }
    }

    private void backOnCancel(boolean closePage, boolean dismissed) {
        // Cancelling leaves the page only when it was a real dismissal and the dialog asked to
        // close the page.
        if (closePage && dismissed) {
            back();
        }
    }

    public static Fragment newInstance() {
        return new CharityMainFragment();
    }

    private void sendLog(String key) {
        // Every click event is logged under the "click" key with a short section name such as
        // "tag" or "repeat".
        Bundle bundle = new Bundle();
        bundle.putString("click", key);
        Analytics2.logClickEvent("Charity", "Page", bundle);
    }

    private void setHeaderTitleAndBackIcon() {
        // Kept so onLoginChange and onResume can swap the profile icon later without rebuilding
        // the toolbar.
        toolbarFirstIcon = getCurrView().findViewById(R.id.tv_more);

        builder.setView(getCurrView().findViewById(R.id.toolbar_iv));
        builder.title = getString(R.string.charity);
        builder.backListener = this;
        // Needs loginManager, which is why setUpLoginManager runs first in setupView.
        builder.firstLabel = getIconByLoginState();
        builder.firstDescription = getString(R.string.profile);
        builder.firstListener = this;
        builder.secondLabel = getString(R.string.repeat);
        builder.secondDescription = getString(R.string.repeat_payment);
        builder.secondListener = this;
        builder.thirdLabel = getString(R.string.search);
        builder.thirdDescription = getString(R.string.search_in_charity);
        builder.thirdListener = this;
        builder.build();
    }

    private String getIconByLoginState() {
        return loginManager.isUserLoggedIn() ? getString(R.string.font_icon_setting) : getString(R.string.font_icon_user);
    }

    private void setListTitle() {
        mBinding.includeCharityList.tvTitle.setText(getString(R.string.list_of_charity));
        mBinding.includePurposesList.tvTitle.setText(getString(R.string.introduce_by_purpose));
        mBinding.includeTagList.tvTitle.setText(getString(R.string.introduce_tage));
    }

    private void setOnClicks() {
        mBinding.includePurposesList.llMore.setOnClickListener(this);
        mBinding.includeTagList.llMore.setOnClickListener(this);
        mBinding.includeCharityList.llMore.setOnClickListener(this);
        mBinding.srCharity.setOnRefreshListener(this);
    }

    private List<SliderItem> setSliderData(List<SliderModel> sliderModelsResponse) {
        // The SliderItem list is built in the same order, so slider position i points to
        // sliderModelList.get(i).
        sliderModelList = sliderModelsResponse;
        List<SliderItem> sliderItems = new ArrayList<>();
        for (int i = 0; i < sliderModelsResponse.size(); i++) {
            sliderItems.add(new SliderItem(SliderType.JPG_ONLINE, sliderModelsResponse.get(i).getImage()));
        }
        return sliderItems;
    }

    private void setUpLoginManager() {
        loginManager = new LoginManager(mContext, getChildFragmentManager());
        // Login or logout makes this fragment refresh the profile icon through onLoginChange.
        loginManager.setOnLoginChangeListener(this);
    }

    private void setUpObservers() {
        // The slider is told about lifecycle events of this fragment.
        getLifecycle().addObserver(mBinding.slider);
        // Keys 0 to 6 must match the switch in CharityMainObserver.onChanged, which casts each
        // value by key; a mismatch causes a ClassCastException when data arrives.
        viewModel.loading().observe(this, new CharityMainObserver(this, 0));
        viewModel.showDialogMessage().observe(this, new CharityMainObserver(this, 1));
        viewModel.internetError().observe(this, new CharityMainObserver(this, 2));
        viewModel.getSliderResponseLiveData().observe(this, new CharityMainObserver(this, 3));
        viewModel.getTagResponseLiveData().observe(this, new CharityMainObserver(this, 4));
        viewModel.getPurposesResponseLiveData().observe(this, new CharityMainObserver(this, 5));
        viewModel.getCharityResponseLiveData().observe(this, new CharityMainObserver(this, 6));
    }

    private void setUpRecyclersView() {
        // Each RecyclerView gets its own manager, because a LayoutManager can be attached to only
        // one RecyclerView at a time.
        NonScrollableGridLayoutManager layoutManagerTagList = new NonScrollableGridLayoutManager(mContext, 1, NonScrollableGridLayoutManager.HORIZONTAL, false, 0);
        NonScrollableGridLayoutManager layoutManagerPurposesList = new NonScrollableGridLayoutManager(mContext, 1, NonScrollableGridLayoutManager.HORIZONTAL, false, 1);
        NonScrollableGridLayoutManager layoutManagerMainList = new NonScrollableGridLayoutManager(mContext, 1, NonScrollableGridLayoutManager.HORIZONTAL, false, 2);

        mBinding.includePurposesList.rvList.setLayoutManager(layoutManagerPurposesList);
        mBinding.includeTagList.rvList.setLayoutManager(layoutManagerTagList);
        mBinding.includeCharityList.rvList.setLayoutManager(layoutManagerMainList);

        // The three adapters report clicks here: charities to onCharityOpenClick, tags to
        // onTagItemClick and purposes to onPurposesItemClick.
        charityAdapter.setListener(this);
        tagAdapter.setListener(this);
        purposesAdapter.setListener(this);

        mBinding.includeTagList.rvList.setAdapter(tagAdapter);
        mBinding.includePurposesList.rvList.setAdapter(purposesAdapter);
        mBinding.includeCharityList.rvList.setAdapter(charityAdapter);
    }

    private void showDialog(String title, String message, boolean flag) {
        DialogBuilder dialogBuilder = errorDialog.builder;
        dialogBuilder.title = title;
        dialogBuilder.message = message;
        dialogBuilder.positiveText = getString(R.string.ok);
        // Both the OK and close listeners carry the same flag, which CharityMainCallback passes on
        // to backOnConfirm or backOnCancel.
        dialogBuilder.positiveListener = new CharityMainCallback(this, flag);
        dialogBuilder.closeListener = new CharityMainCallback(this, flag);
        dialogBuilder.show();
    }

    private void showLoading(Boolean loadingIsVisible) {
        // GONE rather than INVISIBLE, so a hidden progress bar takes no space.
        mBinding.pbLoading.setVisibility(getVisibility(loadingIsVisible));
        // Stops the pull-to-refresh spinner only when loading ends; while loading, its state is
        // left as the user's gesture set it.
        if (!loadingIsVisible) {
            mBinding.srCharity.setRefreshing(loadingIsVisible);
        }
    }

    private void updateCharityList(List<CharityModel> charityModels) {
        // The section is made visible whenever data arrives, even if the list is empty.
        mBinding.includeCharityList.getRoot().setVisibility(View.VISIBLE);
        charityAdapter.setData(charityModels);
    }

    private void updatePurposesList(List<CharityPurposesModel> charityPurposesModelList) {
        mBinding.includePurposesList.getRoot().setVisibility(View.VISIBLE);
        purposesAdapter.setData(charityPurposesModelList);
    }

    private void updateSlider(List<SliderModel> sliderModelsResponse) {

        // A null or empty slider response hides the whole slider block, and the listener is left
        // as it was.
        if (sliderModelsResponse == null || sliderModelsResponse.isEmpty()) {
            mBinding.sliderLayout.setVisibility(View.GONE);
            return;
        }

        mBinding.sliderLayout.setVisibility(View.VISIBLE);
        mBinding.slider.setData(setSliderData(sliderModelsResponse));
        // The listener is set after the data, so clicks index the sliderModelList that was just
        // stored.
        mBinding.slider.setListener(this);
    }

    private void updateTagList(List<CharityTagModel> charityTagModelList) {
        mBinding.includeTagList.getRoot().setVisibility(View.VISIBLE);
        tagAdapter.setData(charityTagModelList);
    }

    @Override
    public void onSliderViewed(int currPosition) {

    }


    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentMainCharityBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onCharityOpenClick(CharityModel charityModel) {

        // A charity in two or more provinces opens a province picker first; with one or none it
        // goes straight to the detail page.
        if (charityModel.getProvinces() != null && charityModel.getProvinces().size() > 1) {
            changeFragment(ProvinceListFragment.getInstance(charityModel, ""), true, "");
        } else {
            // The detail page gets the first purpose id and first province id, or "" for each that
            // is missing; for example, one province and no purposes gives purpose "" and that
            // province's id.
            String purpose = !charityModel.getPurposes().isEmpty() ? charityModel.getPurposes().get(0).getId() : "";
            String province = charityModel.getProvinces() != null && !charityModel.getProvinces().isEmpty() ? charityModel.getProvinces().get(0).getId() : "";

            Fragment detailFragment = CharityDetailFragment.newInstance(charityModel, purpose, province);
            changeFragment(detailFragment, "");
        }
    }

    @Override
    public void onClick(View v) {

        Fragment fragment = null;
        // Views are compared by identity with the three "more" links; any other view is ignored.
        if (v.equals(mBinding.includeTagList.llMore)) {
            sendLog("tag");
            fragment = CharityTagFragment.newInstance();
        } else if (v.equals(mBinding.includePurposesList.llMore)) {
            sendLog("purpose");
            fragment = CharityPurposesFragment.newInstance();
        } else if (v.equals(mBinding.includeCharityList.llMore)) {
            sendLog("list");
            // "More" on the charity list opens the full list with the tag filter and an empty tag.
            fragment = CharityListFragment.newInstance(CharityListFilterType.TAG_FILTER.value, "");
        }

        if (fragment != null)
            changeFragment(fragment, "");


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same ViewModel and its LiveData survive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(CharityMainViewModel.class);
    }

    @Override
    public void onLoginChange(boolean state, String phone) {
        // The state and phone arguments are ignored, and the icon is read again from loginManager.
        toolbarFirstIcon.setText(getIconByLoginState());
    }

    @Override
    public void onPurposesItemClick(String purpose, int position) {
        changeFragment(CharityListFragment.newInstance(CharityListFilterType.PURPOSE_FILTER.value, purpose), "");
    }

    @Override
    public void onRefresh() {
        viewModel.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loginManager and toolbarFirstIcon are both set in setupView, so this check keeps
        // onResume from touching the icon before setup.
        if (loginManager != null)
            toolbarFirstIcon.setText(getIconByLoginState());
    }

    @Override
    public void onRetryErrorClick(String retry) {
        // The retry key is ignored, and any retry reloads all sections.
        viewModel.retryClick();
    }

    @Override
    public void onSliderClicked(int sliderClicked) {
        // The index comes from the slider and relies on sliderModelList being the list most
        // recently given to it.
        String link = sliderModelList.get(sliderClicked).getLink();
        // A null or empty link does nothing.
        if (link != null && !link.isEmpty()) {

            // Links containing "paymentService" open an in-app payment screen; all other links go
            // to UriManager.
            if (link.contains("paymentService")) {

                Fragment paymentFrag;
                try {
                    charityUtil.parseUrl(link);
                    paymentFrag = charityUtil.createFragment();
                } catch (Exception e) {
                    e.printStackTrace();
                    paymentFrag = null;
                }
                if (paymentFrag != null) {
                    changeFragment(paymentFrag, "");
                }
            } else {
                UriManager uriManager = new UriManager(requireActivity());
                uriManager.checkLink(link);
            }

        }
    }

    @Override
    public void onTagItemClick(String tag, int position) {
        changeFragment(CharityListFragment.newInstance(CharityListFilterType.TAG_FILTER.value, tag), "");
    }

    @Override
    public void onToolbarBackClick() {
        back();
    }

    @Override
    public void onToolbarFirstIconClick() {
        if (loginManager.isUserLoggedIn()) {
            // A logged-in user gets the logout dialog, and anyone else gets the login dialog in
            // PAYMENT mode.
            loginManager.showLogOutDialog();
        } else {
            loginManager.showLoginDialog(LoginMode.PAYMENT);
        }
    }

    @Override
    public void onToolbarSecondIconClick() {
        sendLog("repeat");
        changeFragment(RecentPaymentFragment.newInstance(PaymentTransactionFilter.CHARITY), "");
    }

    @Override
    public void onToolbarThirdIconClick() {
        sendLog("search_toolbar");
        changeFragment(new CharitySearchFragment(), "");
    }

    private void inPageError(boolean showError, String message) {

        // Views inside clMain cannot take focus while the error is shown.
        mBinding.clMain.setDescendantFocusability(showError ? ViewGroup.FOCUS_BLOCK_DESCENDANTS : ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        ErrorViewHolder errorManager = inPageErrorManager();
        // Each call replaces the message, so the default set in inPageErrorManager is shown only
        // until the first ErrorState arrives.
        errorManager.message = message;
        errorManager.showState(showError);
    }

    private ErrorViewHolder inPageErrorManager() {

        // Built once, bound to clMain and this fragment as retry listener, and then cached.
        if (internetErrorManager == null) {
            ErrorViewHolder errorViewHolder = new ErrorViewHolder();
            errorViewHolder.rootView = getCurrView();
            errorViewHolder.message = getString(R.string.error_net_not_have);
            errorViewHolder.container = mBinding.clMain;
            errorViewHolder.retryKey = Manifest.permission.INTERNET;
            errorViewHolder.listener = this;
            errorViewHolder.iconRes = R.drawable.ic_icon_no_net;
            errorViewHolder.bindViews();
            internetErrorManager = errorViewHolder;
        }
        return internetErrorManager;
    }

    @Override
    public void setupView() {
        // Runs the setup steps in order: login manager, toolbar, titles, clicks, lists and
        // observers, then the first data request.
        ScreenTracker.trackScreen(36);
        setUpLoginManager();
        setHeaderTitleAndBackIcon();
        setListTitle();
        setOnClicks();
        setUpRecyclersView();
        setUpObservers();
        viewModel.callGetData();
    }

    private int getVisibility(boolean setVisible) {
        return setVisible ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_charity;
    }
}
