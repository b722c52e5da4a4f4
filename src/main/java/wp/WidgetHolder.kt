/*
 * Keeps a context and a value built by LazyFactory on first access.
 */
package wp

import android.content.Context
import app.layout2.LazyFactory

class WidgetHolder(val context: Context) {
    private val lazyComponent = lazy(LazyFactory(this, 3))

}
