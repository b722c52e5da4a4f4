package app.profile2;

import account.work.AccountRepository;
import account.work.AccountRepository2;
import account.work.FetchAccountInfo;
import account.work.SendAccountInfo;
import app.firebase.AppUtils;
import com.prilavel.account.data.model.account.AccountInfoModel;
import com.prilavel.account.data.model.account.AccountModel;
import kotlin.coroutines.Continuation;

public final class AccountInfoSender {
    public final AccountRepository provider;

    public AccountInfoSender(AccountRepository2 provider) {
        this.provider = provider;
    }

    /**
     * Sends the local profile info while the server flag is unset, otherwise fetches instead; both
     * paths run through AppUtils.runWithContext.
     */
    public final Object sendAccountInfo(Continuation continuation) {
        AccountRepository2 accountRepo2 = (AccountRepository2) provider;
        AccountModel account = accountRepo2.loadAccount();
        String gender = account.getGender();
        // An empty gender is sent as null; getGender must not return null, or length() throws.
        AccountInfoModel model = new AccountInfoModel(
                account.getName(),
                gender.length() > 0 ? gender : null,
                account.getBirthDate(),
                account.getUpdatedAt()
        );
        // Send the profile info until the server has received it once
        if (!accountRepo2.getSession().prefs.getBoolean("isProfileInfoSendToServer", false)) {
            return AppUtils.runWithContext(
                    new SendAccountInfo(accountRepo2, model, null), continuation
            );
        }
        return AppUtils.runWithContext(
                new FetchAccountInfo(accountRepo2, null), continuation
        );
    }
}
