/*
 * Finds the feature flag with a given name in the current user's stored profile. The ProfileStore
 * comes from a synchronized lazy, so it is created once on first use and shared.
 */
package unnamed;

import app.profile.ProfileStore;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import com.prilavel.account.data.model.profile.EventFeatureFlags;
import com.prilavel.account.data.model.profile.ProfileModel;

public final class EventFeatureFlagResolver {

    public final Lazy flagsLazy =
            LazyFactory.createSynchronizedLazy(new ResultFactory(5));

    public final EventFeatureFlags findFeatureFlags(String featureKey) {
        // A null key fails here with NullPointerException.
        featureKey.getClass();

        ProfileStore flagsStore = (ProfileStore) flagsLazy.getValue();
        String currentUserId = flagsStore.getProfileId2();

        ProfileModel localProfile = flagsStore.getDatabase().findByProfileId(currentUserId);

        // No stored profile for the current user, or no item list, gives null instead of an error.
        if (localProfile == null) {
            return null;
        }

        Iterable flags = localProfile.getFeatureFlags().getItems();
        if (flags == null) {
            return null;
        }

        // Linear scan that returns the first item for which Intrinsics.areEqual(name, featureKey) holds, or null
        // when none does.
        for (Object element : flags) {
            EventFeatureFlags featureFlagResponseItem = (EventFeatureFlags) element;

            if (Intrinsics.areEqual(featureFlagResponseItem.getName(), featureKey)) {
                return featureFlagResponseItem;
            }
        }
        return null;
    }
}
