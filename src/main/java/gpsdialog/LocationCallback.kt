package gpsdialog

/** What the invalid-location dialog's buttons ask of the screen that shows it. */
interface LocationCallback {
    fun gotoGPSSetting()

    fun retryGetDataGPS()
}
