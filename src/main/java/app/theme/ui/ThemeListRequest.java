/*
 * Request callback for theme lists that picks its service name from the request type and hands its
 * subscription to the view model as soon as it starts.
 */
package app.theme.ui;

import com.prilavel.theme.ui.mainlist.ThemeMainListViewModel;

import io.reactivex.disposables.Disposable;

import payment.callback.ApiCallback;
import payment.callback.RequestCallback;

public final class ThemeListRequest extends RequestCallback {

    public final int requestType;
    public final ThemeMainListViewModel viewModel;

    public ThemeListRequest(final ThemeMainListViewModel themeMainListViewModel, final ApiCallback apiCallback, final int requestType) {
        // type 1 uses the category service name, any other type the all-themes one
        super(apiCallback, requestType == 1 ? "GetCategoryTheme" : "all_theme_web_service");
        this.requestType = requestType;
        this.viewModel = themeMainListViewModel;
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
        // Registering with the view model ties this request to the view model's other
        // subscriptions, and the same disposable is also kept in the inherited field.
        this.viewModel.addDisposable(disposable);
        this.disposable = disposable;
    }
}
