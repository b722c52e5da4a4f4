/*
 * Type that the generated component is cast to during injection. It declares no methods.
 */
package com.prilavel.city.ui.activity;

public interface SendCityComponent {
}
