/*
 * Parses a URI's query string into a name-to-value map at construction, then answers lookups with
 * a caller-supplied default. The text after the first "?" is split on the separator ("&" unless
 * one is given, and treated as a regex) and then on "=". A name with no value is stored with null,
 * and lookup turns that into the default. A fallback path can also answer from keyMap when the
 * requested name is absent, but lookup always turns that path off.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Set;

public class UrlParams {
    public final Uri uri;
    public String separator;
    public String query;
    /**
     * Stays null when the query is empty; resolve checks the query before touching this map.
     */
    public HashMap params;
    public String key;
    public String defaultValue;
    public boolean fallbackEnabled = false;
    public HashMap keyMap;

    public UrlParams(Uri uri) {
        this.uri = uri;
        this.parseQuery();
    }

    public UrlParams(Uri uri, String separator) {
        this.uri = uri;
        // The separator must be set before parseQuery runs, or the default "&" is used.
        this.separator = separator;
        this.parseQuery();
    }

    public final String lookup(String param, String valueIfAbsent) {
        this.key = param;
        this.defaultValue = valueIfAbsent;
        // Resetting the flag means a lookup never uses the keyMap fallback.
        this.fallbackEnabled = false;

        return this.resolve();
    }

    public final String resolve() {
        String temp = this.defaultValue;
        if (!this.query.isEmpty()) {

            // A name present with a null value, as in "y=", still returns the default.
            if (this.params.containsKey(this.key)) {
                temp = (String) this.params.get(this.key);
                temp = temp != null ? temp : this.defaultValue;
            } else {
                if (this.fallbackEnabled) {
                    for (String key : (Set<String>) this.keyMap.keySet()) {
                        if (this.params.containsKey(key)) {
                            // The first keyMap key found in the query wins, and the value returned
                            // comes from keyMap, not from the query.
                            temp = (String) this.keyMap.get(key);
                            return temp;
                        }
                    }
                    temp = this.defaultValue;
                } else {
                    temp = this.defaultValue;
                }
            }
        }
        return temp;
    }

    public final void parseQuery() {
        String uriStr = this.uri.toString().trim();
        // The fragment after "#" is dropped, and the query runs from the first "?" to its end.
        String[] completeQuery = uriStr.split("#", 2)[0].split("\\?", 2);
        if (completeQuery.length > 1) {
            this.query = completeQuery[1];
        } else
            this.query = "";

        if (!this.query.isEmpty()) {
            String query = this.query;
            UrlParams querySplitter;
            String[] queryParams = null;
            if (this.separator == null)
                queryParams = query.split("&");
            else {
                queryParams = query.split(this.separator);
            }

            this.params = new HashMap();
            for (String queryParam : queryParams) {
                // Only the first "=" splits: "k=a=b" stores k→"a=b". Both "y=" and "z" store null.
                String[] param = queryParam.split("=", 2);
                if (param.length >= 2 && !param[1].isEmpty()) {
                    querySplitter = this;
                    querySplitter.params.put(param[0], param[1]);
                } else {
                    querySplitter = this;
                    querySplitter.params.put(param[0], null);
                }
            }
        }

    }

}
