/*
 * Only modes 0, 4 and 7 wire the azan player to this view model, then prepare it and observe the
 * lifecycle.
 */
package com.prilavel.praytimeshow.ui

suspend fun PrayTimeViewModel.prepareAzanPlayer(mode: Int) {
    if (mode != 0 && mode != 4 && mode != 7) {
        return
    }
    mPlaySoundAzanRemind.setListener(this)
    mPlaySoundAzanRemind.prepareMediaPlayer(enterMode)
    lifecycle?.addObserver(mPlaySoundAzanRemind)
}
