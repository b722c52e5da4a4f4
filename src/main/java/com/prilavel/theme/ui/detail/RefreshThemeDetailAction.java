package com.prilavel.theme.ui.detail;

import app.function.NoArgFunction;

/**
 * Refreshes the theme detail page once the all-themes list is saved.
 */
public final class RefreshThemeDetailAction implements NoArgFunction {
    public final ThemeDetailViewModel viewModel;

    public RefreshThemeDetailAction(ThemeDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.refresh();
        // No result is produced, so null is returned.
        return null;
    }
}
