/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.prilavel.base.util.manageuri;

public final class ManageUriHelper {
}
