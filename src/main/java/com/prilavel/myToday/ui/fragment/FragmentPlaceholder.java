/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package com.prilavel.myToday.ui.fragment;

public final class FragmentPlaceholder {}
