package datewidget

import com.prilavel.badesaba.R

/**
 * The date notification's icons by day of month: index n holds day n's icon (1 to 31) and index 0
 * holds none, as UpdateFunctions' day table does. dayIcons are the day numbers drawn in the
 * notification and its previews, notificationIcons the status-bar icons of the date notification.
 */
object ColorIndexTable {
    @JvmField
    val dayIcons = intArrayOf(
        0,
        R.drawable.day1,
        R.drawable.day2,
        R.drawable.day3,
        R.drawable.day4,
        R.drawable.day5,
        R.drawable.day6,
        R.drawable.day7,
        R.drawable.day8,
        R.drawable.day9,
        R.drawable.day10,
        R.drawable.day11,
        R.drawable.day12,
        R.drawable.day13,
        R.drawable.day14,
        R.drawable.day15,
        R.drawable.day16,
        R.drawable.day17,
        R.drawable.day18,
        R.drawable.day19,
        R.drawable.day20,
        R.drawable.day21,
        R.drawable.day22,
        R.drawable.day23,
        R.drawable.day24,
        R.drawable.day25,
        R.drawable.day26,
        R.drawable.day27,
        R.drawable.day28,
        R.drawable.day29,
        R.drawable.day30,
        R.drawable.day31
    )

    @JvmField
    val notificationIcons = intArrayOf(
        0,
        R.drawable.notify1,
        R.drawable.notify2,
        R.drawable.notify3,
        R.drawable.notify4,
        R.drawable.notify5,
        R.drawable.notify6,
        R.drawable.notify7,
        R.drawable.notify8,
        R.drawable.notify9,
        R.drawable.notify10,
        R.drawable.notify11,
        R.drawable.notify12,
        R.drawable.notify13,
        R.drawable.notify14,
        R.drawable.notify15,
        R.drawable.notify16,
        R.drawable.notify17,
        R.drawable.notify18,
        R.drawable.notify19,
        R.drawable.notify20,
        R.drawable.notify21,
        R.drawable.notify22,
        R.drawable.notify23,
        R.drawable.notify24,
        R.drawable.notify25,
        R.drawable.notify26,
        R.drawable.notify27,
        R.drawable.notify28,
        R.drawable.notify29,
        R.drawable.notify30,
        R.drawable.notify31
    )
}
