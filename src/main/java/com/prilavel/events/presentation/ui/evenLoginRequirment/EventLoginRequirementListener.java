/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.prilavel.events.presentation.ui.evenLoginRequirment;

public interface EventLoginRequirementListener {
}
