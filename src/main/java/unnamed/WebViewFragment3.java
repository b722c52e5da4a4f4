/*
 * A web-view screen that reports its outcome through RadioViewModel. The back key navigates within
 * the WebView's history. Saving publishes the view model's apiUrl to either resultLiveData or
 * errorLiveData, depending on loadSucceeded. Both are observed here with WebViewResultObserver.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.prilavel.badesaba.R;

public class WebViewFragment3 extends WebBaseFragment {

    public RadioViewModel viewModel;

    @Override
    public final int getLayoutResId() {
        return R.layout.web_view_layout;
    }

    @Override
    public final int getAlertLayoutResId() {
        return R.layout.web_view_alert;
    }

    @Override
    public final boolean handleBackPressed() {
        // With no WebView the back press is not consumed.
        WebView view = webView;
        if (view == null) {
            return false;
        }
        // Returns whether it could go back, so the press is consumed only when WebView history
        // existed.
        boolean canGoBack = view.canGoBack();
        if (view.canGoBack()) {
            view.goBack();
        }
        return canGoBack;
    }

    @Override
    public final void onSaveClicked() {
        // Both branches send the same apiUrl value; only the target live data differs.
        if (loadSucceeded)
            viewModel.resultLiveData.i(viewModel.apiUrl);
        else
            viewModel.errorLiveData.i(viewModel.apiUrl);
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void observeViewModel() {
        // Observer mode 1 handles results and mode 0 handles errors. Both are tied to this
        // fragment's lifecycle.
        viewModel.resultLiveData.e(this, new WebViewResultObserver(this, 1));

        viewModel.errorLiveData.e(this, new WebViewResultObserver(this, 0));

        // Hides the toolbar parent in the view returned by D1.
        D1().findViewById(R.id.cl_toolbar_parent).setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is only assigned here, and the other methods dereference it, so they rely on
        // onCreate having run first.
        viewModel = (RadioViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(RadioViewModel.class));
    }

}
