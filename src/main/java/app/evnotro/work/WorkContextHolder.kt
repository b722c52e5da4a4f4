package app.evnotro.work

import android.content.Context

/**
 * Supplies the Context that EvnotroEnqueueAction uses to get WorkManager.
 */
class WorkContextHolder(val context: Context)
