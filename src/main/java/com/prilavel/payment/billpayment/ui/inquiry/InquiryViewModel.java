/*
 * Turns one bill inquiry response into display state for the inquiry screen, and publishes the
 * confirmed response on the app event bus. loadPage runs one loader per row. Each loader either
 * sets the row's text and a View.VISIBLE flag, or sets View.GONE, so the layout bound to these
 * LiveData fields shows only the rows the response fills. The bill id row and the bill parameter
 * row share one decision in loadBillIdView, and the title and logo come from the status string.
 * The setters are private and called from the loaders, while public getters hand the LiveData
 * objects to the data-bound layout.
 */
package com.prilavel.payment.billpayment.ui.inquiry;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.data.TaggedValue;
import app.multi.EventChannel;
import app.di4.AppContextProvider;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.payment.billpayment.ui.inquiry.model.BillInquiryResponse;

import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;


public class InquiryViewModel extends BaseViewModel {
    /**
     * Text values for the rows. Each holds null until its loader first sets it, and keeps its last
     * text when a later load hides the row, because the hiding branches only change visibility.
     */
    private final MutableLiveData<String> billNameTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> billIdTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> billParameterTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> billParameterTitle = new MutableLiveData<>();
    private final MutableLiveData<String> subscriberName = new MutableLiveData<>();
    private final MutableLiveData<String> subscriptionType = new MutableLiveData<>();
    /**
     * Holds the formatted price sentence, not the raw amount string.
     */
    private final MutableLiveData<String> priceValue = new MutableLiveData<>();
    private final MutableLiveData<String> dateTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> companyTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> phaseTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> ampereTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> tariffTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> addressTvValue = new MutableLiveData<>();
    private final MutableLiveData<String> serialNumberTvValue = new MutableLiveData<>();
    /**
     * Drawable resource id for the bill logo, chosen by getBillLogo from the status.
     */
    private final MutableLiveData<Integer> billBillLogoValue = new MutableLiveData<>();
    /**
     * Visibility flags that hold View.VISIBLE or View.GONE; they stay null until loadPage runs.
     */
    private final MutableLiveData<Integer> showBillIdView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showBillParameterView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showSubscriberView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showPriceView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showSubscriptionKind = new MutableLiveData<>();
    private final MutableLiveData<Integer> showDateView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showCompanyView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showPhaseView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showAmpereView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showTariffView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showAddressView = new MutableLiveData<>();
    private final MutableLiveData<Integer> showSerialNumberView = new MutableLiveData<>();

    public InquiryViewModel(Application application) {
        super(application);
    }

    /**
     * load page data from the inquiry result
     * @param model gained result from API
     */
    public void loadPage(BillInquiryResponse model) {//load view
        // Every loader dereferences model, so a null model throws NullPointerException at the
        // first call. The loaders write separate LiveData fields, so their order does not change
        // the result unless one throws. In that case the remaining loaders never run; for example,
        // a non-numeric amount in loadPriceView leaves the date, company and all later rows unset.
        loadBillNameLogo(model);
        loadBillIdView(model);
        loadSubscriberNameView(model);
        loadPriceView(model);
        loadDeadLineView(model);
        loadCompanyView(model);
        loadPhaseView(model);
        loadAmpereView(model);
        loadTariffTypeView(model);
        loadSubscriberTypeView(model);
        loadAddressView(model);
        loadSerialNumberView(model);
    }

    /**
     * emit confirm button click event
     * @param model gained result from API
     */
    public void onConfirmInfoClick(BillInquiryResponse model) {
        // Passes the model on unchanged. InquiryFragment calls this right after back(), with the
        // same response it loaded the page from.
        emitConfirmPress(model);
    }

    /**
     * load and display bill name and its related logo
     *
     * @param model api result
     */
    private void loadBillNameLogo(BillInquiryResponse model) {
        // Status drives both the title and the logo. When status is null or empty, neither is set,
        // so both keep their earlier values, which are null on the first load.
        if (model.status != null && !model.status.isEmpty()) {
            setBillNameTvValue(getBillName(model.status));
            setBillBillLogoValue(getBillLogo(model.status));
        }
    }

    /**
     * load and display bill id
     *
     * @param model api result
     */
    private void loadBillIdView(BillInquiryResponse model) {
        // The bill id and bill parameter rows are alternatives. A non-empty bill id shows its own
        // row and hides the parameter row. Otherwise the id row is hidden and
        // manageBillParameterView decides, so both rows can end up hidden. The parameter title is
        // set only on that fallback path.
        if (model.getBillId() != null && !model.getBillId().isEmpty()) {
            setShowBillIdView(View.VISIBLE);
            setShowBillParameterView(View.GONE);
            setBillIdTvValue(model.getBillId().trim());
        } else {
            setShowBillIdView(View.GONE);
            manageBillParameterView(model);
        }
    }


    /**
     * load and display bill price
     *
     * @param model api result
     */
    private void loadPriceView(BillInquiryResponse model) {
        // The amount must be a plain decimal integer within long range; otherwise Long.valueOf
        // throws NumberFormatException.
        if (model.getAmount() != null && !model.getAmount().isEmpty()) {
            // NumberFormat with Locale.US groups thousands with commas. For example, amount
            // "1250000" parses to 1250000, formats as "1,250,000", and fills the placeholder of
            // R.string.PriceRial. The sentence is built from the application context obtained
            // through AppContextProvider.
            Format formatter = NumberFormat.getNumberInstance(Locale.US);
            setShowPriceView(View.VISIBLE);
            setPriceValue(AppContextProvider.getAppContext().getString(R.string.PriceRial,
                    formatter.format(Long.valueOf(model.getAmount()))));
        } else {
            setShowPriceView(View.GONE);
        }
    }

    /**
     * load and display subscriber name
     *
     * @param model api result
     */
    private void loadSubscriberNameView(BillInquiryResponse model) {
        // This is the pattern shared by the single-row loaders: non-null, non-empty text is
        // trimmed and shown, and anything else hides the row without clearing its old text.
        if (model.getCustomerName() != null && !model.getCustomerName().isEmpty()) {
            setShowSubscriberView(View.VISIBLE);
            setSubscriberName(model.getCustomerName().trim());
        } else {
            setShowSubscriberView(View.GONE);
        }
    }

    /**
     * load and display deadline
     *
     * @param model api result
     */
    private void loadDeadLineView(BillInquiryResponse model) {
        // The deadline is shown as the response gives it, only trimmed; no date parsing or
        // formatting happens here.
        if (model.getDate() != null && !model.getDate().isEmpty()) {
            setShowDateView(View.VISIBLE);
            setDateTvValue(model.getDate().trim());
        } else {
            setShowDateView(View.GONE);
        }
    }

    /**
     * load and display company name
     *
     * @param model api result
     */
    private void loadCompanyView(BillInquiryResponse model) {
        if (model.getCompanyName() != null && !model.getCompanyName().isEmpty()) {
            setShowCompanyView(View.VISIBLE);
            setCompanyTvValue(model.getCompanyName().trim());
        } else {
            setShowCompanyView(View.GONE);
        }
    }

    /**
     * load and display phase value
     *
     * @param model api result
     */
    private void loadPhaseView(BillInquiryResponse model) {
        if (model.getPhase() != null && !model.getPhase().isEmpty()) {
            setShowPhaseView(View.VISIBLE);
            setPhaseTvValue(model.getPhase().trim());
        } else {
            setShowPhaseView(View.GONE);
        }
    }

    /**
     * load and display ampere value
     *
     * @param model api result
     */
    private void loadAmpereView(BillInquiryResponse model) {
        // Reads getAmper, the response's ampere value, into ampereTvValue.
        if (model.getAmper() != null && !model.getAmper().isEmpty()) {
            setShowAmpereView(View.VISIBLE);
            setAmpereTvValue(model.getAmper().trim());
        } else {
            setShowAmpereView(View.GONE);
        }
    }

    /**
     * load and display tariff type value
     *
     * @param model api result
     */
    private void loadTariffTypeView(BillInquiryResponse model) {
        if (model.getTariffType() != null && !model.getTariffType().isEmpty()) {
            setShowTariffView(View.VISIBLE);
            setTariffTvValue(model.getTariffType().trim());
        } else {
            setShowTariffView(View.GONE);
        }
    }

    /**
     * load and display subscriber type value
     *
     * @param model api result
     */
    private void loadSubscriberTypeView(BillInquiryResponse model) {
        // The customer type goes into subscriptionType and the showSubscriptionKind flag, whose
        // names differ from the getter it reads.
        if (model.getCustomerType() != null && !model.getCustomerType().isEmpty()) {
            setShowSubscriptionKind(View.VISIBLE);
            setSubscriptionType(model.getCustomerType().trim());
        } else {
            setShowSubscriptionKind(View.GONE);
        }
    }

    /**
     * load and display address value
     *
     * @param model api result
     */
    private void loadAddressView(BillInquiryResponse model) {
        if (model.getAddress() != null && !model.getAddress().isEmpty()) {
            setShowAddressView(View.VISIBLE);
            setAddressTvValue(model.getAddress().trim());
        } else {
            setShowAddressView(View.GONE);
        }
    }

    /**
     * load and display serial number value
     *
     * @param model api result
     */
    private void loadSerialNumberView(BillInquiryResponse model) {
        if (model.getSerialNumber() != null && !model.getSerialNumber().isEmpty()) {
            setShowSerialNumberView(View.VISIBLE);
            setSerialNumberTvValue(model.getSerialNumber().trim());
        } else {
            setShowSerialNumberView(View.GONE);
        }
    }

    /**
     * manage visibility of bill parameter views
     * logic depend on api result status key
     *
     * @param model api result
     */
    private void manageBillParameterView(BillInquiryResponse model) {
        // The parameter row's visibility depends only on the parameter text, while its title
        // depends only on the status.
        if (model.getBillParameter() != null && !model.getBillParameter().isEmpty()) {
            setShowBillParameterView(View.VISIBLE);
            setBillParameterTvValue(model.getBillParameter().trim());
        } else {
            setShowBillParameterView(View.GONE);
        }

        // equalsIgnoreCase is called on the literal, so a null status matches nothing.
        // "electricity" or "water" in any letter case gives R.string.registeredNumber, and "gas"
        // gives R.string.fileNumber. Any other status leaves the title at whatever it held before.
        if ("electricity".equalsIgnoreCase(model.status) || "water".equalsIgnoreCase(model.status)) {
            setBillParameterTitle(getString(R.string.registeredNumber));
        } else if ("gas".equalsIgnoreCase(model.status)) {
            setBillParameterTitle(getString(R.string.fileNumber));
        }
    }

    /**
     * Receives model.status as billId and matches it by exact, case-sensitive text. For example,
     * "gas" yields the confirm string, a space, then the gas bill string, while "Gas" or any
     * unlisted value yields an empty name. A switch on a null String throws NullPointerException,
     * which loadBillNameLogo avoids by checking first.
     */
    private String getBillName(String billId) {
        String billName;
        switch (billId) {
            case "electricity":
                billName = getString(R.string.confirm) + " " + getString(R.string.elecBill);
                break;
            case "gas":
                billName = getString(R.string.confirm) + " " + getString(R.string.gasBill);
                break;
            case "water":
                billName = getString(R.string.confirm) + " " + getString(R.string.waterBill);
                break;
            default:
                billName = "";
        }
        return billName;
    }

    /**
     * "electricity" has no statements of its own and falls through into default. So electricity
     * and any unrecognised status both get ic_light_bill_inquiry, and only exact "gas" and "water"
     * get their own drawables.
     */
    private int getBillLogo(String billId) {
        int retId;
        switch (billId) {
            case "electricity":

            default:
                retId = R.drawable.ic_light_bill_inquiry;
                break;
            case "gas":
                retId = R.drawable.ic_gas_bill_inquiry;
                break;
            case "water":
                retId = R.drawable.ic_water_bill_inquiry;
                break;
        }

        return retId;
    }

    /**
     * Publishes the model under the key "inquiry_info", with an empty label, on the app's event
     * bus (EventChannel's default channel), where the bill screen's view model takes it.
     */
    private void emitConfirmPress(BillInquiryResponse model) {
        EventChannel.getDefault().post(new TaggedValue(model, "inquiry_info", ""));
    }

    /**
     * Each public getter returns the MutableLiveData itself, which the layout bound in
     * InquiryFragment observes.
     */
    public MutableLiveData<String> getBillNameTvValue() {
        return billNameTvValue;
    }

    /**
     * setValue delivers to observers at once and may only be called on the main thread, so
     * loadPage has to run there.
     */
    private void setBillNameTvValue(String value) {
        this.billNameTvValue.setValue(value);
    }

    public MutableLiveData<String> getBillIdTvValue() {
        return billIdTvValue;
    }

    private void setBillIdTvValue(String value) {
        this.billIdTvValue.setValue(value);
    }

    public MutableLiveData<String> getBillParameterTvValue() {
        return billParameterTvValue;
    }

    private void setBillParameterTvValue(String value) {
        this.billParameterTvValue.setValue(value);
    }

    public MutableLiveData<String> getBillParameterTitle() {
        return billParameterTitle;
    }

    private void setBillParameterTitle(String value) {
        this.billParameterTitle.setValue(value);
    }

    public MutableLiveData<String> getSubscriberName() {
        return subscriberName;
    }

    private void setSubscriberName(String value) {
        this.subscriberName.setValue(value);
    }

    public MutableLiveData<String> getSubscriptionType() {
        return subscriptionType;
    }

    private void setSubscriptionType(String value) {
        this.subscriptionType.setValue(value);
    }

    public MutableLiveData<String> getPriceValue() {
        return priceValue;
    }

    private void setPriceValue(String value) {
        this.priceValue.setValue(value);
    }

    public MutableLiveData<String> getDateTvValue() {
        return dateTvValue;
    }

    private void setDateTvValue(String value) {
        this.dateTvValue.setValue(value);
    }

    public MutableLiveData<String> getCompanyTvValue() {
        return companyTvValue;
    }

    private void setCompanyTvValue(String value) {
        this.companyTvValue.setValue(value);
    }

    public MutableLiveData<String> getAmpereTvValue() {
        return ampereTvValue;
    }

    private void setAmpereTvValue(String value) {
        this.ampereTvValue.setValue(value);
    }

    public MutableLiveData<String> getPhaseTvValue() {
        return phaseTvValue;
    }

    private void setPhaseTvValue(String value) {
        this.phaseTvValue.setValue(value);
    }

    public MutableLiveData<String> getTariffTvValue() {
        return tariffTvValue;
    }

    private void setTariffTvValue(String value) {
        this.tariffTvValue.setValue(value);
    }

    public MutableLiveData<String> getSerialNumberTvValue() {
        return serialNumberTvValue;
    }

    private void setSerialNumberTvValue(String value) {
        this.serialNumberTvValue.setValue(value);
    }

    public MutableLiveData<String> getAddressTvValue() {
        return addressTvValue;
    }

    private void setAddressTvValue(String value) {
        this.addressTvValue.setValue(value);
    }

    public MutableLiveData<Integer> getShowBillIdView() {
        return showBillIdView;
    }

    private void setShowBillIdView(Integer value) {
        this.showBillIdView.setValue(value);
    }

    public MutableLiveData<Integer> getShowBillParameterView() {
        return showBillParameterView;
    }

    private void setShowBillParameterView(Integer value) {
        this.showBillParameterView.setValue(value);
    }

    public MutableLiveData<Integer> getShowSubscriberView() {
        return showSubscriberView;
    }

    private void setShowSubscriberView(Integer value) {
        this.showSubscriberView.setValue(value);
    }

    public MutableLiveData<Integer> getShowPriceView() {
        return showPriceView;
    }

    private void setShowPriceView(Integer value) {
        this.showPriceView.setValue(value);
    }

    public MutableLiveData<Integer> getShowSubscriptionKind() {
        return showSubscriptionKind;
    }

    private void setShowSubscriptionKind(Integer value) {
        this.showSubscriptionKind.setValue(value);
    }

    public MutableLiveData<Integer> getShowDateView() {
        return showDateView;
    }

    private void setShowDateView(Integer value) {
        this.showDateView.setValue(value);
    }

    public MutableLiveData<Integer> getShowCompanyView() {
        return showCompanyView;
    }

    private void setShowCompanyView(Integer value) {
        this.showCompanyView.setValue(value);
    }

    public MutableLiveData<Integer> getShowPhaseView() {
        return showPhaseView;
    }

    private void setShowPhaseView(Integer value) {
        this.showPhaseView.setValue(value);
    }

    public MutableLiveData<Integer> getShowAmpereView() {
        return showAmpereView;
    }

    private void setShowAmpereView(Integer value) {
        this.showAmpereView.setValue(value);
    }

    public MutableLiveData<Integer> getShowTariffView() {
        return showTariffView;
    }

    private void setShowTariffView(Integer value) {
        this.showTariffView.setValue(value);
    }

    public MutableLiveData<Integer> getShowAddressView() {
        return showAddressView;
    }

    private void setShowAddressView(Integer value) {
        this.showAddressView.setValue(value);
    }

    public MutableLiveData<Integer> getShowSerialNumberView() {
        return showSerialNumberView;
    }

    private void setShowSerialNumberView(Integer value) {
        this.showSerialNumberView.setValue(value);
    }

    /**
     * Returns billBillLogoValue, the drawable id from getBillLogo; it stays null until a non-empty
     * status has been loaded.
     */
    public MutableLiveData<Integer> getBillLogoIv() {
        return billBillLogoValue;
    }

    private void setBillBillLogoValue(Integer value) {
        this.billBillLogoValue.setValue(value);
    }

}
