/*
 * Empty type that Hilt_RakatShomarActivity casts the result of generatedComponent to.
 */
package com.prilavel.rakatshomar.ui;

public interface RakatShomarComponent {
}
