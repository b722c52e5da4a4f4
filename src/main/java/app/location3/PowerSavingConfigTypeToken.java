package app.location3;

import com.prilavel.powersaving.data.model.remote.PowerSavingConfigModel;

import typetoken.ListStringTypeToken;

/**
 * Subclassing keeps PowerSavingConfigModel readable by reflection from the generic superclass
 * despite erasure.
 */
class PowerSavingConfigTypeToken extends ListStringTypeToken<PowerSavingConfigModel> {
    public PowerSavingConfigTypeToken() {}
}
