package app.lazy;

import account.work.AccountRepository2;
import app.layout2.LazyFactory;
import kotlin.Lazy;

public final class SharedLazyHolder {

    /**
     * Each holder gets its own Lazy of the stored account (the login view models read it as
     * accountRepository; LazyInitializer.INSTANCE stands nowhere).
     */
    public final Lazy<AccountRepository2> accountRepository = LazyFactory.createLazy(AccountRepository2::new);

}
