/*
 * Loads the main page data from the network and exposes the outcome through observable values:
 * four lists, a loading flag, a network message event and an error dialog event. loadMainData
 * checks connectivity, turns loading on and starts a request tagged mainRequest. The request's
 * observer calls back onRequestSuccess or onRequestResult, and both turn loading off before
 * checking the tag.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.prilavel.badesaba.R;

import java.util.List;

public class MainViewModel extends BaseAndroidViewModel implements BillResultListener {

    public ServiceFactory serviceFactory;

    public final MutableObservableValue errorLiveData = new MutableObservableValue();
    public final MutableObservableValue firstListLiveData = new MutableObservableValue();
    public final MutableObservableValue secondListLiveData = new MutableObservableValue();
    public final MutableObservableValue thirdListLiveData = new MutableObservableValue();
    public final MutableObservableValue fourthListLiveData = new MutableObservableValue();

    public final MutableObservableValue loadingLiveData = new MutableObservableValue();
    public final MutableObservableValue networkMessageLiveData = new MutableObservableValue();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public final void onRequestResult(int resultCode, String requestTag, List errors) {

        loadingLiveData.setValue(false);

        // Results with any other tag only clear the loading flag.
        if (requestTag.equals("mainRequest")) {
            Context context = application;
            // Codes below 599, other than -1, use the last error detail's message when it is
            // non-empty. Every other code, and an empty message, falls back to the generic
            // unexpected-error text. For example, code 400 with details a then b shows b's
            // message.
            if (resultCode < 599 && resultCode != -1) {
                String errorMessage = "";
                // Each pass overwrites the message, so only the last detail counts.
                for (ErrorDetail detail : (List<ErrorDetail>) errors) {
                    errorMessage = detail.getMessage();
                }

                if (errorMessage.isEmpty()) {
                    showErrorMessage(getStringById(R.string.error_str)
                            , ViewUtils2.resolveString(context, context, getStringById(R.string.error_un_expected), resultCode));
                } else {
                    showErrorMessage(getStringById(R.string.error_str)
                            , ViewUtils2.resolveString(context, context, errorMessage, resultCode));
                }
            } else {
                showErrorMessage(getStringById(R.string.error_str)
                        , ViewUtils2.resolveString(context, context, getStringById(R.string.error_un_expected), resultCode));
            }
        }
    }

    public final void loadMainData() {
        Context context = application;
        if (isNetworkAvailable()) {

            // Before the request starts, a false network event is posted with the no-network text;
            // the offline branch posts true with the same text.
            ViewUtils2.postBoolEvent(false
                    , context.getString(R.string.error_not_found_network), networkMessageLiveData);

            // Loading is set before subscribing. The request runs on the io scheduler, and its
            // observer reports back to this object on the main thread under the tag mainRequest.
            loadingLiveData.setValue(true);

            ((MainDataApi) ServiceFactory.getClient().create(MainDataApi.class)).getMainData()
                    .subscribeOn(RxSchedulers.io)
                    .observeOn(MainThreadSchedulers.getMainScheduler())
                    .subscribe(new RequestObserver(this, this, null, "mainRequest"));
        } else {
            ViewUtils2.postBoolEvent(true, context.getString(R.string.error_not_found_network)
                    , networkMessageLiveData);
            loadingLiveData.setValue(false);
        }
    }

    public final void showErrorMessage(String title, String message) {
        Callback callBack = new Callback();
        // Error dialogs are always marked cancelable.
        callBack.cancelable = true;
        ViewUtils2.postTwoStringEvent(title, message, callBack, errorLiveData);
    }

    @Override
    public final void onRequestSuccess(String requestTag, int resultCode, Object data) {
        loadingLiveData.setValue(false);

        if (requestTag.equals("mainRequest")) {
            CharityListResponse response = (CharityListResponse) data;

            // Each list is published only when present, so a missing list keeps its previous
            // value. Sliders go to the third list, purposes to the second, tags to the first and
            // charities to the fourth.
            if (response != null) {

                if (response.getSliders() != null) {
                    List thirdList = response.getSliders();
                    thirdListLiveData.setValue(thirdList);
                }

                if (response.getPurposes() != null) {
                    List secondList = response.getPurposes();
                    secondListLiveData.setValue(secondList);
                }

                if (response.getTags() != null) {
                    List firstList = response.getTags();
                    firstListLiveData.setValue(firstList);
                }

                if (response.getCharities() != null) {
                    List fourthList = response.getCharities();
                    fourthListLiveData.setValue(fourthList);
                }
            }
        }
    }
}
