/*
 * Parses a Uri's query string into a key-to-value map when the object is built, then answers key
 * lookups with a caller-supplied default. Each constructor calls parseQuery, which drops any
 * fragment, takes the text after the first '?' and splits it into pairs on '&' or a custom
 * separator. lookup stores the key and default in fields and then calls resolve, which reads those
 * fields.
 */
package com.prilavel.base.util.manageuri;

import android.net.Uri;

import java.util.HashMap;
import java.util.Iterator;

public final class UriQueryParser {

    public String separator;
    public final Uri uri;
    public HashMap params;
    public String query;
    public String key;
    public boolean useAliases = false;
    public String defaultValue;
    public HashMap aliases;

    public UriQueryParser(Uri uri) {
        this.uri = uri;
        parseQuery();
    }

    /**
     * The int argument is unused. The separator must be set before parseQuery runs, because
     * parsing reads it.
     */
    public UriQueryParser(Uri uri, int param) {
        this.uri = uri;
        separator = "@";
        parseQuery();
    }

    public final String lookup(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        useAliases = false;
        return resolve();
    }

    public final String resolve() {
        // parseQuery leaves params unset when the query is empty, so this check must come before
        // any params access.
        if (!query.isEmpty()) {
            String result;
            if (params.containsKey(key)) {
                result = (String) params.get(key);
                if (result == null) {
                    result = defaultValue;
                }
            } else if (useAliases) {
                Iterator iterator = aliases.keySet().iterator();
                do {
                    if (!iterator.hasNext()) {
                        return defaultValue;
                    }

                    String alias = (String) iterator.next();
                    if (params.containsKey(alias)) {
                        // Returns the aliases map's value for the first alias found in params, not
                        // that alias's query value.
                        result = (String) aliases.get(alias);
                        return result;
                    }
                } while (true);
            } else {
                result = defaultValue;
            }

            return result;
        } else {
            return defaultValue;
        }

    }

    public final void parseQuery() {
        // For example, "a?x=1&y#z" loses "#z", splits at the first '?', and gives the query
        // "x=1&y".
        String[] splitUri = uri.toString().trim().split("#", 2)[0].split("\\?", 2);

        if (splitUri.length > 1) {
            query = splitUri[1];
        } else {
            query = "";
        }

        if (!query.isEmpty()) {
            String[] queryParts;
            if (separator == null) {
                queryParts = query.split("&");
            } else {
                // split treats the separator as a regex; '@' matches itself literally.
                queryParts = query.split(separator);
            }

            params = new HashMap();
            String[] parts = queryParts;
            int count = queryParts.length;

            for (int index = 0; index < count; index++) {
                String part = parts[index];
                String[] keyValue = part.split("=", 2);
                // A part without '=', or with an empty value, maps to null. For example, "y" and
                // "y=" both store y->null, so containsKey finds the key and resolve returns the
                // default.
                if (keyValue.length >= 2 && !keyValue[1].isEmpty()) {
                    params.put(keyValue[0], keyValue[1]);
                } else {
                    params.put(keyValue[0], null);
                }
            }
        }
    }
}
