/*
 * Drives a charity donation screen. loadCharityInfo fetches one charity, or replays the cached
 * one, into charityLiveData, and the user's purpose and province picks are kept in the string
 * fields. startPayment checks network, amount and login before posting a donation request. Server
 * replies arrive through onResponse and onErrorResponse keyed by request tag; only "charity_info"
 * is handled here, and every other tag goes to ValueForwarder. onPaymentResult turns the final
 * transaction status into a dialog or a payment-done event.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Application;
import android.content.Context;

import com.prilavel.badesaba.R;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.model.CharityProvinceModel;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class CharityPaymentViewModel extends ValueForwarder {
    public long lastTimestamp;

    /**
     * Receives the CharityModel both after a fresh 200 response and when loadCharityInfo replays
     * the cached model.
     */
    public final ValueHolder4 charityLiveData = new ValueHolder4();

    /**
     * Set to true at the end of every charity_info error, after the error dialog has been posted.
     */
    public final ValueHolder4 dismissLiveData = new ValueHolder4();

    /**
     * Null until a charity_info request returns 200. loadCharityInfo treats non-null as cached and
     * skips the network, and startPayment and updateSelectedProvince dereference it without a
     * check, so info must load first.
     */
    public CharityModel charityModel;

    public final ArrayList<Object> pendingItems = new ArrayList<>();

    /**
     * Current purpose and province selection; empty strings mean nothing is picked and are sent
     * unchanged in the donation request.
     */
    public String purposeName = "";
    public String provinceName = "";
    public String provinceId = "";
    public String purposeId = "";
    /**
     * Read only by loadCharityInfo for the info request; startPayment takes the id from
     * charityModel instead.
     */
    public String charityId = "";

    public CharityPaymentViewModel(Application application) {
        super(application);
    }

    public final void startPayment(String price) {
        String charityId = charityModel.getId();
        String selectedPurposeId = purposeId;
        String purposeName = this.purposeName;
        String provinceId = this.provinceId;
        String provinceName = this.provinceName;
        // The selection is copied into the inherited payment fields, which the donation model
        // below is built from, so they hold the latest attempt's values even if validation stops
        // it.
        paymentPurposeId = selectedPurposeId;
        paymentPurposeName = purposeName;
        paymentProvinceId = provinceId;
        paymentProvinceName = provinceName;
        // Strips thousands separators: "12,500" becomes "12500".
        String rawPrice = price.replaceAll(",", "");
        if (isNetworkConnected()) {
            if (!rawPrice.isEmpty()) {
                long amount = 0L;
                try {
                    amount = Long.parseLong(rawPrice);
                } catch (Exception e) {
                    messageEvent.setValue(getString(R.string.checkPriceFormat));
                    e.printStackTrace();
                }
                // Zero or negative amounts end here without a message.
                if (amount > 0L) {
                    BillStore billStore = new BillStore();
                    // An empty stored token raises loginRequiredEvent instead of sending.
                    if (!billStore.getUserInfo().getToken().isEmpty()) {
                        CharityDonation donationModel = new CharityDonation(charityId, amount, new CharityPurposesModel(paymentPurposeId, paymentPurposeName), new CharityProvinceModel(paymentProvinceId, paymentProvinceName));
                        if (canSendRequest()) {
                            // The request runs on the IO dispatcher and reports on the main
                            // scheduler; its tag "start_payment" is not matched in this class, so
                            // its replies fall through to the ValueForwarder handlers.
                            setLoading(true);
                            ((CharityApi) RetrofitProvider.getRetrofit(ServerConfig.UrlKey.GENERAL_URL_KEY.value).create(CharityApi.class)).createPayment(donationModel)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new StartPaymentObserver(this, this, null, "start_payment"));
                        }
                    } else {
                        loginRequiredEvent.setValue(true);
                    }
                }
            } else {
                // Reached when the price is empty or only commas, such as ",,".
                messageEvent.setValue(getString(R.string.charityPaymentMin));
            }
        } else {
            messageEvent.setValue(getString(R.string.check_internet));
        }
    }

    @Override
    public final void onErrorResponse(int httpCode, String apiKey, List data) {
        if ("charity_info".equals(apiKey)) {
            setLoading(false);
            String errorMsg = "";
            Application context = application;
            String errorTitle;
            String errorMessage;
            // Codes below 599 other than -1 may carry server details; -1 and 599 or higher always
            // get the generic unexpected-error text.
            if (httpCode < 599 && httpCode != -1) {
                // Each detail overwrites errorMsg, so with two details only the last message is
                // shown; every element must be an ErrorDetail.
                for (Object resultDatum : data) {
                    ErrorDetail errorDetail = (ErrorDetail) resultDatum;
                    errorMsg = errorDetail.getMessage();
                }
                if (!errorMsg.isEmpty()) {
                    errorTitle = getString(R.string.error_str);
                    errorMessage = ViewUtils2.resolveString(context, context, errorMsg, httpCode);
                    showDialog(errorTitle, errorMessage);
                } else {
                    errorTitle = getString(R.string.error_str);
                    errorMessage = ViewUtils2.resolveString(context, context,
                            getString(R.string.error_un_expected), httpCode);
                    showDialog(errorTitle, errorMessage);
                }
            } else {
                errorTitle = getString(R.string.error_str);
                errorMessage = ViewUtils2.resolveString(context, context,
                        getString(R.string.error_un_expected), httpCode);
                showDialog(errorTitle, errorMessage);
            }
            // Posted after every charity_info error dialog, whichever branch ran.
            dismissLiveData.setValue(true);
        } else {
            super.onErrorResponse(httpCode, apiKey, data);
        }
    }

    @Override
    public final void onResponse(String apiKey, int responseCode, Object response) {
        // The tag is matched case-insensitively here, while onErrorResponse uses exact equals.
        if (apiKey.equalsIgnoreCase("charity_info")) {
            setLoading(false);
            CharityModel responseModel = (CharityModel) response;
            // Only HTTP 200 stores and publishes the model; any other code just clears loading and
            // leaves charityModel as it was.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                charityModel = responseModel;
                charityLiveData.setValue(responseModel);
            }
        } else {
            super.onResponse(apiKey, responseCode, response);
        }
    }

    @Override
    public final void onPaymentResult(PaymentTransaction transaction) {
        String status = transaction.getStatus();
        OnBtnClickListener clickListener = new OnBtnClickListener();
        String errorMessageToShow;
        String title;
        // Each status sets its own listener flags: canceled, pending, aborted and started set
        // dismissOnClick false, failed sets it true, and done sets both dismissOnClick and
        // closeOnClick.
        switch (status) {
            case "canceled":
                clickListener.dismissOnClick = false;
                errorMessageToShow = transaction.getMessage();
                title = getString(R.string.charity_payment);
                showMessageDialog(title, errorMessageToShow, clickListener);
                break;
            case "failed":
                clickListener.dismissOnClick = true;
                errorMessageToShow = transaction.getMessage();
                title = getString(R.string.charity_payment);
                showMessageDialog(title, errorMessageToShow, clickListener);
                break;
            case "done":
                clickListener.dismissOnClick = true;
                clickListener.closeOnClick = true;
                errorMessageToShow = transaction.getMessage();
                title = getString(R.string.charity_payment);
                // A completed payment goes to paymentDoneEvent rather than the plain message
                // dialog.
                ViewUtils2.postTwoStringEvent(title, errorMessageToShow, clickListener, paymentDoneEvent);
                break;
            case "pending":
            case "aborted":
                clickListener.dismissOnClick = false;
                errorMessageToShow = transaction.getMessage();
                title = getString(R.string.charity_payment);
                showMessageDialog(title, errorMessageToShow, clickListener);
                break;
            case "started":
                clickListener.dismissOnClick = false;
                errorMessageToShow = transaction.getMessage();
                Application context = application;
                // A null or empty message falls back to the cancel-payment text before
                // resolveString is applied with 806.
                if (errorMessageToShow == null || errorMessageToShow.isEmpty()) {
                    errorMessageToShow = getString(R.string.error_cancel_payment_message);
                }
                errorMessageToShow = ViewUtils2.resolveString(context, context, errorMessageToShow, 806);
                title = getString(R.string.charity_payment);
                showMessageDialog(title, errorMessageToShow, clickListener);
                break;
            default:
                // Unknown statuses ignore the transaction message and show the generic text, with
                // the listener left at its default flags.
                errorMessageToShow = getString(R.string.error_un_expected);
                title = getString(R.string.charity_payment);
                showMessageDialog(title, errorMessageToShow, clickListener);
                break;
        }
    }

    public final void showDialog(String errorTitle, String errorMessage) {
        OnBtnClickListener clickListener = new OnBtnClickListener();
        // Every error dialog from here closes on click and goes through errorDialogEvent.
        clickListener.closeOnClick = true;
        ViewUtils2.postTwoStringEvent(errorTitle, errorMessage, clickListener, errorDialogEvent);
    }

    public final void loadCharityInfo() {
        // A loaded model is replayed without a request, so calling this again after a success
        // never refetches.
        if (this.charityModel != null) {
            charityLiveData.setValue(charityModel);
        } else {
            if (isNetworkConnected()) {
                Context context = application;
                String errorMessage = context.getString(R.string.error_not_found_network);
                // Before loading, networkErrorState gets false with the network text, and the
                // request is tagged "charity_info" so onResponse and onErrorResponse handle it
                // here.
                networkErrorState.setValue(new OptionValue(false, errorMessage));
                setLoading(true);
                String charityId = this.charityId;
                repository.getClass();
                ((CharityApi) CharityApiClient.getRetrofit().create(CharityApi.class)).getCharityInfo(charityId).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(new BoundRequest(this, this, null, "charity_info"));
            } else {
                Context context = application;
                String errorMessage = context.getString(R.string.error_not_found_network);
                // Offline: posts true with the same text and leaves loading unchanged.
                ViewUtils2.postBoolEvent(true, errorMessage, networkErrorState);
            }
        }
    }

    // Keeps the selected province if the charity still offers it, otherwise falls back to the first one.
    public final String updateSelectedProvince() {
        // With provinceId "5" and provinces [3, 5], the name of 5 is stored and returned and the
        // id is kept.
        for (CharityProvinceModel provinceModel : (List<CharityProvinceModel>) charityModel.getProvinces()) {
            String provinceId = provinceModel.getId();
            if (provinceId.equals(this.provinceId)) {
                return this.provinceName = provinceModel.getName();
            }
        }

        // With no match, such as provinceId "9", province 3 becomes the selection; an empty list
        // sets both id and name to "".
        this.provinceId = !charityModel.getProvinces().isEmpty() ? ((CharityProvinceModel) charityModel.getProvinces().get(0)).getId() : "";
        this.provinceName = !charityModel.getProvinces().isEmpty() ? ((CharityProvinceModel) charityModel.getProvinces().get(0)).getName() : "";
        return provinceName;
    }
}
