/*
 * Declares a final class that has no fields or methods.
 */
package com.prilavel.events.presentation.ui.addMember.adapter;

public final class EventMemberAdapterUtil {
}
