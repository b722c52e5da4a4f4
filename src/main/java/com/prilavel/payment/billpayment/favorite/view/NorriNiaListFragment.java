/*
 * Shows the user's saved bills fetched from the server and lets the user add, edit or delete them
 * through dialogs. Each request passes this fragment and a request tag to ThemesResponseCallback,
 * and onSuccess and onError pick the handler by that tag. The handlers then update
 * mNorriNiaModelList, which both the adapter and the add dialog are given. Add and edit responses
 * depend on favoriteBillDialog, and delete responses on deleteModel, both set before the request
 * goes out. isWebServiceCalled marks a request in flight, and each completed change is posted to
 * BillEventBus.
 */
package com.prilavel.payment.billpayment.favorite.view;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.general.network.retrofit.APIInterface;
import com.prilavel.login.LoginManager;
import com.prilavel.payment.billpayment.favorite.adapter.FavoriteBillAdapter;

import d.a.a.c.b;

import app.shared.common.text.util.MessageHelper;
import h.g.e.l_2;
import app.core.payment.bill.ui.dialog.form.BillDialog;
import app.core.payment.bill.model.BillListResponse;
import app.core.payment.bill.model.DeleteBillResponse;
import app.core.payment.bill.model.FavoriteBillModel;
import app.core.payment.bill.event.BillEventBus;
import app.core.payment.bill.event.data.ListChangeEvent;
import app.core.payment.common.model.ApiErrorItem;
import unnamed.FontProvider;
import app.core.util.AppHelper;
import app.core.network.api.client.callback.ApiResponseListener;
import app.core.network.api.client.callback.ThemesResponseCallback;
import app.core.network.api.client.retrofit.RetrofitClientFactory;
import unnamed.ConfirmDialog;
import app.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click, adapter-action, bill-dialog, API-response and login listener, so every
 * callback arrives in one of the methods below.
 */
public class NorriNiaListFragment extends BaseFragment implements View.OnClickListener,
        FavoriteBillAdapter.OnBillActionListener, BillDialog.BillDialogListener, ApiResponseListener,
        LoginManager.LoginListener {
    /**
     * Replaced outright by a non-empty list fetch; add, edit and delete responses change it in
     * place.
     */
    public List<FavoriteBillModel> mNorriNiaModelList;
    public LoginManager mLoginManager;
    public FavoriteBillAdapter mFavoriteBillAdapter;
    /**
     * Holds the most recently opened add or edit dialog; the add/edit success and error paths call
     * setLoading and dismiss on it, so it must be set before callAddBill or callEditBill runs.
     */
    public BillDialog favoriteBillDialog;
    /**
     * Null whenever no loading dialog is showing; closeProgressBar resets it.
     */
    public LoadingDialog progressMyDialog;
    /**
     * Set when the user confirms a delete; manageDeleteBillResponse matches rows against its id to
     * find the one to remove.
     */
    public FavoriteBillModel deleteModel;
    public boolean isBack;
    /**
     * True from the moment a request is sent until its success or error callback runs;
     * onLoginChange reads it so it does not start a second list fetch.
     */
    public boolean isWebServiceCalled;
    public Snackbar mSnackBar;

    public NorriNiaListFragment() {
        mNorriNiaModelList = new ArrayList<>();
        progressMyDialog = null;
        isBack = false;
        isWebServiceCalled = false;
    }

    public static Fragment newInstance() {
        return new NorriNiaListFragment();
    }

    @Override
    public void onClick(View view) {
        // The snackbar is indefinite, so it is closed before going back to keep it from staying on
        // screen.
        switch (view.getId()) {
            case R.id.header_action_navigation_back:
                closeSnackBar();
                back();
                break;
            case R.id.add_bill_id_fb:
                addBillClicked();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout, header and the first fetch happen only while currView is still unset, so a view
        // that already exists is returned without another request.
        if (currView == null) {
            setLayoutView(R.layout.fragment_favorite_bill_payment, inflater, container);
            initHeader();
            setupViews();
            // A logged-out user is handed to LoginManager, and onLoginChange starts the fetch once
            // login succeeds; when offline, checkInternet has already shown a snackbar.
            if (!getLoginManager().isLogin()) {
                getLoginManager().manageUnAuthorized();
            } else if (checkInternet()) {
                callGetBillList();
            }
        }
        return currView;
    }

    @Override
    public void onDestroyView() {
        closeSnackBar();
        super.onDestroyView();
    }

    @Override
    public void onSuccess(Object body, int code, String requestTag) {
        // Responses that arrive after the fragment is gone or inactive are ignored entirely,
        // including the in-flight flag.
        if (getActivity() != null && isActive) {
            closeSnackBar();
            setWebserviceCalled(false);
            // The tag names which of the four requests answered, and the body is cast to the type
            // that request returns.
            switch (requestTag) {
                case "get_favorite_bill":
                    closeProgressBar();
                    manageGetListResponse((BillListResponse) body);
                    break;
                case "delete_favorite_bill":
                    closeProgressBar();
                    manageDeleteBillResponse((DeleteBillResponse) body);
                    break;
                case "add_favorite_bill":
                    // Add and edit show progress in the dialog itself rather than in
                    // progressMyDialog.
                    favoriteBillDialog.setLoading(false);
                    favoriteBillDialog.dismiss();
                    manageAddBillResponse((FavoriteBillModel) body);
                    break;
                case "edit_favorite_bill":
                    favoriteBillDialog.setLoading(false);
                    favoriteBillDialog.dismiss();
                    manageEditBillResponse((FavoriteBillModel) body);
                    break;
            }
        }
    }

    @Override
    public void onError(List errors, int code, String requestTag) {
        if (getActivity() != null && isActive) {
            closeSnackBar();
            // Error display runs before the flag is cleared.
            manageResponseError(errors, code, requestTag);
            setWebserviceCalled(false);
        }
    }

    @Override
    public void onDeleteBillClicked(int pos) {
        // pos indexes mNorriNiaModelList directly, as reported by the adapter.
        final FavoriteBillModel favoriteBillModel = mNorriNiaModelList.get(pos);
        showDeleteBillDialog(getString(R.string.remove_bill),
                getString(R.string.remove_bill_desc_dialog),
                favoriteBillModel);
    }

    @Override
    public void onEditBillClicked(int pos) {
        FavoriteBillModel favoriteBillModel = mNorriNiaModelList.get(pos);
        // A new dialog is built on every edit; mode 1 with the tapped bill prefilled.
        favoriteBillDialog = new BillDialog(mContext, R.layout.dialog_editting_bill);
        // 1: edit mode
        favoriteBillDialog.mode = 1;
        favoriteBillDialog.listener = this;
        favoriteBillDialog.bill = favoriteBillModel;
        favoriteBillDialog.source = "list";
        favoriteBillDialog.title = getString(R.string.edit_bill);
        favoriteBillDialog.message = getString(R.string.edit_bill_desc_dialog);
        favoriteBillDialog.show();
    }

    @Override
    public void onCancelPressed(boolean whatClicked) {

    }

    @Override
    public void onAddBillDialogPressed(FavoriteBillModel model) {
        callAddBill(model);
    }

    @Override
    public void onEditBillDialogPressed(FavoriteBillModel model) {
        callEditBill(model);
    }

    @Override
    public void onLoginChange(boolean success, String message) {
        // On success the list is refetched unless a request is already in flight; on failure the
        // screen is closed.
        if (success) {
            if (checkInternet() && !isWebserviceCalled())
                callGetBillList();
        } else if (getActivity() != null && isActive) {
            getActivity().onBackPressed();
        }
    }

    private void addBillClicked() {
        // Add mode opens with no bill and receives the current list.
        favoriteBillDialog = new BillDialog(mContext, R.layout.dialog_saving_bill);
        // 2: add mode
        favoriteBillDialog.mode = 2;
        favoriteBillDialog.listener = this;
        favoriteBillDialog.bill = null;
        favoriteBillDialog.billList = mNorriNiaModelList;
        favoriteBillDialog.source = "list";
        favoriteBillDialog.title = getString(R.string.add_bill);
        favoriteBillDialog.message = getString(R.string.add_bill_desc_dialog);
        favoriteBillDialog.show();
    }

    private void callAddBill(FavoriteBillModel model) {
        // Sends billId, billName and billType; the reply comes back to onSuccess or onError tagged
        // "add_favorite_bill".
        APIInterface apiInterface = RetrofitClientFactory.getClient("general_retrofit_client").a(APIInterface.class);
        l_2 params = new l_2();
        params.a("billId", model.billId);
        params.a("billName", model.billName);
        params.a("billType", model.billType);
        apiInterface.callAddBill(params).b(l.c.z.a.b_3).a(l.c.t.a.a.a())
                .a(new ThemesResponseCallback(this, null, "add_favorite_bill"));
        // The dialog's loading state and the flag stay set until the tagged response clears them.
        favoriteBillDialog.setLoading(true);
        setWebserviceCalled(true);
    }


    private void callEditBill(FavoriteBillModel model) {
        APIInterface apiInterface = RetrofitClientFactory.getClient("general_retrofit_client").a(APIInterface.class);
        l_2 params = new l_2();
        params.a("billId", model.billId);
        params.a("billName", model.billName);
        params.a("billType", model.billType);
        // Unlike add, edit also addresses the server record by model.id.
        apiInterface.callEditBill(model.id, params).b(l.c.z.a.b_3).a(l.c.t.a.a.a())
                .a(new ThemesResponseCallback(this, null, "edit_favorite_bill"));
        favoriteBillDialog.setLoading(true);
        setWebserviceCalled(true);
    }

    private void showDeleteBillDialog(String title, String desc, FavoriteBillModel model) {
        ConfirmDialog.DialogListener dialogActionListener = new ConfirmDialog.DialogListener() {
            @Override
            public void behaviorDialogConfirmPressed(int type) {
                // The model is stored so the delete response can find which row to drop.
                deleteModel = model;
                callDeleteBill(model);
            }

            @Override
            public void behaviorDialogCancelPressed(boolean whatClicked) {
            }
        };
        ConfirmDialog dialog = new ConfirmDialog(mContext);
        dialog.setTitleAndMessage(title, desc);
        dialog.listener = dialogActionListener;
        // The type is passed back to behaviorDialogConfirmPressed, which ignores it.
        dialog.type = 0;
        dialog.show();
    }

    private void initHeader() {
        TextView titleTextView = currView.findViewById(R.id.header_title);
        titleTextView.setTypeface(FontProvider.getTypeface());
        titleTextView.setText(getString(R.string.bill_list));

        // Each header action id listed here is made visible and routed to onClick; currently only
        // the back button.
        int[] imageActionId = new int[]{
                R.id.header_action_navigation_back,
        };
        for (int anImageActionId : imageActionId) {
            ImageView imageView = (ImageView) currView.findViewById(anImageActionId);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(this);
        }
    }

    private void callDeleteBill(FavoriteBillModel model) {
        RetrofitClientFactory.getClient("general_retrofit_client").a(APIInterface.class).callDeleteBill(model.id)
                .b(l.c.z.a.b_3).a(l.c.t.a.a.a())
                .a(new ThemesResponseCallback(this, null, "delete_favorite_bill"));
        // showProgressbar replaces any loading dialog already on screen.
        showProgressbar();
        setWebserviceCalled(true);
    }

    private void callGetBillList() {
        RetrofitClientFactory.getClient("general_retrofit_client").a(APIInterface.class).callBillList()
                .b(l.c.z.a.b_3).a(l.c.t.a.a.a())
                .a(new ThemesResponseCallback(this, null, "get_favorite_bill"));
        showProgressbar();
        setWebserviceCalled(true);
    }

    private void setupViews() {
        FloatingActionButton fabBill = currView.findViewById(R.id.add_bill_id_fb);
        fabBill.setOnClickListener(this);
    }

    private void setupRecyclerView() {
        RecyclerView billRV = currView.findViewById(R.id.saving_bill_rv);
        // The adapter is built over the current list object, which is why manageGetListResponse
        // calls this again after replacing mNorriNiaModelList.
        mFavoriteBillAdapter = new FavoriteBillAdapter(mNorriNiaModelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        billRV.setLayoutManager(linearLayoutManager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        billRV.setItemAnimator(animator);
        billRV.setAdapter(mFavoriteBillAdapter);
        mFavoriteBillAdapter.setListener(this);
        // Keeps the empty-list message in step with whatever list was just bound.
        showMessageEmptyList(mNorriNiaModelList);
    }


    private void back() {
        if (getActivity() != null && isActive) {
            getActivity().onBackPressed();
        }
    }

    private void showProgressbar() {
        // Closing first keeps at most one loading dialog open.
        closeProgressBar();
        progressMyDialog = new LoadingDialog(mContext, R.drawable.anim_loading_progress);
        progressMyDialog.show();
    }

    private void closeProgressBar() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
        }
        progressMyDialog = null;
    }

    private void manageGetListResponse(BillListResponse response) {
        if (response != null) {
            // With count 3 and three bills, the list is replaced and rebound; with count 0 the
            // existing list is kept and only the empty message is refreshed; with count above 0
            // but a null or empty bills list, nothing on screen changes.
            if (response.count > 0) {
                mNorriNiaModelList = response.bills;
                if (mNorriNiaModelList != null && !mNorriNiaModelList.isEmpty()) {
                    setupRecyclerView();
                }
            } else {
                showMessageEmptyList(mNorriNiaModelList);
            }
        }
    }


    private void showMessageEmptyList(List<FavoriteBillModel> favoriteBills) {
        TextView messagebill = currView.findViewById(R.id.fragment_saving_bill_message_empty_tv);
        // The message text comes from a string resource parsed as HTML.
        messagebill.setText(Html.fromHtml(mContext.getResources().getString(R.string.bill_id_empty_message)));
        if (!favoriteBills.isEmpty()) {
            messagebill.setVisibility(View.GONE);
        } else {
            messagebill.setVisibility(View.VISIBLE);
        }
    }

    private void manageDeleteBillResponse(DeleteBillResponse deleteBill) {
        if (deleteBill != null && deleteBill.success) {
            // Linear search by id for the row matching deleteModel.
            int deleteIndex = -1;
            for (int i = 0; i < mNorriNiaModelList.size(); i++) {
                if (mNorriNiaModelList.get(i).id.equals(deleteModel.id)) {
                    deleteIndex = i;
                    break;
                }
            }
            mNorriNiaModelList.remove(deleteIndex);
            mFavoriteBillAdapter.notifyDataSetChanged();
            emitActionChangeList("delete_bill", deleteModel);
            // The empty message is shown only once the last bill is gone; otherwise its visibility
            // stays as it was.
            if (mNorriNiaModelList.size() == 0) {
                showMessageEmptyList(mNorriNiaModelList);
            }
        }
    }

    private void manageAddBillResponse(FavoriteBillModel bill) {
        if (bill != null) {
            favoriteBillDialog.dismiss();
            mNorriNiaModelList.add(bill);
            // When the fetched list was empty, setupRecyclerView never ran, so the first added
            // bill creates the adapter here.
            if (mFavoriteBillAdapter == null) {
                setupRecyclerView();
            }
            mFavoriteBillAdapter.notifyDataSetChanged();
            // Hides the empty message now that at least one bill exists.
            showMessageEmptyList(mNorriNiaModelList);
            // Lets other listeners on BillEventBus react to the new bill.
            emitActionChangeList("add_bill", bill);
        }
    }

    private void manageEditBillResponse(FavoriteBillModel bill) {
        if (bill != null) {
            favoriteBillDialog.dismiss();
            // No break, so every entry with a matching id is replaced by the returned bill.
            for (int i = 0; i < mNorriNiaModelList.size(); i++) {
                if (mNorriNiaModelList.get(i).id.equals(bill.id)) {
                    mNorriNiaModelList.set(i, bill);
                }
            }
            mFavoriteBillAdapter.notifyDataSetChanged();
            emitActionChangeList("edit_bill", bill);
        }
    }

    private void manageResponseError(List errors, int code, String requestTag) {
        // A 401 from any request goes straight to LoginManager, and the tag switch below, with its
        // progress-dialog and dialog-loading cleanup, is skipped.
        if (code == 401) {
            getLoginManager().manageUnAuthorized();
        } else {
            switch (requestTag) {
                case "get_favorite_bill":
                case "delete_favorite_bill":
                    closeProgressBar();
                    manageListAndDeleteBillError(errors, code);
                    break;
                case "add_favorite_bill":
                case "edit_favorite_bill":
                    favoriteBillDialog.setLoading(false);
                    manageAddEditBillError(errors, code);
                    break;
            }
        }
    }

    private void manageListAndDeleteBillError(List errors, int code) {
        // List and delete errors appear in the snackbar, whose try-again action refetches the
        // list.
        switch (code) {
            case 404:
                // Every error item builds its own snackbar, so mSnackBar ends up holding the one
                // for the last item.
                for (Object item : errors) {
                    ApiErrorItem apiErrorItem = (ApiErrorItem) item;
                    String message = buildErrorMessage(apiErrorItem.message, code);
                    showSnackBar(message);
                }
                break;
            case 500:
                showSnackBar(mContext.getString(R.string.get_pack_config_error));
                break;
            default:
                manageOtherError(code, true);
                break;
        }
    }

    private void manageAddEditBillError(List errors, int code) {
        // Add and edit errors are shown through b.a instead of a snackbar, and the dialog is not
        // dismissed, so the user can correct the input.
        switch (code) {
            case 400:
            case 404:
            case 409:
                for (Object item : errors) {
                    ApiErrorItem apiErrorItem = (ApiErrorItem) item;
                    String message = buildErrorMessage(apiErrorItem.message, code);
                    b.a(mContext, message).show();
                }
                break;
            case 500:
                MessageHelper.showMessage(mContext, R.string.get_pack_config_error, mContext);
                break;
            default:
                manageOtherError(code, false);
                break;
        }
    }

    private void manageOtherError(int errCode, boolean showSnackBar) {
        // When offline, checkInternet has already shown its own snackbar, so nothing more is
        // shown. Online, codes 700 and 701 get the internet message and any other code gets the
        // generic one; for example, 503 with showSnackBar true shows get_pack_config_error in a
        // snackbar.
        if (checkInternet()) {
            if (errCode == 700 || errCode == 701) {
                if (showSnackBar) {
                    showSnackBar(mContext.getString(R.string.errorInternet));
                } else {
                    MessageHelper.showMessage(mContext, R.string.errorInternet, mContext);
                }
            } else {
                if (showSnackBar) {
                    showSnackBar(mContext.getString(R.string.get_pack_config_error));
                } else {
                    MessageHelper.showMessage(mContext, R.string.get_pack_config_error, mContext);
                }
            }
        }
    }

    private boolean isWebserviceCalled() {
        return isWebServiceCalled;
    }

    private void setWebserviceCalled(boolean webserviceCalled) {
        isWebServiceCalled = webserviceCalled;
    }


    private LoginManager getLoginManager() {
        // Created once on first use, with this fragment as listener and registered as a lifecycle
        // observer, so onLoginChange receives login results.
        if (mLoginManager == null) {
            mLoginManager = new LoginManager();
            mLoginManager.prepare(mContext, null);
            mLoginManager.setListener(this);
            getLifecycle().addObserver(mLoginManager);
        }
        return mLoginManager;
    }

    private boolean checkInternet() {
        // Besides returning false, shows a no-internet snackbar as a side effect.
        if (!AppHelper.getInstance().isNetworkAvailable(mContext)) {
            showSnackBar(mContext.getString(R.string.error_not_found_internet));
            return false;
        } else
            return true;
    }

    private String buildErrorMessage(String errorDesc, int errorCode) {
        // For example, description "Not found" with code 404 gives that text followed by the
        // code_error string formatted with "404".
        return MessageHelper.createBuilder(errorDesc)
                .append(String.format(getString(R.string.code_error), String.valueOf(errorCode))).toString();
    }

    private void emitActionChangeList(String action, FavoriteBillModel model) {
        // The event carries the action name, an empty second argument and the affected bill.
        BillEventBus.getInstance().post(new ListChangeEvent(action, "", model));
    }

    private void showSnackBar(String message) {
        if (isActive && getActivity() != null) {
            // LENGTH_INDEFINITE keeps the bar up until the retry action or closeSnackBar dismisses
            // it; its own text is empty because a custom layout supplies the message and the
            // button.
            mSnackBar = Snackbar.make(getActivity().findViewById(R.id.container), "", Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) mSnackBar.getView();
            View view = LayoutInflater.from(mContext).inflate(R.layout.snack_bar_layout, null);
            TextView textViewMessage = view.findViewById(R.id.snack_message_tv);
            TextView textViewAction = view.findViewById(R.id.snack_Button_tv);
            textViewMessage.setText(message);
            textViewAction.setText(mContext.getString(R.string.try_again));
            snackbarLayout.addView(view);
            // Whatever request failed, retry always refetches the list.
            textViewAction.setOnClickListener(v -> {
                if (isActive) {
                    mSnackBar.dismiss();
                    if (checkInternet()) {
                        callGetBillList();
                    }
                }
            });
            mSnackBar.show();

        }
    }


    private void closeSnackBar() {
        // Dismisses only when the fragment is active and a bar is actually showing.
        if (isActive && mSnackBar != null && mSnackBar.isShown()) {
            mSnackBar.dismiss();
        }
    }
}
