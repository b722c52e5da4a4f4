/*
 * Intercepts taps on links in a TextView before the stock link handling runs. On finger-up it
 * finds the clickable span under the finger and passes its URL to UriManager.checkLink; web links
 * first get device parameters appended. Only a check result with status 2 lets LinkMovementMethod
 * handle the tap, and every other result consumes it. Other actions go straight to the parent, and
 * any exception is reported as a handled event.
 */
package com.prilavel.ticket.ui.ticket_chat_screen.adapter

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

import app.calendar2.DeviceUtils
import app.download.UriManager

class DeviceInfoLinkMovementMethod(private val context: Context) : LinkMovementMethod() {
    companion object {
        private fun appendDeviceInfo(url: String): String {
            val osVersion = DeviceUtils.osVersion
            val b = Build.BRAND
            val vt = "3"
            val version = Build.VERSION.RELEASE
            var appendUrl = url
            // Picks the separator. A URL with no '?' gets one, and a query not already ending in
            // '?' or '&' gets '&', so "page?id=1" becomes "page?id=1&b=…&a=…&vt=3".
            if (url.contains("?", false).not()) {
                appendUrl = "$appendUrl?"
            } else if (!url.endsWith("?") && !url.endsWith("&")) {
                appendUrl = "$appendUrl&"
            }
            appendUrl = "$appendUrl" + "b=" + b + "&a=" + version + "&vt=" + vt
            return appendUrl
        }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return try {
            // Only finger-up is handled here.
            if (event.action == MotionEvent.ACTION_UP) {
                // Converts view coordinates to layout coordinates by removing padding and adding
                // scroll, so the lookup finds the right character after scrolling.
                var x = event.x.toInt()
                var y = event.y.toInt()
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                val links =
                    buffer.getSpans(off, off, ClickableSpan::class.java)
                if (links.isNotEmpty()) {
                    // Any ClickableSpan that is not a URLSpan throws here, and the catch then
                    // reports the tap as consumed.
                    var mUrl = (links[0] as URLSpan).url
                    // Only links whose check status is 2 are left to the default handling; all others are consumed here
                    if (UriManager(context).checkLink(
                            if (UriManager.isNotHttpLink(mUrl)) mUrl else appendDeviceInfo(
                                mUrl
                            )
                        ).status != 2
                    ) {
                        return true
                    }
                }
            }
            super.onTouchEvent(widget, buffer, event)
        } catch (ex: Exception) {
            true
        }
    }
}
