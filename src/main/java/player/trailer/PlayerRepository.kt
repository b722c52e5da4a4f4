/*
 * Keeps the app settings as a public property; the context is accepted but not stored.
 */
package player.trailer

import android.content.Context
import app.location3.AppSettings

class PlayerRepository(context: Context, val preference: AppSettings)
