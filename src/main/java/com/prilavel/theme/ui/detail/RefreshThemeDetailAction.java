package com.prilavel.theme.ui.detail;

import app.function.NoArgFunction;
import app.shared.MultiRoleHandler;

/**
 * The holder's payload must be a ThemeDetailViewModel, or invoke throws ClassCastException.
 */
public final class RefreshThemeDetailAction implements NoArgFunction {
    public final MultiRoleHandler viewModelHolder;

    public RefreshThemeDetailAction(MultiRoleHandler viewModelHolder) {
        this.viewModelHolder = viewModelHolder;
    }

    @Override
    public final Object invoke() {
        ((ThemeDetailViewModel) viewModelHolder.payload).refresh();
        // No result is produced, so null is returned.
        return null;
    }
}
