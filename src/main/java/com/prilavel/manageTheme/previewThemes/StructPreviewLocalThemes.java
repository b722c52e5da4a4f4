/*
 * Holds LocalTheme entries in a public list that starts empty rather than null.
 */
package com.prilavel.manageTheme.previewThemes;

import java.util.ArrayList;
import java.util.List;

public class StructPreviewLocalThemes
{
    public List<LocalTheme> themes;

    public StructPreviewLocalThemes() {
        this.themes = new ArrayList<>();
    }
}
