package app.core

import android.net.Uri

import com.prilavel.base.util.manageuri.UriQueryParser

/**
 * parse deep link parameters from url
 */
class DeepLinkParams {
    /**
     * Reading these before parse assigns them throws UninitializedPropertyAccessException.
     */
    lateinit var bid: String
    lateinit var pid: String
    lateinit var title: String

    /**
     * parse deep link parameters from deeplink url
     * @param url deepLink url
     */
    fun parse(url: String) {
        // An empty url leaves every field uninitialized rather than empty.
        if (url.isNotEmpty()) {
            val validUrl = Uri.parse(url)
            /**
             * use [UriQueryParser] to read value of query params
             */
            val parser = UriQueryParser(validUrl)
            bid = parser.lookup("bid", "")
            pid = parser.lookup("pid", "")
            title = parser.lookup("title", "")
        }
    }

    companion object {
        /**
         * append param to query string builder
         * @param stringBuilder query string builder
         * @param key param key to append
         * @param value param value, skipped when empty
         */
        @JvmStatic
        fun appendParam(stringBuilder: StringBuilder, key: String, value: String) {
            // The first param opens the query with "?" and later ones join with "&". For example,
            // bid=1 then pid=2 gives "?bid=1&pid=2".
            if (value.isNotEmpty()) {
                if (stringBuilder.indexOf("?") == -1)
                    stringBuilder.append("?")
                else
                    stringBuilder.append("&")

                // "%" is kept: values read by UriQueryParser are still percent-encoded.
                stringBuilder.append(key).append("=").append(Uri.encode(value, "%"))
            }
        }
    }

}
