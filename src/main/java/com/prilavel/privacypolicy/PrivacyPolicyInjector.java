package com.prilavel.privacypolicy;

import app.ui.widget.ToolbarBuilder;

public abstract class PrivacyPolicyInjector {
    /**
     * Writes a package-private field, so this helper must stay in the activity's package.
     */
    public static void setBuilder(PrivacyAndPolicyActivity privacyAndPolicyActivity, ToolbarBuilder toolbarBuilder) {
        privacyAndPolicyActivity.builder = toolbarBuilder;
    }
}
