/*
 * Empty type that the azan fragment's generated component is cast to.
 */
package com.prilavel.wizard.ui.azan;

public interface WizardAzanComponent {
}
