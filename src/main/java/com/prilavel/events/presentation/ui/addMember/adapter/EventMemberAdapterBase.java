/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.prilavel.events.presentation.ui.addMember.adapter;

public abstract class EventMemberAdapterBase {
}
