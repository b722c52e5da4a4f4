// The library roles of the merged (R8) class app.schedule.RecurrenceLoader, moved unchanged out of
// it: a Glide stream encoder, a Glide asset fetcher factory, a Retrofit call-to-continuation
// callback and an asset session factory. They are copies of library internals that no file calls
// under this name, so this file is left out (build/left-out.txt); the recurrence role stays in
// RecurrenceLoader.kt.
package app.schedule

import android.content.res.AssetManager
import android.text.TextUtils
import android.util.Log
import app.calendar2.CalendarUtils
import clock.CalendarConverter
import kotlin.coroutines.Continuation as Continuation2
import app.event.db.EventTable
import app.date.Epoch
import app.date.StructDate
import app.date.StructMonth
import app.date.TimeOfDay
import app.firebase.AppUtils
import app.model2.Event
import app.model2.Item
import network.Callback
import network.Options
import pool.ArrayPool
import session.AssetSession
import session.ServiceBinder
import session.Session
import session.SessionFactory
import session.SessionParams
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import java.util.TimeZone

/**
 * Each entry point casts delegate to a different type (ArrayPool, Continuation2, AssetManager).
 */
class RecurrenceLoaderLibraryRoles(val delegate: Any) : PhoneTextWatcher,
    ServiceBinder, SessionFactory, Callback {

    override fun encode(data: Any, file: File, options: Options): Boolean {
        val data = data as InputStream
        val pool = delegate as ArrayPool
        // The 64 KiB buffer is borrowed from the pool and is returned in finally on every path,
        // including failures.
        val byte_array = pool[ByteArray::class.java, 65536] as ByteArray
        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            while (true) {
                val len = data.read(byte_array)
                // True is returned only after read reports end of stream (-1). Any IOException
                // while copying gives false.
                if (len != (-1)) {
                    os.write(byte_array, 0, len)
                } else {
                    os.close()
                    return true
                }
            }
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG, so the failure is only logged when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            return false
        } finally {
            try {
                // This closes the stream when an exception interrupts the copy before the close in
                // the loop is reached.
                os?.close()
            } catch (e: IOException) {
                // Do nothing.
            }
            pool.put(byte_array)
        }
    }

    override fun createAssetFetcher(
        assetManager: AssetManager,
        path: String
    ): com.bumptech.glide.load.data.e_2<InputStream> {
        return com.bumptech.glide.load.data.k_2(assetManager, path, 1)
    }

    override fun onResponse(call: Call, response: ApiResponse) {
        (this.delegate as Continuation2).resumeWith(response)
    }

    override fun build(params: SessionParams): Session {
        return AssetSession(this.delegate as AssetManager, this);
    }

    override fun onFailure(call: Call, t: Throwable) {
        val failure = AppUtils.wrapException(t)
        (this.delegate as Continuation2).resumeWith(failure)
    }
}
