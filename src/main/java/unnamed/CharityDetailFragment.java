/*
 * Shows the detail screen for one charity, lets the user pick a purpose and enter an amount, and
 * starts the payment through CharityPaymentViewModel. newInstance packs the charity and ids into
 * an argument bundle; setupViews copies those arguments into the view model, triggers
 * loadCharityInfo, wires the toolbar, buttons and amount field, and subscribes one
 * CharityDetailObserver per view model stream. Clicks and person-change callbacks feed back into
 * the view model's startPayment, and personPending gates the payment that may follow a person
 * change.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.payment.charity.data.model.CharityModel;

import java.util.ArrayList;

public class CharityDetailFragment extends HiltFragmentBase3 implements StopListener, RefreshListener2, PersonChangeListener, View.OnClickListener, RetryListener {

    public CharityDetailBinding binding;

    public Button confirmButton;

    public AccountActionView personValidator;
    public LoadingDialog loadingDialog;

    public CharityPaymentViewModel viewModel;

    public ErrorStateView provinceField;
    public ErrorStateView purposeField;
    public BottomSheetListFragment purposeDialog;

    public CallbackHolder listener;

    public ConfirmDialog amountField;
    /**
     * Read and cleared in onPersonChanged, so a payment runs from that callback only while this is
     * true.
     */
    public boolean personPending;

    /**
     * Only the charity, purpose id and province id are written here; setupViews also reads the id
     * and price keys, which then fall back to null and 0.
     */
    public static CharityDetailFragment newInstance(CharityModel charity, String charityPurposeId, String provinceId)
    {
        CharityDetailFragment fragment = new CharityDetailFragment();

        Bundle args = new Bundle();
        args.putParcelable(CharityFragment.CharityKey.CHARITY_DATA_KEY.key, charity);
        args.putString(CharityFragment.CharityKey.CHARITY_PURPOSE_ID_KEY.key, charityPurposeId);
        args.putString(CharityFragment.CharityKey.CHARITY_PROVINCE_ID_KEY.key, provinceId);
        fragment.x1(args);

        return fragment;
    }

    /**
     * Reloads the charity info through the view model rather than changing any local state.
     */
    @Override
    public final void stopLoading() {

        viewModel.loadCharityInfo();
    }

    @Override
    public final ViewBinding createViewBinding() {
        return binding = CharityDetailBinding.inflate(L0());
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_charity_detail;
    }

    @Override
    public final void setupViews() {

        personValidator = new AccountActionView(B0, J0());
        personValidator.personChangeListener = this;

        viewModel.attach(l0);

        // copy the fragment arguments into the view model before loading
        CharityPaymentViewModel charityViewModel = viewModel;
        Bundle arguments = B;
        // Without arguments the view model keeps its own field values, and loadCharityInfo still
        // runs below.
        if (arguments != null) {
            charityViewModel.charityId = arguments.getString(CharityFragment.CharityKey.CHARITY_ID_KEY.key);
            charityViewModel.charity = (CharityModel) arguments.getParcelable(CharityFragment.CharityKey.CHARITY_DATA_KEY.key);
            // A missing price reads as 0, which later leaves the amount field empty.
            charityViewModel.price = arguments.getLong(CharityFragment.CharityKey.CHARITY_PRICE_KEY.key, 0L);
            // Missing province or purpose ids become empty strings rather than null.
            charityViewModel.provinceId = arguments.getString(CharityFragment.CharityKey.CHARITY_PROVINCE_ID_KEY.key, "");
            charityViewModel.purposeId = arguments.getString(CharityFragment.CharityKey.CHARITY_PURPOSE_ID_KEY.key, "");
        }
        charityViewModel.loadCharityInfo();


        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.setRootView(D1());
        toolbarBuilder.description = P0(R.string.description);
        toolbarBuilder.listener = this;
        toolbarBuilder.build();

        // A second AccountActionView bound to the person text view; like the first, it reports
        // changes back to onPersonChanged.
        AccountActionView accountActionView = new AccountActionView(B0, binding.personLayout.personText, J0());
        accountActionView.personChangeListener = this;


        confirmButton = D1().findViewById(R.id.confirmBTN);
        Button cancelButton = D1().findViewById(R.id.cancelBTN);

        confirmButton.setOnClickListener(this);
        confirmButton.setText(P0(R.string.payment));
        // Only the confirm button is used, so the cancel button is hidden.
        cancelButton.setVisibility(View.GONE);

        binding.etCharityPurpose.setOnClickListener(this);

        IranSansRegularEditText etCharityPrice = binding.etCharityPrice;
        // The watcher is attached before the initial price is set below, so that preset text also
        // passes through it.
        etCharityPrice.addTextChangedListener(new ThousandsSeparatorTextWatcher(etCharityPrice));

        binding.textInputLayout.setStartIconDrawable(new ActivityNavigator().createIconDrawable(B0,B0.getString(R.string.bs_arrow_left),B0.getColor(R.color.textColorLight), 20));

        long price = viewModel.price;
        // A price of 0 means none was given; for example 50000 is written as "50000" and then
        // handled by the separator watcher.
        if (price != 0) {
            etCharityPrice.setText(String.valueOf(price));
        }

        // Each stream gets its own observer instance carrying a distinct number from 0 to 10; the
        // create-order error stream alone is registered with R0() instead of this fragment.
        viewModel.progressState.e(this, new CharityDetailObserver(this, 1));
        viewModel.payOrder.e(this, new CharityDetailObserver(this, 3));
        viewModel.purposeList.e(this, new CharityDetailObserver(this, 6));
        viewModel.durationState.e(this, new CharityDetailObserver(this, 5));
        viewModel.completeState.e(this, new CharityDetailObserver(this, 0));
        viewModel.paymentConfirmed.e(this, new CharityDetailObserver(this, 8));
        viewModel.loginResult.e(this, new CharityDetailObserver(this, 2));
        viewModel.personRequest.e(this, new CharityDetailObserver(this, 9));
        viewModel.tokenData.e(this, new CharityDetailObserver(this, 4));
        viewModel.domainData.e(this, new CharityDetailObserver(this, 7));
        viewModel.createOrderError.e(R0(), new CharityDetailObserver(this, 10));

    }

    @Override
    public final void c1(Bundle savedInstanceState) {
        super.c1(savedInstanceState);

        // Every other method dereferences viewModel, so they depend on this assignment having
        // already run.
        viewModel = (CharityPaymentViewModel) new n5a(this).a(ai7.a(CharityPaymentViewModel.class));
    }


    @Override
    public final void g1() {
        super.g1();
        // I0() may be null, so the orientation change is skipped in that case.
        if (I0() != null) {
            I0().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    @Override
    public final void j1() {
        a0 = true;
        // personValidator is only created in setupViews, hence the null check before refreshing
        // the person label.
        if (personValidator != null) {
            if (personValidator.isLoggedIn()) {
                binding.personLayout.personText.setText(P0(R.string.bs_person_validated));
            } else {
                binding.personLayout.personText.setText(P0(R.string.bs_person));
            }
        }

    }

    @Override
    public final void onPersonChanged(String website, boolean isOnline) {

        // A payment starts here only when the change reports online and a payment was pending; the
        // flag is cleared either way, so one change triggers at most one payment.
        if (isOnline && personPending) {
            viewModel.startPayment(binding.etCharityPrice.getEditableText().toString());
        }

        personPending = false;

        if (personValidator.isLoggedIn()) {
            binding.personLayout.personText.setText(P0(R.string.bs_person_validated));
        } else {
            binding.personLayout.personText.setText(P0(R.string.bs_person));
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.confirmBTN) {
            // The raw text of the amount field, including any separators the watcher inserted, is
            // passed on for the view model to parse.
            viewModel.startPayment(binding.etCharityPrice.getEditableText().toString());
        } else if (v.getId() == R.id.etCharityPurpose) {

            Bundle bundle = new Bundle();
            bundle.putString("click", "detail_purpose");
            AnalyticsLogger.logClickEvent("Charity", "Page", bundle);

            // The purpose list comes from the view model's pendingItems and is handed to the
            // bottom sheet under the "data" key.
            ArrayList data = viewModel.pendingItems;

            String description = P0(R.string.charity_purpose_selection);

            Bundle args = new Bundle();
            args.putParcelableArrayList("data", data);
            args.putString("description", description);
            BottomSheetListFragment dialog = new BottomSheetListFragment();
            dialog.x1(args);
            // The listener is a static field, so the most recently opened purpose dialog's
            // fragment receives selections.
            BottomSheetListFragment.selectionListener = this;
            purposeDialog = dialog;

            // The dialog is shown only while I0() is non-null; otherwise purposeDialog is still
            // stored but never displayed.
            if (I0() != null)
                purposeDialog.G1(I0().B(), null);
        }
    }

}
