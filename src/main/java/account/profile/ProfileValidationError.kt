/*
 * Holds per-field validation flags, which may be null, and whether account changes may be
 * submitted.
 */
package account.profile

data class ProfileValidationError(
    val hasNameError: Boolean?,
    val hasBirthDateError: Boolean?,
    val canSubmitAccountChanges: Boolean
)
