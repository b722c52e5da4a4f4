/*
 * Reads and writes the selected account in the "Accounts" table. The account table and the update
 * handler are created lazily on first use, with synchronized initialization. The selected account
 * id comes from AppSettings, and writes build an "Id = " where clause from the account's id.
 */
package unnamed;

import com.prilavel.account.data.model.account.AccountModel;
import app.location3.AppSettings;

import kotlin.Lazy;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class BillStore implements AccountDataSource {
    public final AppSettings prefs;
    public final Lazy accountTable$delegate;
    public final Lazy updateHandler$delegate;

    public BillStore(AppSettings appPreferences) {
        appPreferences.getClass();
        this.prefs = appPreferences;
        this.accountTable$delegate = LazyFactory.createSynchronizedLazy(new ServiceProvider2(3));
        this.updateHandler$delegate = LazyFactory.createSynchronizedLazy(new ServiceProvider2(4));
    }

    public BillStore() {
        this(AppSettings.getInstance(MainApplication2.Companion.getAppContext()));
    }

    public final AccountModel loadAccount() {
        AccountTable accountTable = (AccountTable) this.accountTable$delegate.getValue();
        // Unboxing through longValue() throws NullPointerException when no selected id is stored.
        long longValue = this.prefs.getSelectedAccountId().longValue();
        accountTable.getClass();
        return AccountTable.findById(longValue);
    }

    public final void updateAccount(AccountModel account) {
        ((AccountTable) this.accountTable$delegate.getValue()).getClass();
        String where = StringUtils.withPrefix(account.getId(), "Id = ");
        // Writes every column that toContentValues produces, unlike saveAccount.
        AccountTable.getDatabase().update("Accounts", AccountTable.toContentValues(account), where, null);
    }

    public final void saveAccount(AccountModel account) {
        ((AccountTable) this.accountTable$delegate.getValue()).getClass();
        String where = StringUtils.withPrefix(account.getId(), "Id = ");
        SQLiteDatabase database = AccountTable.getDatabase();
        ContentValues values = new ContentValues();
        values.put("Name", account.getName());
        values.put("Gender", account.getGender());
        // A null birth date is left out of the update, so the stored value stays as it was.
        if (account.getBirthDate() != null) {
            values.put("BirthDate", account.getBirthDate());
        }
        values.put("UpdatedAt", Long.valueOf(account.getUpdatedAt()));
        database.update("Accounts", values, where, null);
        ((UpdateHandler) this.updateHandler$delegate.getValue()).handle(account.getBirthDate());
    }
}
