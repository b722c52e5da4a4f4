/*
 * Ignores its input and builds a user analytics record: user id and user name from the stored user
 * info, an empty third field, then the current profile id applied through withProfileId.
 */
package unnamed;

public final class ProfileSyncFunction extends AppConfigMapper
{
    public final ProfileIdProvider profileIdProvider;
    public final SettingsStore settingsStore;

    public ProfileSyncFunction(ProfileIdProvider profileIdProvider, SettingsStore settingsStore) {
        this.profileIdProvider = profileIdProvider;
        this.settingsStore = settingsStore;
    }

    @Override
    public final Object transform(Object obj) {
        // settingsStore must actually be a BillStore here, otherwise the cast throws
        // ClassCastException.
        UserInfo userInfo = ((BillStore) this.settingsStore).getUserInfo();
        return ((AnalyticsEvent.User) null).withProfileId(new AnalyticsEvent.User(userInfo.getUserId(), userInfo.getUserName(), ""), this.profileIdProvider.getProfileId());
    }
}
