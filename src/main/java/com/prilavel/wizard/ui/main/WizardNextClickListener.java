/*
 * Callback with one no-argument method, invoked for a next-step click.
 */
package com.prilavel.wizard.ui.main;

public interface WizardNextClickListener {
    void onNextClick();
}
