/*
 * Main charity screen: a toolbar with three action icons, three lists of purposes, tags and
 * charities whose headers open full-list screens, and navigation to charity, payment-history and
 * link targets. Data comes from MainViewModel, which c1 creates and setupViews then observes
 * through seven observers before starting the first load. Several callbacks just repeat that load.
 * Login state lives in paymentHelper, created in setupViews, and drives the first icon's label,
 * which j1 and onPersonChanged refresh.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.model.CharityProvinceModel;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;
import com.prilavel.payment.repeat.ui.RecentPaymentFragment;
import com.prilavel.payment.util.PaymentTransactionFilter;

import java.util.List;

public class CharityFragment extends BaseBindingFragment implements Refreshable4, BackPressHandler, VoidCallback, RetryListener, SelectionListener, FinishListener, View.OnClickListener, PersonChangeListener, CharityClickListener {
    public FragmentMainCharityBinding binding;
    public AccountActionView paymentHelper;
    public ErrorStateView errorStateView;
    public List charities;
    public ToolbarController.ToolbarBuilder toolbarBuilder;
    public CharityTagAdapter tagAdapter;
    public CharityPurposeAdapter purposeAdapter;
    public CharityListAdapter listAdapter;
    public CallbackHolder callbackHolder;
    public CharityDeepLink paymentService;
    public MainViewModel viewModel;
    public TextView profileText;

    @Override
    public final ViewBinding createBinding() {
        // The binding is kept in a field because setupViews and onClick read its sections
        // directly.
        binding = FragmentMainCharityBinding.inflate(L0());
        return binding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_main_charity;
    }

    @Override
    public final void setupViews() {
        AnalyticsTracker.sendFirebaseAnalytics(36);
        (paymentHelper = new AccountActionView(B0, J0())).listener = this;
        // Kept so the login-state label can be updated later without rebuilding the toolbar.
        profileText = (TextView) D1().findViewById(R.id.firstIcon);

        // toolbarBuilder, the three adapters, paymentService and charities are never assigned in
        // this class, so they must be set before they are used.
        ToolbarController.ToolbarBuilder builder = toolbarBuilder;
        builder.attach(D1().findViewById(R.id.cl_toolbar_parent));
        builder.title = P0(R.string.charity_payment);
        builder.backListener = this;
        String profileTitle = getProfileTitle();
        String profileDescription = P0(R.string.profileEnter);
        builder.firstIconText = profileTitle;
        builder.firstIconDescription = profileDescription;
        builder.firstIconListener = this;
        String repeatText = P0(R.string.bs_repeat);
        String repeatDescription = P0(R.string.PaymentLog);
        builder.secondIconText = repeatText;
        builder.secondIconDescription = repeatDescription;
        builder.secondIconListener = this;
        String searchText = P0(R.string.bs_search);
        String searchDescription = P0(R.string.search_txt);
        builder.thirdIconText = searchText;
        builder.thirdIconDescription = searchDescription;
        builder.thirdIconListener = this;
        builder.build();

        binding.charitiesSection.title.setText(P0(R.string.charities_list));
        binding.purposesSection.title.setText(P0(R.string.charity_purposes));
        binding.tagsSection.title.setText(P0(R.string.charity_tags));

        // onClick tells the three headers apart by comparing the clicked view with each of them.
        binding.purposesSection.header.setOnClickListener(this);
        binding.tagsSection.header.setOnClickListener(this);
        binding.charitiesSection.header.setOnClickListener(this);

        binding.swipeRefresh.setOnRefreshListener(this);

        PurposesLayoutManager purposeLayoutManager = new PurposesLayoutManager(this, B0, 1, 0, false);
        TagsLayoutManager tagLayoutManager = new TagsLayoutManager(this, B0, 1, 0, false);
        CharitiesLayoutManager listLayoutManager = new CharitiesLayoutManager(this, B0, 1, 0, false);

        binding.purposesSection.list.setLayoutManager(purposeLayoutManager);
        binding.tagsSection.list.setLayoutManager(tagLayoutManager);
        binding.charitiesSection.list.setLayoutManager(listLayoutManager);

        listAdapter.listener = this;
        tagAdapter.listener = this;
        purposeAdapter.listener = this;

        binding.tagsSection.list.setAdapter(tagAdapter);
        binding.purposesSection.list.setAdapter(purposeAdapter);
        binding.charitiesSection.list.setAdapter(listAdapter);

        LayoutHelper.setup(binding.contentLayout);
        // Each CharityFragmentObserver gets a distinct index from 0 to 6, one per live data field
        // in the order shown. loadMainData runs only after all of them are attached.
        viewModel.loadingLiveData.e(this, new CharityFragmentObserver(this, 0));
        viewModel.errorLiveData.e(this, new CharityFragmentObserver(this, 1));
        viewModel.networkMessageLiveData.e(this, new CharityFragmentObserver(this, 2));
        viewModel.thirdListLiveData.e(this, new CharityFragmentObserver(this, 3));
        viewModel.firstListLiveData.e(this, new CharityFragmentObserver(this, 4));
        viewModel.secondListLiveData.e(this, new CharityFragmentObserver(this, 5));
        viewModel.fourthListLiveData.e(this, new CharityFragmentObserver(this, 6));
        viewModel.loadMainData();
    }

    @Override
    public final void reload() {
        viewModel.loadMainData();
    }

    /**
     * Sends a Charity/Page analytics click event whose bundle carries the clicked element under
     * the key click, such as repeat, tag, purpose or list.
     */
    public static void logClick(String clickedItem) {
        Bundle bundle = new Bundle();
        bundle.putString("click", clickedItem);

        AnalyticsLogger.logClickEvent(
                "Charity",
                "Page",
                bundle
        );
    }

    @Override
    public final void refresh() {
        // Toggles the account state: a logged-in user is offered logout, and anyone else gets the
        // login sheet for the payment service type.
        if (paymentHelper.isLoggedIn()) {
            paymentHelper.showLogoutDialog();
        } else {
            paymentHelper.openLoginSheet(PaymentServiceType.PAYMENT);
        }
    }

    @Override
    public final void run() {
        logClick("repeat");
        navigateTo(RecentPaymentFragment.newInstance(PaymentTransactionFilter.CHARITY), true);
    }

    @Override
    public final void onFinish() {
        viewModel.loadMainData();
    }

    public final String getProfileTitle() {
        // Returns the validated-person label for a logged-in user and the plain person label
        // otherwise.
        if (paymentHelper.isLoggedIn())
            return P0(R.string.bs_person_validated);
        return P0(R.string.bs_person);
    }

    @Override
    public final void c1(Bundle bundle) {
        super.c1(bundle);
        // The view model is created here, so anything that reads viewModel, setupViews included,
        // must run after this.
        viewModel = (MainViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(MainViewModel.class));
    }

    @Override
    public final void onItemSelected(int position) {
    }

    @Override
    public final void onItemDeselected(int position) {
        // Assumes that charities holds LinkItem entries and that the position refers to that same
        // list.
        LinkItem model = (LinkItem) charities.get(position);
        String linkConfig = model.getLink();
        if (linkConfig != null && !linkConfig.isEmpty()) {
            // Links that contain paymentService are parsed into an in-app fragment; any other link
            // text is handed to UserConfigLoader by name.
            if (linkConfig.contains("paymentService")) {
                BaseNavigationFragment fragment;
                try {
                    paymentService.parseUri(linkConfig);
                    fragment = paymentService.createFragment();
                } catch (Exception e) {
                    e.printStackTrace();
                    fragment = null;
                }
                if (fragment != null) {
                    navigateTo(fragment, true);
                }
            } else {
                UserConfigLoader userConfigLoader = new UserConfigLoader(r1());
                userConfigLoader.loadByName(linkConfig);
            }
        }
    }

    @Override
    public final void j1() {
        a0 = true;
        // paymentHelper is created only in setupViews, right before profileText, so until then the
        // label is left untouched.
        if (paymentHelper != null) {
            profileText.setText(getProfileTitle());
        }
    }

    @Override
    public final void onPersonChanged(String personId, boolean isOutsourcingPerson) {
        profileText.setText(getProfileTitle());
    }

    @Override
    public final void onClick(View view) {
        // A click from any other view falls through with no action.
        if (view.equals(binding.tagsSection.header)) {
            logClick("tag");
            navigateTo(new CharityTagsFragment(), true);
        } else if (view.equals(binding.purposesSection.header)) {
            logClick("purpose");
            navigateTo(new CharityPurposesFragment(), true);
        } else if (view.equals(binding.charitiesSection.header)) {
            logClick("list");
            navigateTo(
                    CharityListFragment.newInstance(CharityListFragment.FilterType.TAG_FILTER.value, ""),
                    true
            );
        }
    }

    @Override
    public final void onCharitySelected(CharityModel charityModel) {

        BaseNavigationFragment navigationFragment;
        // Example: a charity with three provinces goes to CharityPurposeFragment. A charity with
        // one province opens CharityDetailFragment with the ids of its first purpose and first
        // province, or an empty string for an empty list.
        if (charityModel.getProvinces() != null && charityModel.getProvinces().size() > 1) {
            navigationFragment = CharityPurposeFragment.newInstance(charityModel, "");
        } else {
            navigationFragment = CharityDetailFragment.newInstance(charityModel,
                    !charityModel.getPurposes().isEmpty() ? ((CharityPurposesModel) charityModel.getPurposes().get(0)).getId() : "",
                    charityModel.getProvinces() != null && !charityModel.getProvinces().isEmpty() ? ((CharityProvinceModel) charityModel.getProvinces().get(0)).getId() : ""
            );
        }

        navigateTo(navigationFragment, true);
    }


    /**
     * Named string keys for charity data, each holding its literal key text, such as id or
     * filterType.
     */
    public enum CharityKey {
        CHARITY_ID_KEY("id"),
        CHARITY_TAG_KEY("tag"),
        CHARITY_PURPOSE_ID_KEY("purpose"),
        CHARITY_PROVINCE_ID_KEY("province"),
        CHARITY_FILTER_TYPE_KEY("filterType"),
        CHARITY_FILTER_ID_KEY("filter"),
        CHARITY_PRICE_KEY("price"),
        CHARITY_DATA_KEY("data");

        public final String key;

        CharityKey(String str) {
            this.key = str;
        }
    }
}
