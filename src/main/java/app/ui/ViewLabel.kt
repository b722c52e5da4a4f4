package app.ui

import android.view.View
import android.widget.TextView

/**
 * The name a click log gives a tapped view (ViewTapLogListener's title): a TextView's text (buttons,
 * chips and check boxes are TextViews), else its content description; null when neither has any.
 */
fun View.getLabel(): String? {
    val text = (this as? TextView)?.text
    if (!text.isNullOrBlank()) return text.toString()
    return contentDescription?.takeIf { it.isNotBlank() }?.toString()
}
