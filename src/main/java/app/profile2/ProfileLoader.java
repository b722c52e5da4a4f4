/*
 * Loads the stored account through AccountRepository2, and the IO dispatcher is handed to
 * SuspendUseCase at construction.
 */
package app.profile2;

import kotlinx.coroutines.Dispatchers;

import account.work.AccountRepository;
import account.work.AccountRepository2;
import app.usecase.SuspendUseCase;
import kotlin.coroutines.Continuation;

public final class ProfileLoader extends SuspendUseCase {
    public final AccountRepository accountRepository;

    public ProfileLoader(AccountRepository2 accountRepo) {
        super(Dispatchers.getIO());
        this.accountRepository = accountRepo;
    }

    @Override
    public final Object dispatchSuspended(Object param, Continuation continuation) {
        // param and continuation are ignored, and loadAccount's value is returned directly without
        // suspending.
        return ((AccountRepository2) accountRepository).loadAccount();
    }
}
