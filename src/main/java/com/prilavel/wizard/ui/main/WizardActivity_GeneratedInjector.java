package com.prilavel.wizard.ui.main;

/**
 * Marker type. Hilt_WizardActivity casts its generated component to it, then to AppActivityComponent.
 */
public interface WizardActivity_GeneratedInjector {
}
