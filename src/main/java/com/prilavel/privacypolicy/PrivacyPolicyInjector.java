package com.prilavel.privacypolicy;

import unnamed.ToolbarController;

public abstract class PrivacyPolicyInjector {
    /**
     * Writes the activity's toolbar builder field, which onCreate reads.
     */
    public static void setBuilder(PrivacyAndPolicyActivity privacyAndPolicyActivity, ToolbarController.ToolbarBuilder toolbarBuilder) {
        privacyAndPolicyActivity.toolbarBuilder = toolbarBuilder;
    }
}
