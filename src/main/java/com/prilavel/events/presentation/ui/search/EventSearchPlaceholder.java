/*
 * Empty final class: it declares no fields, constructors or methods.
 */
package com.prilavel.events.presentation.ui.search;

public final class EventSearchPlaceholder {
}
