/*
 * Turns vertical drags on the player view into left-half or right-half swipe callbacks on the
 * fragment. A down event records position and time, picks the side, and checks whether the touch
 * began inside a central zone. Move events then report the drag as a signed percent of the view's
 * bottom coordinate, and the up event ends the swipe. Zone, side and swipe flags live in fields
 * that persist between events.
 */
package app.media.player2

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.prilavel.media.player.ui.player.PlayerFragment
import kotlin.math.abs

class PlayerSwipeListener(private val playerFragment: PlayerFragment) : View.OnTouchListener {
    var swipeActive = false
    var isRightSide = false
    var swipeStartedInZone = false
    var viewBottom = 0
    var viewRight = 0
    var zoneTop = 0
    var zoneBottom = 0
    var zoneEdgeTop = 0
    var zoneEdgeRight = 0
    var touchDownTime = 0L
    lateinit var lastEvent: MotionEvent
    var downX = 0f
    var downY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(player: View, event: MotionEvent): Boolean {

        viewRight = player.right
        viewBottom = player.bottom
        lastEvent = event

        // The zone is recomputed on every event. With bottom 1000 and right 2000, a down y must
        // fall in 200..800 and x in 100..1800; the left x bound is a tenth of bottom, not of
        // right.
        zoneTop = viewBottom / 5
        zoneBottom = viewBottom - zoneTop
        zoneEdgeTop = viewBottom / 10
        zoneEdgeRight = viewRight - viewRight / 10

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                swipeActive = false

                touchDownTime = System.currentTimeMillis()
                downX = lastEvent.x
                downY = lastEvent.y

                isRightSide = downX > viewRight / 2
                swipeStartedInZone =
                    (zoneTop <= downY.toInt() && downY.toInt() <= zoneBottom) && (zoneEdgeTop <= downX.toInt() && downX.toInt() <= zoneEdgeRight)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!swipeStartedInZone) return false
                try {
                    // Upward drags give positive values: downY 600, y 400 and bottom 1000 yield
                    // 20. Beyond 5 percent in either direction the swipe turns active and stays
                    // active until the next down.
                    var swipePercent = (-1 * (lastEvent.y - downY) * 100 / viewBottom).toInt()
                    if (!swipeActive && abs(swipePercent) > 5) swipeActive = true

                    if (isRightSide) playerFragment.onRightSideScreenSwipe(
                        swipeActive,
                        swipePercent
                    )
                    else playerFragment.onLeftSideScreenSwipe(swipeActive, swipePercent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            MotionEvent.ACTION_UP -> {
                playerFragment.hideSystemUI()
                val sideSwipActive = isRightSide
                if (swipeStartedInZone) playerFragment.onScreenSwipeEnd(sideSwipActive)
                // hideSystemUI runs on every up, and the event is reported as consumed only when
                // the touch lasted over 200 ms.
                return System.currentTimeMillis() - touchDownTime > 200
            }
        }

        return false
    }

}
