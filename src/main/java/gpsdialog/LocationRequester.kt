package gpsdialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.prilavel.badesaba.R

/**
 * The dialog shown when the location found is not usable. It offers the GPS settings, a retry and
 * a cancel. request() shows it with the given layout; each button closes it first, then tells the
 * callback.
 */
class LocationRequester(private val activity: Activity, private val layoutId: Int) {
    var callback: LocationCallback? = null

    /** The inflated layout, made on the first request() and kept for the next ones. */
    var customView: View? = null

    private var dialog: Dialog? = null

    fun request() {
        if (activity.isFinishing) return
        val view = customView ?: LayoutInflater.from(activity).inflate(layoutId, null).also {
            customView = it
            it.findViewById<View>(R.id.btn_turn_on_GPS).setOnClickListener {
                dialog?.dismiss()
                callback?.gotoGPSSetting()
            }
            it.findViewById<View>(R.id.btn_retry).setOnClickListener {
                dialog?.dismiss()
                callback?.retryGetDataGPS()
            }
            it.findViewById<View>(R.id.btn_cancel).setOnClickListener { dialog?.dismiss() }
        }
        val shown = dialog ?: Dialog(activity).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(view)
            dialog = it
        }
        if (!shown.isShowing) shown.show()
    }
}
