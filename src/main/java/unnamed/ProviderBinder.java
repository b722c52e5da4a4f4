/*
 * Type token for LoginData; the constructor ignores its preferences argument.
 */
package unnamed;

import app.location3.AppSettings;

import com.google.gson.reflect.TypeToken;

class ProviderBinder extends TypeToken<LoginData> {
	public ProviderBinder(AppSettings preferences) {}
}
