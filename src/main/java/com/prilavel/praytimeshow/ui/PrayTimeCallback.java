/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.prilavel.praytimeshow.ui;

public interface PrayTimeCallback {

}
