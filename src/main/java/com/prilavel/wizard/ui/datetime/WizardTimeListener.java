/*
 * Declares WizardTimeListener, an interface with no methods.
 */
package com.prilavel.wizard.ui.datetime;

public interface WizardTimeListener {

}
