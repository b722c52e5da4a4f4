package com.prilavel.media.video.ui;

/**
 * The component type that HiltFavoriteVideoFragment's inject casts generatedComponent() to; it calls no member on it.
 */
public interface FavoriteVideoFragmentComponent {
}
