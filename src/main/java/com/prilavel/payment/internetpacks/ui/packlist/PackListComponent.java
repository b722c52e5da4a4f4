/*
 * Empty component type that the injectable pack list fragment casts its generated component to.
 */
package com.prilavel.payment.internetpacks.ui.packlist;

public interface PackListComponent {
}
