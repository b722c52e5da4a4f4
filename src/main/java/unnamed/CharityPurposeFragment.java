/*
 * Shows a charity's purpose or province list and lets the user pay after logging in. newInstance
 * packs the charity model and purpose id into a bundle; when the view is created, those values are
 * copied into the view model, which either applies the charity directly or loads it by id.
 * setupViews creates the payment manager, attaches the adapter and registers four observers on the
 * view model's live data. Login state, read through the payment manager, decides both the person
 * label and what refresh does.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.payment.charity.data.model.CharityModel;

public class CharityPurposeFragment extends BaseBindingFragment implements BackPressHandler, View.OnClickListener, Refreshable4, PersonChangeListener, RetryListener {

    public RouterProvider binding;
    public CharityProvinceAdapter adapter;
    public CharityViewModel viewModel;
    public ToolbarController.ToolbarBuilder callback;
    public AccountActionView paymentManager;
    public CallbackHolder validator;

    public TextView personName;

    public CharityPurposeFragment() {

    }

    public static CharityPurposeFragment newInstance(CharityModel model, String purposeId) {
        Bundle b = new Bundle();
        // Only the model and the purpose id are written here; the charity id key is not, so this
        // path leaves token null.
        b.putParcelable(CharityConstants.CharityKey.CHARITY_DATA_KEY.key, model);
        b.putString(CharityConstants.CharityKey.CHARITY_PURPOSE_ID_KEY.key, purposeId);
        CharityPurposeFragment fragment = new CharityPurposeFragment();
        fragment.x1(b);
        return fragment;
    }

    @Override
    public void n1(View view, Bundle savedInstanceState) {
        if (B != null) {
            CharityViewModel vm = viewModel;
            vm.charity = (CharityModel) B.getParcelable(CharityConstants.CharityKey.CHARITY_DATA_KEY.key);
            vm.token = B.getString(CharityConstants.CharityKey.CHARITY_ID_KEY.key);
            vm.title = B.getString(CharityConstants.CharityKey.CHARITY_PURPOSE_ID_KEY.key);
            // A supplied model takes precedence; otherwise a load starts only for a non-empty id,
            // and when both are missing nothing is fetched.
            if (vm.charity != null) {
                vm.applyCharity(vm.charity);
            } else {
                String charityId = vm.token;
                if (charityId != null && !charityId.isEmpty()) {
                    vm.loadCharity();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onRetry() {
        // Retrying reloads with the token stored earlier.
        viewModel.loadCharity();
    }

    @Override
    public ViewBinding onCreateViewBinding() {
        binding = RouterProvider.inflate(L0());
        return binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_province_list;
    }

    @Override
    public void setupViews() {
        // The payment manager exists only after setupViews, and refresh and getPersonLabel
        // dereference it without a null check.
        paymentManager = new AccountActionView(hostActivity, J0());
        paymentManager.clickListener = this;
        adapter = new CharityProvinceAdapter(hostActivity);
        adapter.listener = this;
        binding.recyclerView.setAdapter(adapter);
        // Each observer receives this fragment and a distinct index from 0 to 3, one for each
        // live-data stream.
        viewModel.data.e(this, new CharityObserver(this, 0));
        viewModel.webViewClient.e(this, new CharityObserver(this, 1));
        viewModel.chromeClient.e(this, new CharityObserver(this, 2));
        viewModel.resultData.e(this, new CharityObserver(this, 3));
    }

    @Override
    public void refresh() {
        // Acts as a toggle: a logged-in user is offered logout, and anyone else gets the payment
        // login sheet.
        if (paymentManager.isLoggedIn()) {
            paymentManager.showLogoutDialog();
        } else {
            paymentManager.openLoginSheet(PaymentServiceType.PAYMENT);
        }
    }

    public String getPersonLabel() {
        if (paymentManager.isLoggedIn()) {
            return P0(R.string.bs_person_validated);
        } else {
            return P0(R.string.bs_person);
        }
    }

    @Override
    public void c1(Bundle savedInstanceState) {
        super.c1(savedInstanceState);
        // The view model comes from a provider scoped to this fragment, so it is available before
        // setupViews uses it.
        viewModel = (CharityViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(CharityViewModel.class));
    }

    @Override
    public void j1() {
        a0 = true;
        // Skips the label update until setupViews has created the payment manager.
        if (this.paymentManager != null && personName != null) {
            personName.setText(getPersonLabel());
        }
    }

    @Override
    public void onPersonUpdated(String name, boolean changed) {
        // Both arguments are ignored; the label depends only on the current login state.
        if (paymentManager != null && personName != null) {
            personName.setText(getPersonLabel());
        }
    }
}
