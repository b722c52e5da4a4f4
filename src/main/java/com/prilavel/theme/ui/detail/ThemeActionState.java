/*
 * Action button states, each holding a string resource id for its label, except HIDDEN, which
 * holds 0.
 */
package com.prilavel.theme.ui.detail;

import androidx.annotation.StringRes;

public enum ThemeActionState {
    HIDDEN(0),
    APPLY(2131951987),
    DOWNLOAD(2131952690),
    UPDATE(2131954253);

    public final int textId;

    ThemeActionState(@StringRes int textId) {
        this.textId = textId;
    }
}
