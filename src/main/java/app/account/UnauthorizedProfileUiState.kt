/*
 * Immutable UI state that carries only a profile name and compares by value.
 */
package app.account

data class UnauthorizedProfileUiState(val profileName: String)
