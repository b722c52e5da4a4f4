/*
 * Pairs a context with an AccountRepository2 that is created new for each holder.
 */
package app.context;

import android.content.Context;

import account.work.AccountRepository2;

public final class ContextHolder {
    public final AccountRepository2 store = new AccountRepository2();

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
