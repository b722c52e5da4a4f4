/*
 * Tells whether the loaded account holds a usable authorization token.
 */
package app.profile2;

import account.work.AccountRepository;
import account.work.AccountRepository2;
import kotlin.text.StringsKt;

public final class ProfileIdCheck {
    public final AccountRepository accountRepository;

    public ProfileIdCheck(AccountRepository2 repository) {
        this.accountRepository = repository;
    }

    public final boolean hasProfileId() {
        String token = ((AccountRepository2) accountRepository).loadAccount().getAuthorizationToken();
        // Blank means empty or whitespace only, so a token made only of spaces still gives false.
        return !StringsKt.isBlank(token);
    }
}
