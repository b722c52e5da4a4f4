/*
 * Handles the outcome of a theme prompt. Confirming opens the theme when its text is present and
 * otherwise forces the theme details view model to reload; dismissing does nothing.
 */
package unnamed;

import android.text.TextUtils;

public class EmptyTextDelegate implements ApiResultListener {

    public final EmptyTextNavigator navigator;
    public final ThemeModel model;

    public EmptyTextDelegate(EmptyTextNavigator navigator, ThemeModel model) {
        this.navigator = navigator;
        this.model = model;
    }

    @Override
    public final void onConfirm() {

        // TextUtils.isEmpty treats null and empty text alike, so both take the reload branch.
        if (!TextUtils.isEmpty(model.text))
            navigator.openTheme(model);
        else {
            // The navigator's fragment must be a ThemeDetailsFragment here, or the cast throws
            // ClassCastException.
            ThemeDetailsViewModel viewModel = ((ThemeDetailsFragment) navigator.fragment).viewModel;
            viewModel.forceRefresh = true;
            viewModel.refresh();
        }
    }

    @Override
    public final void onDismiss() {

    }
}
