/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package com.prilavel.myToday.ui.activity;

public final class ActivityPlaceholder {}
