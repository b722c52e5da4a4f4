package app.geo

import androidx.annotation.DrawableRes
import org.osmdroid.util.GeoPoint

/**
 * One marker of the qibla map: where it stands, its icon (0 for a point that is not drawn) and the
 * angle in degrees that the icon is turned by (0 leaves it as it is).
 */
data class MarkerInfo(
    val point: GeoPoint,
    @DrawableRes val icon: Int,
    val rotation: Double = 0.0,
)
