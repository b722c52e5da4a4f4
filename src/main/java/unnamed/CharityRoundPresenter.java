/*
 * Requests charity rounds on the IO scheduler and handles the outcome on the main thread.
 * CharityRoundObserver receives this presenter as its listener together with the tag. onSuccess
 * accepts only results with that tag and casts the payload to OperatorList. The view must be set
 * before any callback arrives, since both callbacks dereference it.
 */
package unnamed;

import com.prilavel.payment.charity.data.remote.CharityApi;

import android.content.Context;

import java.util.List;

public class CharityRoundPresenter implements LifecycleObserver2, BillResultListener {
    public final Context context;
    public CharityRoundView view;
    public final DisposableGroup compositeDisposable;
    public final CharityModel model;

    public CharityRoundPresenter(Context context, CharityModel model) {
        this.context = context;
        this.model = model;
        compositeDisposable = new DisposableGroup();
    }

    public final void loadCharityRounds() {
        Context context = this.context;
        // When IntentHelper.check fails, no request is made and the view gets no callback at all.
        if (IntentHelper.check(context)) {
            if (IntentHelper.check(context)) {
                String type = "charity_round_webservice";
                ((CharityApi) CharityModel.getApiClient().create(CharityApi.class)).getCharityRounds().subscribeOn(BackgroundSchedulers.IO).observeOn(MainThreadSchedulers.getMainScheduler()).subscribe(new CharityRoundObserver(this, this, null, type));
            }
        }
    }

    @Override
    public final void onError(int code, String tag, List list) {
        view.showError();
    }

    @OnLifecycle(AppLifecycle.Event.ON_STOP)
    public void onStopView() {
        compositeDisposable.clear();
    }

    @Override
    public final void onSuccess(String tag, int code, Object o) {
        // Tags are compared ignoring case; results with any other tag are dropped without notice.
        if ("charity_round_webservice".equalsIgnoreCase(tag)) {
            OperatorList operatorList = (OperatorList) o;
            view.showRounds(operatorList);
        }
    }
}
