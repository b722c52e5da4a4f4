/*
 * Drives the charity detail screen: it gets one charity either from the launch Bundle or from a
 * CharityApi detail request and publishes it through charityInfo. Results come back through
 * onSuccess and onError, which handle only the "charity_info" service type and pass every other
 * type to CharityPaymentViewModel. Purpose and province choices are held as id and name pairs that
 * the list helpers fill in and startPayment passes to the inherited payment call. Check-payment
 * statuses and detail-load errors become dialog messages, and a failed detail load also publishes
 * true on disablePaymentButton.
 */
package com.prilavel.payment.charity.ui.detail;

import io.reactivex.schedulers.Schedulers;

import com.prilavel.badesaba.R;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import charity.CharityUrls;
import dialog.DialogOptions;
import app.storage2.MigrationManager;
import payment.callback.RequestSubscriber;
import app.task.TaskData;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.prilavel.general.util.bottomSheetSelector.model.ListItemModel;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.model.CharityProvinceModel;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;
import com.prilavel.payment.charity.data.model.CharityTagModel;
import com.prilavel.payment.charity.data.remote.CharityApi;
import com.prilavel.payment.charity.ui.main.CharityArgKey;
import com.prilavel.payment.charity.ui.pay.CharityPaymentViewModel;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.webservice.model.APIError;

import java.util.ArrayList;
import java.util.List;

public class CharityDetailViewModel extends CharityPaymentViewModel
{

    /**
     * callInfo passes the same literal to RequestSubscriber, so the two must stay equal for the
     * callbacks to recognise the detail response.
     */
    private static final String CHARITY_INFO = "charity_info";

    /**
     * Rebuilt from scratch by preparePurposeList and updatePurposeId; entries whose purpose id
     * equals selectedPurposeId are flagged selected.
     */
    private final ArrayList<ListItemModel> purposeBottomSheetModelList = new ArrayList<>();
    private final MutableLiveData<CharityModel> charityInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> disablePaymentButton = new MutableLiveData<>();
    private String selectedPurposeName = "";
    private String selectedProvinceName = "";
    private String selectedProvinceId = "";
    private String selectedPurposeId = "";
    /**
     * Stays "" only when manageBundle gets a null bundle; a bundle without the key sets it to
     * null, and that value goes to the detail request.
     */
    private String charityId = "";
    /**
     * Null until set from the bundle or from a 200 detail response; startPayment and the purpose,
     * province and tag helpers dereference it, so they need a loaded charity.
     */
    private CharityModel charityModel;
    private long charityPrice;

    public CharityDetailViewModel(Application application)
    {
        super(application);
    }

    public void manageBundle(Bundle bundle)
    {
        // A null bundle leaves every field as it was but still runs getCharityInfo.
        if (bundle != null)
        {
            charityId = bundle.getString(CharityArgKey.CHARITY_ID_KEY.getKey());
            charityModel = bundle.getParcelable(CharityArgKey.CHARITY_DATA_KEY.getKey());
            charityPrice = bundle.getLong(CharityArgKey.CHARITY_PRICE_KEY.getKey(), 0);
            // The "" defaults let the province and purpose lookups call equals on these ids
            // without null checks.
            selectedProvinceId = bundle.getString(CharityArgKey.CHARITY_PROVINCE_ID_KEY.getKey(), "");
            selectedPurposeId = bundle.getString(CharityArgKey.CHARITY_PURPOSE_ID_KEY.getKey(), "");
        }
        getCharityInfo();
    }

    public void getCharityInfo()
    {
        // A model from the bundle skips the network; otherwise one request is made when online,
        // and offline only the retry error state is shown.
        if (charityModel != null)
        {
            setCharityInfo(charityModel);
        } else if (isNetworkConnected())
        {
            setShowInternetError(false, getApplication().getString(R.string.charity_retry));
            showLoading(true);
            callInfo(charityId);
        } else
        {
            setShowInternetError(true, getApplication().getString(R.string.charity_retry));
        }
    }

    @Override
    public void onSuccess(Object result, int code, String serviceType)
    {
        if (serviceType.equalsIgnoreCase(CHARITY_INFO))
        {
            showLoading(false);
            manageCharityInfo((CharityModel) result, code);
        } else
        {
            super.onSuccess(result, code, serviceType);
        }
    }

    @Override
    public void onError(List error, int statusCode, String serviceType)
    {
        if (CHARITY_INFO.equals(serviceType))
        {
            showLoading(false);
            handelError(error, statusCode);
        } else
        {
            super.onError(error, statusCode, serviceType);
        }
    }

    public void startPayment(String payGateWayType)
    {
        // Purpose and province names are only current after preparePurposeList and getProvinceName
        // have run, since those methods set them.
        payment(charityModel.getId(), payGateWayType, selectedPurposeId, selectedPurposeName, selectedProvinceId, selectedProvinceName);
    }

    public MutableLiveData<CharityModel> updateCharityInfo()
    {
        return charityInfo;
    }

    public MutableLiveData<Boolean> disablePaymentButton()
    {
        return disablePaymentButton;
    }

    @Override
    public void manageCheckPaymentResponse(PaymentsResponse paymentsResponse)
    {
        DialogOptions options;
        String errorCode;
        String message;
        // Statuses match case-sensitively, and a null status makes the string switch throw
        // NullPointerException.
        switch (paymentsResponse.getStatus())
        {
            // Only a done status uses setPaymentMessage, with showLogButton and finishOnClose both
            // set.
            case "done":
                options = new DialogOptions();
                options.showLogButton = true;
                options.finishOnClose = true;
                setPaymentMessage(getString(R.string.payment_done), paymentsResponse.getMessage(), options);
                break;
            // These three statuses share one branch and show the server message unchanged, without
            // a log button.
            case "pending":
            case "canceled":
            case "aborted":
                options = new DialogOptions();
                options.showLogButton = false;
                setErrorPaymentMessage(getString(R.string.payment_done), paymentsResponse.getMessage(), options);
                break;
            case "started":
                options = new DialogOptions();
                options.showLogButton = false;
                message = paymentsResponse.getMessage();
                // A missing or empty server message falls back to the payment_start text before
                // the label is built.
                if (message == null || message.isEmpty()) {
					message = getString(R.string.payment_start);
				}
                // 806 marks a payment that was started but never finished
                errorCode = buildErrorMessage(message, 806);
                setErrorPaymentMessage(getString(R.string.payment_done), errorCode, options);
                break;
            case "failed":
                options = new DialogOptions();
                options.showLogButton = true;
                setErrorPaymentMessage(getString(R.string.payment_done), paymentsResponse.getMessage(), options);
                break;
            default:
                options = new DialogOptions();
                message = getString(R.string.defaultError);
                setErrorPaymentMessage(getString(R.string.payment_done), message, options);
                break;
        }
    }

    private void manageCharityInfo(CharityModel result, int code)
    {
        // A non-200 success publishes nothing and does not disable the payment button; the loader
        // was already hidden in onSuccess.
        if (code == 200)
        {
            this.charityModel = result;
            setCharityInfo(result);
        }
    }

    private void callInfo(String charityId)
    {
        // Work runs on the io scheduler and results are delivered on the main thread, where the
        // callbacks call LiveData.setValue.
        CharityUrls.getCharityUrl().createService(CharityApi.class)
				.callCharityDetail(charityId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new RequestSubscriber(compositeDisposable, this, "charity_info"));
    }

    private String buildErrorMessage(String errorMessage, int errorCode)
    {
        return MigrationManager.getInstance(getApplication()).buildLabel(errorMessage, errorCode);
    }

    private void handelError(List<APIError> apiErrors, int httpCode)
    {
        String message = "";
        // Unknown (-1) and server-side codes get the generic message
        if (httpCode >= 599 || httpCode == -1)
        {
            String errorCode = buildErrorMessage(getString(R.string.defaultError), httpCode);
            setDialogMessage(getString(R.string.error), errorCode, true);
        } else
        {
            // Only the last APIError message survives the loop; with an empty list message stays
            // "" and defaultError is used. Example: a 404 with no entries shows defaultError
            // labelled with 404, while 700 or -1 takes the branch above.
            for (APIError apiError : apiErrors)
            {
                message = apiError.getMessage();
            }
            if (!message.isEmpty())
            {
                setDialogMessage(getString(R.string.error), buildErrorMessage(message, httpCode), true);
            } else
            {
                setDialogMessage(getString(R.string.error), buildErrorMessage(getString(R.string.defaultError), httpCode), true);
            }
        }
        // Every detail-load error, whatever its code, disables the payment button.
        setDisablePaymentButton();
    }

    private void setCharityInfo(CharityModel charityModel)
    {
        // LiveData.setValue must run on the main thread; the network path reaches here through
        // observeOn.
        charityInfo.setValue(charityModel);
    }

    private void setDisablePaymentButton()
    {
        disablePaymentButton.setValue(true);
    }

    private void setDialogMessage(String title, String message, boolean isCancelable)
    {
        DialogOptions options = new DialogOptions();
        // isCancelable is stored as finishOnClose; handelError, the only caller, always passes
        // true.
        options.finishOnClose = isCancelable;
        TaskData dialogData = new TaskData(options, title, message);
        showDialogMessage.setValue(dialogData);
    }

    public long getCharityPrice()
    {
        return charityPrice;
    }


    public void preparePurposeList()
    {
        // With no saved id the first purpose becomes the default. Example: purposes A (id 1) and B
        // (id 2) with an empty id give id 1, name A and list [A selected, B not]; a saved id
        // matching no purpose marks nothing and keeps the old name.
        if (charityModel.getPurposes() != null && !charityModel.getPurposes().isEmpty())
        {
            if (TextUtils.isEmpty(selectedPurposeId))
            {
                selectedPurposeId = charityModel.getPurposes().get(0).getId();
            }
            purposeBottomSheetModelList.clear();
            for (CharityPurposesModel model : charityModel.getPurposes())
            {
                if (model.getId().equals(selectedPurposeId))
                {
                    selectedPurposeName = model.getName();
                    purposeBottomSheetModelList.add(new ListItemModel(model.getName(), true));
                } else
                {
                    purposeBottomSheetModelList.add(new ListItemModel(model.getName(), false));
                }
            }
        } else
        {
            // With no purposes the selection is cleared, so startPayment then sends empty purpose
            // strings.
            selectedPurposeId = "";
            selectedPurposeName = "";
        }
    }

    public ArrayList<ListItemModel> getPurposeBottomSheetModelList()
    {
        return purposeBottomSheetModelList;
    }

    /**
     * Besides returning the name, this updates the selected province: a null list returns "" and
     * changes nothing, a matching id refreshes the name, and any other id falls back to the first
     * province.
     */
    public String getProvinceName()
    {
        if (charityModel.getProvinces() == null)
            return "";
        for (CharityProvinceModel model : charityModel.getProvinces())
        {
            if (model.getId().equals(selectedProvinceId))
            {
                selectedProvinceName = model.getName();
                return selectedProvinceName;
            }
        }
        // Example: provinces P1 and P2 with a stale id select P1's id and name; an empty list sets
        // both to "".
        selectedProvinceId = charityModel.getProvinces().isEmpty() ? "" : charityModel.getProvinces().get(0).getId();
        selectedProvinceName = charityModel.getProvinces().isEmpty() ? "" : charityModel.getProvinces().get(0).getName();
        return selectedProvinceName;
    }

    /**
     * Tags are joined with an Arabic comma and a space, with none after the last, so tags X, Y, Z
     * give "X، Y، Z"; null or no tags give "".
     */
    public String getTagsList()
    {
        StringBuilder tagsList = new StringBuilder();
        List<CharityTagModel> tags = charityModel.getTags();
        if (tags != null && !tags.isEmpty())
        {
            int tagSize = tags.size();
            for (int i = 0; i < tagSize; i++)
            {
                if (i != (tagSize - 1))
                {
                    tagsList.append(tags.get(i).getName()).append("، ");
                } else
                {
                    tagsList.append(tags.get(i).getName());
                }
            }
        }
        return tagsList.toString();
    }

    public String getSelectedPurposeName()
    {
        return selectedPurposeName;
    }

    /**
     * index must lie within the purposes list, otherwise get throws IndexOutOfBoundsException; the
     * list is then rebuilt with the same marking rule as preparePurposeList.
     */
    public void updatePurposeId(int index)
    {
        selectedPurposeId = charityModel.getPurposes().get(index).getId();
        selectedPurposeName = charityModel.getPurposes().get(index).getName();
        purposeBottomSheetModelList.clear();
        for (CharityPurposesModel model : charityModel.getPurposes())
        {
            if (model.getId().equals(selectedPurposeId))
            {
                purposeBottomSheetModelList.add(new ListItemModel(model.getName(), true));
            } else
            {
                purposeBottomSheetModelList.add(new ListItemModel(model.getName(), false));
            }
        }
    }

}
