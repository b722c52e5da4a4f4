/*
 * Mutable holder that pairs a Gson JsonObject with enabled, loaded and status; only enabled can be
 * set by a constructor.
 */
package app.jsonmodel;

import com.google.gson.JsonObject;

public final class JsonHolder {
    public boolean enabled;
    public boolean loaded;
    public JsonObject json;
    public int status;

    public JsonHolder(boolean enabled){
        this.enabled = enabled;
    }

    public JsonHolder() {
    }
}
