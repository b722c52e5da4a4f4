package app.location3;

import com.prilavel.update.data.model.ActivityLogManagementConfig;

import typetoken.ListStringTypeToken;

/**
 * Subclassing keeps ActivityLogManagementConfig readable by reflection from the generic superclass
 * despite erasure.
 */
class ActivityLogManagementConfigTypeToken extends ListStringTypeToken<ActivityLogManagementConfig> {
    public ActivityLogManagementConfigTypeToken() {}
}
