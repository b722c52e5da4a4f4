/*
 * Subclassing Gson's TypeToken records ActivityLogManagementConfig as its type argument, which
 * Gson reads at runtime.
 */
package app.location3;

import com.prilavel.update.data.model.ActivityLogManagementConfig;

import com.google.gson.reflect.TypeToken;

class ActivityLogManagementConfigTypeToken extends TypeToken<ActivityLogManagementConfig> {
    public ActivityLogManagementConfigTypeToken() {}
}
