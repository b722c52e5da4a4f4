/*
 * Records PowerSavingConfigModel as the TypeToken type argument so Gson can deserialize to it.
 */
package app.location3;

import com.prilavel.powersaving.data.model.remote.PowerSavingConfigModel;

import com.google.gson.reflect.TypeToken;

class PowerSavingConfigTypeToken extends TypeToken<PowerSavingConfigModel> {
    public PowerSavingConfigTypeToken() {}
}
