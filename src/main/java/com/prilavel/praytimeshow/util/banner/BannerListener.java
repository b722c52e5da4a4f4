/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.prilavel.praytimeshow.util.banner;

public interface BannerListener {
}
