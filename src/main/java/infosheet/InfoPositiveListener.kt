package infosheet

import android.view.View

/** Told when the info sheet's confirm button is clicked. */
fun interface InfoPositiveListener {
    fun onPositiveClicked(view: View)
}
