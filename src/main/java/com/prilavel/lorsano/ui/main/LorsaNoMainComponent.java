/*
 * Marker interface with no members; the base fragment casts its generated component to it.
 */
package com.prilavel.lorsano.ui.main;

public interface LorsaNoMainComponent {
}
