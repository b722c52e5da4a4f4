/*
 * Empty type that MainInternetFragmentBase.inject casts the generated component to before reaching
 * FragmentComponent.
 */
package com.prilavel.payment.internetpacks.ui.main;

public interface MainInternetComponent {
}
