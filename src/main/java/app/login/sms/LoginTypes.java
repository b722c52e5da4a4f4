/*
 * Keeps, in one static field, what j.i returns for every LoginMode value.
 */
package app.login.sms;

import com.google.common.reflect.j;

import com.prilavel.login.data.model.LoginMode;

public abstract class LoginTypes {
    public static final ty.b_2 loginTypeEntries = j.i(LoginMode.values());
}
