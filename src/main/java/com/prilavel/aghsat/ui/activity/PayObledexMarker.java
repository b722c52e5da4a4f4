/*
 * An empty interface with no methods; implementing it adds only the type.
 */
package com.prilavel.aghsat.ui.activity;

public interface PayObledexMarker {
}
