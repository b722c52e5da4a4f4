/*
 * Marker interface with no members; it declares no behavior.
 */
package com.prilavel.wizard.ui.main;

public interface WizardMarker {
}
