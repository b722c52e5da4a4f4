package proximity

import android.content.Context

/**
 * What the rakat counter is handed for working out the current prayer: the application context,
 * which the counter reads the day's prayer times and location settings through (the DI builds it
 * from the application context; the older Java counter named it pray.NearestPray).
 */
class NearestPrayProvider(@JvmField val context: Context)
