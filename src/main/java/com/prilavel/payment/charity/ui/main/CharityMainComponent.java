package com.prilavel.payment.charity.ui.main;

/** Entry point implemented by the fragment component that injects CharityMainFragment. */
public interface CharityMainComponent {
}
