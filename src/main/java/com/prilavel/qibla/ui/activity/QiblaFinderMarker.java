/*
 * Final class with no members, fields or methods, so it holds no state.
 */
package com.prilavel.qibla.ui.activity;

public final class QiblaFinderMarker {
}
