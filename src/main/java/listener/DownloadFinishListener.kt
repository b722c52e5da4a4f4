package listener

/**
 * Told by DownloadSound when a sound download has finished, so the screen that set it (the sound
 * lists) can reload its rows.
 */
interface DownloadFinishListener {
    fun onDownloadFinish()
}
