/*
 * Shows a list of internet packages for one operator and SIM type, taken from the fragment
 * arguments, with operator filtering and a choice of sort order. setupViews builds both adapters,
 * wires five view-model LiveData streams to observers, installs the default sorter and then calls
 * requestPackageList. That request either starts a Retrofit call whose results go to the view
 * model, or, when there is no network, logs an analytics error and switches the view model into
 * its error state. filterByOperator copies the full packages list, drops packages from other
 * operators and passes the copy to applyFilter. applyFilter sorts that copy in place and gives it
 * to the adapter.
 */
package unnamed;

import app.logging.ScreenName;

import app.logging.ElementType;

import dialog.WarningDialog;
import androidx.lifecycle.ViewModelProvider;

import dialog.DialogBuilder;

import kotlin.jvm.internal.Reflection;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for sort changes, package clicks, period clicks, operator selection and the
 * retry button.
 */
public class InternetPackageListFragment extends HiltInjectedFragment2 implements OnSortChangeListener, PackageClickListener, PeriodClickListener, View.OnClickListener, OnOperatorSelectListener
{
    /**
     * The current sort strategy. setupViews sets it to DefaultSorter, so it is never null when
     * applyFilter first sorts a non-empty list.
     */
    public QuickSorter sorter;

    /**
     * Emits the chosen package once onPackageClick has passed the warning check and cleared the
     * selections.
     */
    public final SingleLiveEvent packageSelectedEvent = new SingleLiveEvent();
    public OperatorAdapter operatorAdapter;
    public PackageListViewModel viewModel;

    public InternetPackageAdapter adapter;
    public AlnoLioListBinding binding;
    /**
     * A working copy rebuilt from packages on every operator filter. applyFilter sorts it in
     * place, and the adapter's items then point at this same list.
     */
    public ArrayList filteredPackages;
    /**
     * The three strings default to empty, so a fragment created without arguments requests the
     * package list with empty operator and SIM type.
     */
    public String operator = "";
    public String simType = "";
    public String simTitle = "";

    /**
     * Read from the arguments and passed to PeriodOptions in setupViews. It stays null when there
     * are no arguments or the key is absent.
     */
    public ArrayList packagePeriods;
    /**
     * The full, unfiltered list. filterByOperator copies it with new ArrayList(packages), which
     * throws NullPointerException if it has not been set yet.
     */
    public List packages;

    public final ArrayList pendingSelections = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Assigned before super.onCreate, so the field is already set while the base class's
        // onCreate runs.
        viewModel = (PackageListViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(PackageListViewModel.class));

        super.onCreate(savedInstanceState);

        // With no arguments, every field keeps its default: empty strings and a null
        // packagePeriods.
        Bundle args = getArguments();
        if (args != null) {
            operator = args.getString("operator", "");
            simTitle = args.getString("sim_title", "");
            simType = args.getString("sim_type", "");
            packagePeriods = args.getParcelableArrayList("package_periods");
        }
    }

    @Override
    public final ViewBinding createViewBinding()
    {
        binding = AlnoLioListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_internet_pack_list;
    }

    /**
     * Initialize views: toolbar, package lists and observers.
     */
    @Override
    public final void setupViews()
    {
        // The localized "all packages" label given here is the same string that filterByOperator
        // treats as "no operator filter".
        viewModel.repository = new PeriodOptions(packagePeriods, getString(R.string.all_packages)
        );
        binding.errorLayout.retryButton.setOnClickListener(this);
        binding.toolbarLayout.titleText.setText(getString(R.string.select_internet_package));
        binding.toolbarLayout.titleText.setTextColor(getResources().getColor(R.color.slate_grey));
        binding.toolbarLayout.container.setBackgroundColor(getResources().getColor(R.color.white));
        binding.toolbarLayout.closeButton.setText(getString(R.string.bs_close));
        binding.toolbarLayout.closeButton.setTextColor(getResources().getColor(R.color.slate_grey));
        binding.toolbarLayout.closeButton.setOnClickListener(new ClickDispatcher2(this, 15));
        binding.toolbarLayout.divider.setBackgroundColor(getResources().getColor(R.color.white_three));

        // The fragment is passed twice, once as the package click listener and once as the period
        // click listener.
        adapter = new InternetPackageAdapter(activity, simTitle, operator, this, this, getResources().getString(R.string.package_period), false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.alnoLioRecycler.setLayoutManager(linearLayoutManager);
        binding.alnoLioRecycler.setAdapter(adapter);

        operatorAdapter = new OperatorAdapter(activity, new OperatorSelectCallback(this, 3));
        LinearLayoutManager operatorSuggestionLM = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.suggestionRecycler.setLayoutManager(operatorSuggestionLM);
        binding.suggestionRecycler.setAdapter(operatorAdapter);

        // Each observer gets its own mode index (3, 2, 1, 0, 4) so that one observer class can
        // handle the list, filtered list, no-data, loading and error streams.
        viewModel.listData.observe(this, new PackageListObserver(this, 3));
        viewModel.filteredList.observe(this, new PackageListObserver(this, 2));
        viewModel.noData.observe(this, new PackageListObserver(this, 1));
        viewModel.loading.observe(this, new PackageListObserver(this, 0));
        viewModel.errorState.observe(this, new PackageListObserver(this, 4));
        binding.errorLayout.errorText.setText(R.string.error_not_found_network);
        // This must come before anything that calls applyFilter, because sorting a non-empty list
        // with a null sorter would throw.
        setSortMode(0);
        // Starts the network load, or shows the error layout right away when offline.
        requestPackageList();

        binding.tabFilterLayout.tabView.setVisibility(View.GONE);
        // Hidden at first. applyFilter shows it again whenever the filtered list is empty.
        binding.emptyListLayout.emptyListView.setVisibility(View.GONE);
    }

    /**
     * Picks the sorter for the given sort option; unknown options keep the current one.
     */
    public final void setSortMode(int sortId)
    {
        // onSortChanged passes the adapter position straight in as sortId, so the order of the
        // sort options must match these case values.
        switch (sortId)
        {
            case 0:
                sorter = new DefaultSorter();
                break;

            case 1:
                sorter = new ScrollPositionComparator();
                break;

            case 2:
                sorter = new ValueAtLeastRule();
                break;

            case 3:
                sorter = new IntComparator();
                break;

            case 4:
                sorter = new PriceSorter();
                break;
        }
    }

    @Override
    public final void onResume()
    {
        // Assumes the view already exists; getView() would be null before onCreateView and this
        // line would throw.
        View view = getView();
        Integer rootId = view.getRootView().getId();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.COMPONENT);
        event.setModule(ScreenName.INTERNET_PACKAGE_LIST);
        // The analytics listener is attached before super.onResume, tagged with the root view's id
        // and the package-list module.
        AppUtils.attachClickListener(view, rootId, event);
        super.onResume();
    }

    /**
     * Filter and display packages based on provided operator.
     *
     * @param operator Operator to filter packages by.
     */
    public final void filterByOperator(OperatorItem operator)
    {
        // The empty-list text names the chosen operator, so the empty view says which operator has
        // no packages.
        String empty_message = getString(R.string.internet_empty_list, operator.name);
        binding.emptyListLayout.emptyListText.setText(empty_message);

        String periodTitle = operator.name;
        // The "all packages" label means no filtering. Any other name is matched against each
        // package's operator string.
        if (!periodTitle.equals(getString(R.string.all_packages)))
        {
            // Copying keeps packages untouched, so a later choice of "all packages" can still
            // rebuild the full list.
            filteredPackages = new ArrayList(packages);

            // After remove(i) the next element moves down into index i, so i-- makes the loop
            // check it. Example: for [A, B, A] filtered by A, B is removed at i=1, i drops back to
            // 0, then i=1 checks the second A.
            for (int i = 0; i < filteredPackages.size(); i++) {
                InternetPackage internetPackage = (InternetPackage) filteredPackages.get(i);
                if (!internetPackage.getOperator().equals(periodTitle)) {
                    filteredPackages.remove(i);
                    i--;
                }
            }


            // applyFilter already calls notifyDataSetChanged; the title change below triggers a
            // second refresh.
            applyFilter();
            adapter.title = periodTitle;
            adapter.showTitle = true;
            adapter.notifyDataSetChanged();
        } else
        {
            // The period title is restored and hidden before the unfiltered copy is sorted and
            // shown.
            adapter.title = getResources().getString(R.string.package_period);
            adapter.showTitle = false;
            adapter.notifyDataSetChanged();
            filteredPackages = new ArrayList(packages);
            applyFilter();
        }
    }

    /**
     * Apply the current sorter and update the adapter list.
     */
    public final void applyFilter()
    {
        // An empty list skips sorting, which also avoids calling sort with an upper bound of -1,
        // and shows the empty view instead.
        if (filteredPackages.size() > 0)
        {
            QuickSorter currentSorter = sorter;
            ArrayList list = filteredPackages;
            // sorts the whole list in place
            currentSorter.sort(list, 0, list.size() - 1);
            filteredPackages = list;
            binding.emptyListLayout.emptyListView.setVisibility(View.GONE);
        }
        else
            binding.emptyListLayout.emptyListView.setVisibility(View.VISIBLE);

        // The adapter keeps a reference to this list, not a copy.
        adapter.items = filteredPackages;
        adapter.notifyDataSetChanged();
        // The list is scrolled back to the top after every re-sort or re-filter.
        binding.alnoLioRecycler.scrollToPosition(0);
    }

    @Override
    public final void onSortChanged(int position)
    {
        // An unknown position leaves the current sorter in place, but the list is still re-sorted
        // and refreshed.
        setSortMode(position);

        applyFilter();
    }

    public final void onPackageClick(InternetPackage internetPackage)
    {
        // A package with a warning opens a confirmation dialog and returns without emitting the
        // selection. The ConfirmListener gets the package to act on if the user confirms.
        if (internetPackage.getWarning() != null)
        {
            WarningDialog dialog = new WarningDialog(activity, new DialogBuilder());
            String title = activity.getString(R.string.attention);
            DialogBuilder builder = dialog.builder;
            builder.titleDialog = title;
            builder.message = internetPackage.getWarning();
            builder.negativeTagName = getString(R.string.enseraf_fa);
            builder.onPositiveClickListener = new ConfirmListener(this, 16, internetPackage);
            builder.show();
            return;
        }

        // Selections are cleared before the event goes out, so observers of the event see the
        // cleared state.
        resetSelections();
        packageSelectedEvent.setValue(internetPackage);
    }

    public final void requestPackageList()
    {
        PackageListViewModel model = viewModel;
        String operator = this.operator;
        String simType = this.simType;
        // Network availability alone picks between the live request and the offline error path.
        boolean connected = model.isNetworkAvailable();
        if (connected)
        {
            // The message and error flag are reset before loading turns on. Because
            // LiveData.setValue notifies observers at once, they already see the cleared error
            // when loading starts.
            model.messageResId = R.string.empty_message;
            model.errorState.setValue(Boolean.FALSE);
            model.loading.setValue(Boolean.TRUE);
            ((InternetPackageApi) ApiClient.getRetrofit(UrlConfig.UrlKey.GENERAL_URL_KEY.value).create(InternetPackageApi.class))
                    .getPackageList(operator, simType)
                    .subscribeOn(RxSchedulers.io)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new PackageListRequestObserver(model, model, null, "listRequest"));
            return;
        }
        EventLogger logger = AnalyticsTracker.getInstance();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        // Offline path: a network-type error is logged to analytics with the same message the user
        // sees.
        event.setError(ScreenName.INTERNET_PACKAGE_LIST, "", ErrorType.NETWORK.code,
                model.getString(R.string.error_not_found_network));
        ((DefaultEventLogger) logger).log(event);
        model.loading.setValue(Boolean.FALSE);
        // messageResId is set before errorState, so the error observer reads the network message
        // when it fires.
        model.messageResId = R.string.error_not_found_network;
        model.errorState.setValue(Boolean.TRUE);
    }

    @Override
    public final void onClick(View view)
    {
        // Only the retry button is handled here; the close button has its own ClickDispatcher2.
        if (view.getId() == binding.errorLayout.retryButton.getId())
            requestPackageList();
    }
}
