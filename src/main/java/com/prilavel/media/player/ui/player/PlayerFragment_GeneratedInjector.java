package com.prilavel.media.player.ui.player;

/**
 * The type that PlayerBaseFragment's inject casts the fragment's generated component to.
 */
public interface PlayerFragment_GeneratedInjector {
    void injectPlayerFragment(PlayerFragment fragment);
}
