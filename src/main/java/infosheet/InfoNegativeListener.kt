package infosheet

import android.view.View

/** Told when the info sheet's cancel button is clicked. */
fun interface InfoNegativeListener {
    fun onNegativeClicked(view: View)
}
