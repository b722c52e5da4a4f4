/*
 * Screen that lists charity purposes in a three-column grid under a toolbar, and its first icon
 * shows the login state. The view model comes from onCreate, and the views, observers and adapter
 * are wired in setupViews. setupViews and onResume both ask the view model to load purposes. Login
 * state drives the icon label and, in refresh, whether the account page opens or a payment login
 * starts. The person label is reread from paymentFlow whenever the screen starts or the person
 * changes.
 */
package unnamed;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;

import java.util.ArrayList;

public class CharityPurposesFragment extends BaseFragment7 implements PersonChangeListener, Refreshable4, BackPressHandler, RetryListener {

    /**
     * Used in setupViews with no null check, so it must be assigned before setupViews runs.
     */
    public ToolbarController.ToolbarBuilder toolbarBuilder;
    public TextView firstIcon;
    public CharityViewModel2 viewModel;
    public AccountActionView paymentFlow;
    public CharityPurposesAdapter adapter;
    public CharityBinding binding;
    public RetryController retryController;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_charity_purposes;
    }

    @Override
    public final void onResume() {
        super.onResume();
        viewModel.loadPurposes();
    }

    @Override
    public final void setupViews() {
        // Created before getPersonLabel is called below, because that method reads paymentFlow's
        // login state.
        paymentFlow = new AccountActionView(context, getParentFragmentManager());
        paymentFlow.listener = this;

        firstIcon = requireView().findViewById(R.id.firstIcon);

        // set up toolbar
        ToolbarController.ToolbarBuilder builder = toolbarBuilder;
        builder.setView(requireView().findViewById(R.id.cl_toolbar_parent));
        builder.title = getString(R.string.charity_purposes);
        builder.backListener = this;
        String personLabel = getPersonLabel();
        String loginLabel = getString(R.string.login_signUp);
        builder.firstIconText = personLabel;
        builder.firstIconDescription = loginLabel;
        // on login click
        builder.firstIconListener = this;
        builder.build();

        // Each stream gets its own observer instance, told apart by the index 0, 1 or 2.
        viewModel.purposesLiveData.observe(this, new ViewObserver(this, 0));
        viewModel.progressLiveData.observe(this, new ViewObserver(this, 1));
        viewModel.errorLiveData.observe(this, new ViewObserver(this, 2));

        adapter = new CharityPurposesAdapter(context);
        adapter.listener = this;
        // The adapter starts with an empty list, so the grid has a valid list to draw before any
        // purposes arrive.
        adapter.items = new ArrayList<>();
        adapter.refreshItems();

        // Three columns, laid out vertically, not reversed.
        RtlGridLayoutManager charityPurposeLayoutManager = new RtlGridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        binding.purposesRecycler.setLayoutManager(charityPurposeLayoutManager);
        // Tells RecyclerView that adapter content changes do not change the list's own size.
        binding.purposesRecycler.setHasFixedSize(true);
        binding.purposesRecycler.setAdapter(adapter);

        viewModel.loadPurposes();
    }

    @Override
    public final void refresh() {
        // A logged-in user goes to the account view; anyone else starts login with the PAYMENT
        // service type.
        if (paymentFlow.isLoggedIn()) {
            paymentFlow.showAccount();
        } else {
            paymentFlow.startLogin(PaymentServiceType.PAYMENT);
        }
    }

    @Override
    public final LayoutBinding onCreateBinding() {
        // Stored because setupViews later reads binding.purposesRecycler.
        binding = CharityBinding.inflate(getLayoutInflater());
        return binding;
    }

    public final String getPersonLabel() {
        if (paymentFlow.isLoggedIn())
            return getString(R.string.bs_person_validated);
        else
            return getString(R.string.bs_person);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtained here so it exists before setupViews and onResume call loadPurposes.
        viewModel = (CharityViewModel2) new ViewModelLocator(this).get(KotlinClassLookup.of(CharityViewModel2.class));
    }

    @Override
    public final void onStart() {
        called = true;
        // onStart can run before setupViews has created paymentFlow. firstIcon is assigned in that
        // same method, so this check covers both.
        if (paymentFlow != null) firstIcon.setText(getPersonLabel());
    }

    @Override
    public final void onPersonChanged(String person, boolean isMember) {
        // Ignores both arguments and rereads the login state from paymentFlow.
        firstIcon.setText(getPersonLabel());
    }

}
