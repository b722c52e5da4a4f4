/*
 * Pairs an Android Context with a freshly created account repository, both fixed at construction.
 */
package unnamed;

import android.content.Context;

import account.work.AccountRepository2;

public class ContextHolder {
    public final Context context;
    public final AccountRepository2 helper;

    public ContextHolder(Context context) {
        this.helper = new AccountRepository2();
        this.context = context;
    }
}
