/*
 * Provides a lazily created singleton that ensures the Accounts SQLite table exists, plus static
 * helpers that map Account objects to ContentValues, rebuild them from cursor rows and look one up
 * by id. All database access goes through getDatabase, which takes the connection from
 * MthDatabase and throws when it is null. The CREATE TABLE statement runs when
 * Companion.getInstance first constructs the instance.
 */
package unnamed;

import app.database2.MthDatabase;

import com.prilavel.account.data.model.account.AccountModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Objects;

public final class AccountTable {

    public static final Companion Companion = new Companion(null);
    public static AccountTable instance;

    /**
     * Uses CREATE TABLE IF NOT EXISTS, so running against an existing table changes nothing; any
     * failure is only printed and the instance is still created.
     */
    private AccountTable() {
        try {
            SQLiteDatabase db;
            db = getDatabase();
            StringBuilder sb = new StringBuilder();
            sb.append("CREATE TABLE IF NOT EXISTS Accounts (");

            String[] columns = new String[]{
                    "Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL",
                    "PhoneNumber TEXT NOT NULL",
                    "AuthorizationToken TEXT NOT NULL",
                    "Name TEXT NOT NULL",
                    "Gender TEXT NOT NULL",
                    "BirthDate LONG",
                    "UpdatedAt LONG NOT NULL"
            };
            sb.append(String.join(", ", columns));
            sb.append(");");
            String createSql = sb.toString();
            db.execSQL(createSql);

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public AccountTable(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Column names must match the CREATE TABLE list above and the reads in fromCursor.
     */
    public static ContentValues toContentValues(AccountModel a){

        final ContentValues contentValues = new ContentValues();
        contentValues.put("Id", a.getId());
        contentValues.put("PhoneNumber", a.getPhoneNumber());
        contentValues.put("AuthorizationToken", a.getAuthorizationToken());
        contentValues.put("Name", a.getName());
        contentValues.put("Gender", a.getGender());
        contentValues.put("BirthDate", a.getBirthDate());
        contentValues.put("UpdatedAt", a.getUpdatedAt());
        return contentValues;

    }
    /**
     * Throws NullPointerException if a NOT NULL text column comes back null and
     * IllegalArgumentException if a column is absent; BirthDate stays null when the stored value
     * is SQL NULL.
     */
    public static AccountModel fromCursor(Cursor cursor) {

        return new AccountModel(
                cursor.getLong(cursor.getColumnIndexOrThrow("Id")),
                Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("PhoneNumber"))),
                Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("AuthorizationToken"))),
                Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("Name"))),
                Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("Gender"))),
                cursor.isNull(cursor.getColumnIndexOrThrow("BirthDate")) ? null : cursor.getLong(cursor.getColumnIndexOrThrow("BirthDate")),
                cursor.getLong(cursor.getColumnIndexOrThrow("UpdatedAt"))
        );

    }

    /**
     * Makes sure the table exists (the first call creates the instance, which runs CREATE TABLE);
     * the form MainApplication2 calls at start.
     */
    public static AccountTable init() {
        return Companion.getInstance();
    }

    public static SQLiteDatabase getDatabase() {
        MthDatabase dbHelper = MthDatabase.getInstance();
        SQLiteDatabase db = dbHelper.openDatabase();
        Objects.requireNonNull(db);
        return db;
    }

    public static AccountModel findById(long id) {
        // Placeholder returned when the query fails or finds no row, so callers never receive null
        // from this method.
        AccountModel account = new AccountModel();
        // The id is a long, so concatenating it yields a plain numeric literal that needs no
        // quoting.
        StringBuilder sb = new StringBuilder("SELECT * FROM Accounts WHERE Id = ");
        sb.append(id);
        String query = sb.toString();
        Cursor cursor;
        try {
            cursor = getDatabase().rawQuery(query, null);
        } catch (Exception e) {
            e.printStackTrace();
            return account;
        }

        try {
            // Only the first matching row is read; Id is the primary key, so there is at most one.
            if (cursor.moveToFirst()) {
                account = fromCursor(cursor);
            }

            VoidResult voidResult = VoidResult.INSTANCE;

        } catch (Throwable t) {
            // Exceptions from reading end up printed with the placeholder returned, while a thrown
            // Error escapes the Exception catch and propagates.
            try {
                // Closes the cursor, keeping t as the primary failure.
                kotlin.io.CloseableKt.closeFinally(cursor, t);
                throw t;
            } catch (Exception e) {
                e.printStackTrace();
                return account;
            }
        }

        try {
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return account;
    }

    public static final class Companion {


        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AccountTable getInstance() {


            AccountTable result;
            // The outer and inner blocks lock the same Companion monitor, which the thread may
            // re-enter, so the instance is created at most once.
            synchronized (this) {
                result = AccountTable.instance;
                if (result == null) {
                    synchronized (this) {
                        result = AccountTable.instance;

                        if (result == null) {
                            AccountTable instance = new AccountTable(null);
                            AccountTable.instance = instance;
                            result = instance;
                        }
                    }
                }
            }
            return result;
        }
    }
}
