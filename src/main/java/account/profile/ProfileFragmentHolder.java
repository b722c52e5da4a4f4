/*
 * Wraps a ProfileFragment so it can be passed where a ProfileFragmentCallback is expected; it
 * declares no methods of its own.
 */
package account.profile;

import account.profile2.ProfileFragmentCallback;

import com.prilavel.account.ui.profile.ProfileFragment;

public final class ProfileFragmentHolder implements ProfileFragmentCallback {
    public final ProfileFragment fragment;

    public ProfileFragmentHolder(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }
}
