/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.prilavel.base.ui.structure.mvvm;

public final class EmptyMvvmHolder {
}
