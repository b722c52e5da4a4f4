/*
 * Declares an empty final class with no fields or methods beyond the default constructor.
 */
package com.prilavel.search.ui.search;

public final class SearchPlaceholder {}
