/*
 * Empty component type that the profile fragment's injection step casts to.
 */
package com.prilavel.wizard.ui.profile;

public interface WizardProfileComponent {}
