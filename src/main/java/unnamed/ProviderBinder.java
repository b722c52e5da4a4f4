/*
 * Type token for LoginData; the constructor ignores its preferences argument.
 */
package unnamed;

class ProviderBinder extends TypeToken<LoginData> {
	public ProviderBinder(AppPreferences preferences) {}
}
