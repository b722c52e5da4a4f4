/*
 * Shows the signed-in user's saved bills in a list and lets them add, edit or delete bills through
 * dialogs. The fragment sends user actions to FavoriteListViewModel and draws whatever the view
 * model's observed streams emit: list updates, loading states, dialog requests, toasts, snack bars
 * and login prompts. setupView wires the add button and header, gives the view model the
 * lifecycle, asks for the bill list, and then registers one observer per stream. The add and edit
 * dialogs share one favoriteBillDialog field, so close and loading events act on whichever dialog
 * was opened last.
 */
package com.prilavel.payment.billpayment.ui.favorite;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import unnamed.Analytics2;
import com.google.android.material.snackbar.Snackbar;
import unnamed.AnalyticsEvent;
import com.prilavel.badesaba.R;

import java.lang.ref.WeakReference;
import com.prilavel.badesaba.databinding.FragmentFavoriteBillPaymentBinding;
import com.prilavel.login.data.model.LoginMode;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.billpayment.ui.favorite.model.NorriNiaModel;

import app.dialog.LoadingDialog;
import app.norrinia.BillFavoriteListener;
import app.norrinia.NorriNiaDialog;
import app.support.AppUtils;
import app.logging.ElementType;
import app.logging.ScreenName;
import app.task.TaskData;
import app.ui.backbutton.BackButtonBinder;
import app.ui.backbutton.OnBackClickListener;
import dialog.DialogBuilder;
import dialog.WarningDialog;
import loading.LoadingState;
import login.LoginListener;

import java.util.List;

public class FavoriteListFragment extends BaseFavoriteListFragment implements LoginListener, OnBackClickListener, View.OnClickListener, BillFavoriteListener, FavoriteBillClickListener {

    /**
     * Holds the page-wide progress dialog while it is showing, and null otherwise, so that
     * showProgressbar and closeProgressBar never leave two dialogs open.
     */
    private LoadingDialog progressMyDialog = null;
    public FavoriteListViewModel viewModel;
    private FavoriteBillAdapter mFavoriteBillAdapter;
    private Snackbar mSnackBar;
    public WarningDialog deleteWarningDialog;
    /**
     * Page and button names passed to Analytics2 when the add button and the add dialog's confirm
     * button are clicked.
     */
    private final String PAGE_NAME = "savedBills";
    private final String PLUS_NEW_BILL = "plusButton";
    private final String CONFIRM_NEW_BILL = "confirmButton";

    private FragmentFavoriteBillPaymentBinding binding;
    private NorriNiaDialog favoriteBillDialog;

    public static Fragment newInstance() {
        return new FavoriteListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Scoped to this fragment, so the view model lasts only as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(FavoriteListViewModel.class);
    }

    @Override
    public ViewBinding getBindView() {
        // Kept in a field because findView, showMessageEmptyList and onResume reach views through
        // it after this call returns.
        binding = FragmentFavoriteBillPaymentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void setupView() {
        findView();
        setHeaderTitleAndBackIcon();
        setLifeCycle();
        loadBillList();
        observerShowLoginDialog();
        observeShowAddBillDialog();
        observeShowDeleteDialog();
        observeShowEditDialog();
        observeShowEmptyMessage();
        observeUpdateBillList();
        observeShowToast();
        observeShowSnackBar();
        observeCloseDialog();
        observerShowLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite_bill_payment;
    }

    private void findView() {
        binding.addBillIdFb.setOnClickListener(this);
    }


    private void observerShowLoading() {
        viewModel.loading().observe(this, loadingState -> {
            onLoadingChanged(loadingState);
        });
    }

    private void observeCloseDialog() {
        viewModel.closeDialog().observe(this, close -> {
            onCloseDialogChanged(close);
        });
    }

    private void observeShowSnackBar() {
        viewModel.getShowSnackBar().observe(this, message -> {
            onShowSnackBarChanged(message);
        });
    }

    private void observeShowToast() {
        viewModel.getShowToast().observe(this, message -> {
            onShowToast(message);

        });
    }

    private void observeUpdateBillList() {
        viewModel.updateBillList().observe(this, norriNiaModels -> {
            onUpdateBillList(norriNiaModels);
        });
    }

    private void observeShowEmptyMessage() {
        viewModel.getShowEmptyMessage().observe(this, showEmptyMessage -> {
            showMessageEmptyList(showEmptyMessage);
        });
    }

    private void observeShowEditDialog() {
        viewModel.getEditBillDialog().observe(this, norriNiaModel -> {
            onShowEditDialog(norriNiaModel);
        });
    }

    private void observeShowDeleteDialog() {
        viewModel.showDialogMessage().observe(this, taskData -> {
            onShowDeleteDialog(taskData);
        });
    }

    private void observeShowAddBillDialog() {
        viewModel.getAddBillDialog().observe(this, norriNiaModels -> {
            showAddBillDialog(norriNiaModels);
        });
    }

    private void observerShowLoginDialog() {
        viewModel.showLogin().observe(this, o -> {
            onShowLoginDialog(o);
        });
    }

    private void setHeaderTitleAndBackIcon() {
        BackButtonBinder backButtonBinder = new BackButtonBinder();
        backButtonBinder.viewRef = new WeakReference<>(getCurrView());
        backButtonBinder.title = getString(R.string.billTopMsg);
        backButtonBinder.listener = this;
        backButtonBinder.bind();
    }

    private void setLifeCycle() {
        viewModel.setLifeCycleOwner(getLifecycle());
    }

    @Override
    public void onAddBillDialogPressed(NorriNiaModel bill) {
        Analytics2.logClickEvent(PAGE_NAME, CONFIRM_NEW_BILL, null);
        viewModel.addNewBill(bill);
    }

    /**
     * Only a true value closes the dialog. A false value, or having no dialog yet, does nothing.
     */
    private void onCloseDialogChanged(Boolean shouldCloseDialog) {
        if (shouldCloseDialog) {
            if (favoriteBillDialog != null) {
                favoriteBillDialog.dismissDialog();
            }
        }
    }

    private void onShowDeleteDialog(TaskData data) {
        String deleteTitle = data.name;
        // The payload must be a NorriNiaModel or this cast throws. The path field is shown as the
        // dialog description.
        NorriNiaModel norriNiaModel = (NorriNiaModel) data.payload;
        showDeleteBillDialog(deleteTitle, data.path, norriNiaModel);
    }

    private void onShowEditDialog(NorriNiaModel model) {
        // Edit mode (mode 1) is preloaded with the chosen bill. It replaces any earlier dialog
        // reference, so close and loading events then target this dialog.
        favoriteBillDialog = new NorriNiaDialog(mContext, 2131558591);
        favoriteBillDialog.mode = 1;
        favoriteBillDialog.listener = this;
        favoriteBillDialog.bill = model;
        favoriteBillDialog.paymentType = "list";
        String title = getString(R.string.managingBillTitle);
        String description = getString(R.string.editBillDescription);
        favoriteBillDialog.title = title;
        favoriteBillDialog.description = description;
        favoriteBillDialog.show2();
    }

    private void onShowSnackBarChanged(String message) {
        // An empty message is the view model's signal to hide the retry snack bar. Any other text
        // shows a new one.
        if (message.isEmpty()) {
            closeSnackBar();
        } else {
            showSnackBar(message);
        }
    }

    private void onShowToast(String message) {
        AppUtils.makeToast(mContext, message).show();
    }

    private void onUpdateBillList(List<NorriNiaModel> norriNiaModels) {
        // The first list creates the adapter around that list instance. Later emissions only call
        // notifyDataSetChanged, so the adapter keeps showing the first list object, and changes
        // appear only if the view model changes that same list.
        if (mFavoriteBillAdapter == null)
            setupRecyclerView(norriNiaModels);
        else
            mFavoriteBillAdapter.notifyDataSetChanged();
    }

    private void onLoadingChanged(LoadingState loadingState) {
        // type 1 is the page progress dialog, type 3 the progress bar inside the bill dialog
        switch (loadingState.getDialogType()) {
            case 1:
                showProgress(loadingState.isLoading());
                break;
            case 3:
                if (favoriteBillDialog != null) {
                    if (loadingState.isLoading()) {
                        favoriteBillDialog.progressBar.setVisibility(View.VISIBLE);
                    } else {
                        favoriteBillDialog.progressBar.setVisibility(View.INVISIBLE);
                    }
                    // When bill-dialog loading finishes, the progress bar is hidden and the dialog
                    // is also closed. Each finished save or edit request therefore closes the
                    // dialog, whatever its result.
                    if (!loadingState.isLoading()) {
                        favoriteBillDialog.dismissDialog();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void onShowLoginDialog(Boolean o) {
        // The emitted value is ignored, so any emission on this stream opens the login dialog.
        showLogin();
    }

    private void onDeleteBillDialogClicked(NorriNiaModel bill) {
        viewModel.clickDeleteBillButtonDialog(bill);
    }

    public void onSnackBarClick(View view) {
        // Retry action from the snack bar: it removes the bar and requests the list again, but
        // only while the fragment is active.
        if (isActive) {
            mSnackBar.dismiss();
            loadBillList();
        }
    }


    private void loadBillList() {
        viewModel.getFavoriteBillList();
    }


    private void setupRecyclerView(List<NorriNiaModel> favoriteBillModels) {
        // Looked up through the current root view rather than through the binding. The listener is
        // attached after the adapter, so taps are routed here.
        RecyclerView mRecyclerView = getCurrView().findViewById(R.id.favoriteRv);
        mFavoriteBillAdapter = new FavoriteBillAdapter(favoriteBillModels);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mFavoriteBillAdapter);
        mFavoriteBillAdapter.setListener(this);
        // A null list and an empty list both show the empty message. For example, an empty list as
        // the first emission creates an adapter with no rows and shows the message.
        showMessageEmptyList((favoriteBillModels == null || favoriteBillModels.isEmpty()));
    }

    @Override
    public void onBackClick() {
        // The snack bar is indefinite, so it is dismissed first to keep it from staying on screen
        // after this page is left.
        closeSnackBar();
        back();
    }

    @Override
    public void onClick(View v) {
        // The add button is the only view registered with this listener in findView; clicks on any
        // other view are ignored.
        if (v.getId() == R.id.addBillIdFb) {
            Analytics2.logClickEvent(PAGE_NAME, PLUS_NEW_BILL, null);
            viewModel.onAddNewBillClick();
        }
    }

    public void showAddBillDialog(List<NorriNiaModel> favoriteBillModels) {
        // Add mode (mode 2) starts with no bill and receives the current favorites list.
        favoriteBillDialog = new NorriNiaDialog(mContext, 2131558608);
        favoriteBillDialog.mode = 2;
        favoriteBillDialog.listener = this;
        favoriteBillDialog.bill = null;
        favoriteBillDialog.favorites = favoriteBillModels;
        favoriteBillDialog.paymentType = "list";
        String title = getString(R.string.AddNewBillTitle);
        String description = getString(R.string.addBillDescription);
        favoriteBillDialog.title = title;
        favoriteBillDialog.description = description;
        favoriteBillDialog.show2();
    }

    @Override
    public void onEditBillDialogPressed(NorriNiaModel bill) {
        viewModel.editBill(bill);
    }

    @Override
    public void onCancelPressed(boolean isBillSaved) {

    }

    private void showDeleteBillDialog(String deleteTitle, String description, NorriNiaModel norriNiaModel) {
        // deleteWarningDialog is never created in this class, so it has to be non-null before a
        // delete event reaches here. Its builder is reused and overwritten on each call.
        DialogBuilder builder = deleteWarningDialog.builder;
        builder.title = deleteTitle;
        builder.message = description;
        deleteWarningDialog.binding.fitIcon.setVisibility(View.GONE);
        builder.negativeText = getString(R.string.personal_editFav_CancelBtn);
        builder.positiveText = getString(R.string.dialogOk);
        // The lambda captures this call's model, so confirming deletes exactly the bill named in
        // the dialog.
        builder.positiveListener = () -> onDeleteBillDialogClicked(norriNiaModel);

        builder.show();
    }

    private void showLogin() {
        // A new manager is built for each prompt and uses the child fragment manager, so the login
        // dialog belongs to this fragment.
        LoginManager loginManager = new LoginManager(mContext, getChildFragmentManager());
        loginManager.setOnLoginChangeListener(this);
        loginManager.showLoginDialog(LoginMode.PAYMENT);
    }

    @Override
    public void onLoginChange(boolean isLogged, String source) {
        // A successful login reloads the list. A cancelled or failed login leaves the page,
        // because the list needs a signed-in user.
        if (isLogged) {
            loadBillList();
        } else {
            back();
        }
    }

    @Override
    public void onDeleteBillClicked(int position) {
        // Only the adapter position is forwarded; the view model turns it into a bill and decides
        // whether a delete dialog is shown.
        viewModel.onDeleteBill(position);
    }

    @Override
    public void onEditBillClicked(int position) {
        viewModel.showEditDialog(position);
    }

    private void showMessageEmptyList(boolean show) {
        if (show) {
            // The empty-list string resource is parsed as HTML, so markup in it is rendered rather
            // than shown as text.
            binding.fragmentSavingBillMessageEmptyTv.setText(Html.fromHtml(mContext.getResources().getString(R.string.billNotSaved)));
            binding.fragmentSavingBillMessageEmptyTv.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentSavingBillMessageEmptyTv.setVisibility(View.GONE);
        }
    }

    private void showProgress(boolean isLoading) {
        if (isLoading) {
            showProgressbar();
        } else {
            closeProgressBar();
        }
    }

    private void showProgressbar() {

        // Closing any open dialog first means two loading=true events in a row still leave only
        // one progress dialog on screen.
        closeProgressBar();

        progressMyDialog = new LoadingDialog(mContext);
        progressMyDialog.show();
    }


    private void closeProgressBar() {
        if (progressMyDialog != null)
            progressMyDialog.dismiss();
        // Cleared even when the dialog was already null, so the field reflects that nothing is
        // showing.
        progressMyDialog = null;
    }

    private void showSnackBar(String message) {

        // Skipped when the fragment is inactive or detached, because both the container view and
        // the inflater context come from the host.
        if (isActive && getActivity() != null) {
            // The snack bar's own text is empty because the visible text comes from the custom
            // layout added below. LENGTH_INDEFINITE keeps it up until retry, back or pause
            // dismisses it.
            mSnackBar = Snackbar.make(getActivity().findViewById(com.google.android.material.R.id.container), "", Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) mSnackBar.getView();
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.my_snack_bar, null);
            TextView mTitle = contentView.findViewById(R.id.tvBody);
            TextView mButton = contentView.findViewById(R.id.tv_sbar_close);

            mTitle.setText(message);
            mButton.setText(mContext.getString(R.string.retryConnect));

            snackBarLayout.addView(contentView);

            mButton.setOnClickListener(this::onSnackBarClick);

            mSnackBar.show();
        }

    }

    private void closeSnackBar() {
        // Dismisses only while active and only a snack bar that is actually shown.
        if (isActive && mSnackBar != null && mSnackBar.isShown())
            mSnackBar.dismiss();
    }

    @Override
    public void onResume() {
        // Screen and click tracking are set up on every resume, before the superclass resume runs.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(ElementType.COMPONENT);
        analyticsEvent.trackScreen(ScreenName.BILL_FAVORITE);
        app.view.ClickTracking.attachClickTracking(binding.getRoot(), 2131364228, analyticsEvent);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Dismisses the indefinite snack bar so it does not outlive the visible page.
        closeSnackBar();
        super.onPause();
    }
}
