/*
 * Empty marker interface; the base fragment casts its generated component to it before injecting.
 */
package com.prilavel.payment.charity.ui.list;

public interface CharityListEntryPoint {
}
