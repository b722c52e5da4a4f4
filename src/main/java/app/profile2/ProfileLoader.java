package app.profile2;

import account.work.AccountRepository;
import account.work.AccountRepository2;
import player.BasePlayer;
import kotlin.coroutines.Continuation;
import rz.DispatcherHolder;

public final class ProfileLoader extends BasePlayer {
    public final AccountRepository accountRepository;

    public ProfileLoader(AccountRepository2 accountRepo) {
        super(DispatcherHolder.IO);
        this.accountRepository = accountRepo;
    }

    @Override
    public final Object dispatchSuspended(Object param, Continuation continuation) {
        // The cast always holds because the constructor only accepts an AccountRepository2; both
        // arguments are ignored.
        return ((AccountRepository2) accountRepository).loadAccount();
    }
}
