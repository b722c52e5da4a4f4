/*
 * Builds a ProfileInfoRequest from the stored Account and runs one of two blocks through xq1.h
 * with the caller's continuation. The "isProfileInfoSendToServer" preference decides which block
 * runs.
 */
package unnamed;

import com.prilavel.account.data.model.account.AccountModel;

public final class ProfileInfoSender {
    public final DataSourceOwner repository;

    public ProfileInfoSender(final DataSourceOwner repository) {
        this.repository = repository;
        this.repository.getClass();
    }

    public final Object sendProfileInfo(final pc1 continuation) {
        // The repository must be a BillStore, or this cast throws ClassCastException.
        final BillStore billStore = (BillStore) this.repository;
        final AccountModel account = billStore.getAccount();
        final String name = account.getName();
        final String email = account.getEmail();
        // An empty email is sent as null, and getEmail() must not return null because length() is
        // called on it.
        final ProfileInfoRequest request = new ProfileInfoRequest(name, email.length() > 0 ? email : null, account.getBirthDate(), account.getUserId());
        // The profile info is sent only once; afterwards the already-sent path is taken.
        if (!billStore.preferences.prefs.getBoolean("isProfileInfoSendToServer", false)) {
            return xq1.h(new SendProfileInfoBlock(billStore, request, null), continuation);
        }
        return xq1.h(new ProfileInfoSentBlock(billStore, null), continuation);
    }
}
