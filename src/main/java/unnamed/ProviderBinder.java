/*
 * Type token for LoginData; the constructor ignores its preferences argument.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

class ProviderBinder extends TypeToken<LoginData> {
	public ProviderBinder(AppPreferences preferences) {}
}
