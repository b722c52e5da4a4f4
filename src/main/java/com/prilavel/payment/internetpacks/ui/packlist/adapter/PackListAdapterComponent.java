package com.prilavel.payment.internetpacks.ui.packlist.adapter;

/**
 * Declares no members, so it adds nothing beyond its type.
 */
public interface PackListAdapterComponent {
}
