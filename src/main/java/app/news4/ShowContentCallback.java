/*
 * Dispatches dialog and observer callbacks to ShowContentNewsFragment's static helpers; one
 * instance implements several listener interfaces, and its type matters only in onConfirm.
 */
package app.news4;

import app.data.TaggedValue;
import com.prilavel.news.ui.fragment.ShowContentNewsFragment;
import dialog.PermissionDenyListener;
import dialog.PermissionResultListener;
import dialog.SettingsPermissionListener;
import rx.ActionRunnable;

public final class ShowContentCallback implements PermissionDenyListener, SettingsPermissionListener, PermissionResultListener, ActionRunnable {
    public final ShowContentNewsFragment fragment;
    public final int type;

    public ShowContentCallback(ShowContentNewsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Type 2 loads the page, type 3 shows the result image, and every other type goes to the
        // error-webview confirm handler.
        switch (type) {
            case 2:
                ShowContentNewsFragment.invokeLoadPage(fragment);
                break;
            case 3:
                ShowContentNewsFragment.invokeShowResultImage(fragment);
                break;
            default:
                ShowContentNewsFragment.invokeManageConfirmErrorWebView(fragment);
                break;
        }
    }

    @Override
    public void accept(Object obj) {
        // The payload must be a TaggedValue; anything else throws ClassCastException.
        ShowContentNewsFragment.invokeObserverResolveProblemLambda(fragment, (TaggedValue) obj);
    }

    @Override
    public void onResult(boolean z) {
        // onResult and onCancel ignore type and pass the boolean result or the dismissal to the
        // save-HTML error handlers.
        ShowContentNewsFragment.invokeShowSaveHtmlErrorLambda(fragment, z);
    }

    @Override
    public void onCancel() {
        ShowContentNewsFragment.invokeShowSaveHtmlErrorDismissLambda(fragment);
    }
}
