/*
 * A view model that loads the charity list for a token and publishes the results. loadCharity
 * checks connectivity and fires the request. The response comes back through onSuccess or onError,
 * which clear the loading flag; on success applyCharity spreads the charity image over its
 * provinces and posts provinces and title.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.prilavel.payment.charity.data.remote.CharityApi;

import android.app.Application;

import com.prilavel.badesaba.R;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.model.CharityProvinceModel;

import java.util.List;

public class CharityViewModel extends BaseAndroidViewModel implements BillResultListener {
    public final ValueHolder4<List<CharityProvinceModel>> provinces = new ValueHolder4<>();
    public final ValueHolder4<OptionValue> networkState = new ValueHolder4<>();
    public final ValueHolder4<Boolean> loading = new ValueHolder4<>();
    public CharityModel charity;


    public final ValueHolder4<String> description = new ValueHolder4<>();

    /**
     * Sent with the request as is; an empty value is still sent.
     */
    public String token = "";
    public String title = "";
    public final ApiServiceProvider apiClient;

    public CharityViewModel(Application application, ApiServiceProvider apiClient) {
        super(application);
        this.apiClient = apiClient;
    }

    public void loadCharity() {
        if (IntentHelper.isNetworkAvailable(appContext)) {
            loading.post(true);
            // While online, the error state is posted as false along with the message text, which
            // clears any earlier offline error before the request starts.
            networkState.post(new OptionValue(false, appContext.getString(R.string.error_not_found_network)));
            ((CharityApi) ApiServiceProvider.getRetrofit().create(CharityApi.class)).getCharities(token)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ForwardingResponseHandler(this, this, null, ""));
        } else {
            // Offline: the error state is posted as true, and loading is never set, so the view
            // shows only the network error.
            networkState.post(new OptionValue(true, appContext.getString(R.string.error_not_found_network)));
        }
    }

    public void applyCharity(CharityModel model){
        // Each province receives the charity image as its extra, so provinces can show it without
        // holding the parent model.
        if (model.getImage() != null) {
            for (CharityProvinceModel province : (List<CharityProvinceModel>) model.getProvinces()) {
                province.setExtra(model.getImage());
            }
        }

        provinces.post(model.getProvinces());
        description.post(model.getTitle());
    }

    @Override
    public void onError(int serverCode, String errorMessage, List errorModelList) {
        // Failures only end the loading state; the previous provinces and description stay posted.
        loading.post(false);
    }

    @Override
    public void onSuccess(String success, int action, Object data) {
        loading.post(false);
        // The data is cast to CharityModel, so any other payload type throws here.
        applyCharity((CharityModel) data);
    }
}
