/*
 * Enum with a single constant and no fields or methods.
 */
package unnamed;

public enum RestrictedApiAccess {
    I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS,
}
