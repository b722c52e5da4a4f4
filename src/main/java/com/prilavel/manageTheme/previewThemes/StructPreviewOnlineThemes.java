/*
 * Bundles an initially empty OnlineTheme list with a PreviewUi field that the constructor leaves
 * null.
 */
package com.prilavel.manageTheme.previewThemes;

import java.util.ArrayList;
import java.util.List;

public class StructPreviewOnlineThemes
{
    public List<OnlineTheme> themes;
    public PreviewUi ui;

    public StructPreviewOnlineThemes() {
        this.themes = new ArrayList<>();
    }
}
