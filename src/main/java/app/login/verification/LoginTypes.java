/*
 * Holds a static EnumEntriesList of LoginMode, built once at class load from LoginMode.values().
 */
package app.login.verification;

import app.enums.EnumEntriesList;

import com.google.common.reflect.j;
import com.prilavel.login.data.model.LoginMode;

public abstract class LoginTypes {

    public static final EnumEntriesList<LoginMode> entries = j.i(LoginMode.values());
}
