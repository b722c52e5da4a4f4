/*
 * Callback that receives the suggested theme whose row the user tapped.
 */
package com.prilavel.theme.ui.detail.adapter;

import com.prilavel.theme.data.model.detail.ThemeDetailResponse;

public interface SuggestedThemeClickListener {
    void onSuggestThemeClick(ThemeDetailResponse.SuggestedTheme theTheme);
}
