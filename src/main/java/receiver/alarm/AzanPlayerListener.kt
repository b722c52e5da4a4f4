package receiver.alarm

/**
 * What the azan player (PlaySoundAzanRemind) tells its screen's view model: whether the sound is
 * on (the mute icon), that the screen no longer needs to stay on, and that the sound has ended.
 */
interface AzanPlayerListener {
    fun azanSoundStatus(playing: Boolean)

    fun diableKeepScreen()

    fun onCompleteSound()
}
