/*
 * Holds the token from a login-verification response, filled from the JSON field "token"; equality
 * and hashing depend on the token alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class LoginVerifyModel {
    @SerializedName("token")
    private String token;

    public final String getToken() {
        return this.token;
    }

    public LoginVerifyModel(String token) {
        this.token = token;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LoginVerifyModel(token=");
        builder.append(this.token);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash comes from the token only, which keeps it consistent with equals.
        return this.token.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be a
        // LoginVerifyModel whose token matches under the null-tolerant areEqual.
        if (this != other) {
            if (!(other instanceof LoginVerifyModel)) {
                return false;
            }

            LoginVerifyModel model = (LoginVerifyModel)other;
            if (!Intrinsics.areEqual(this.token, model.token)) {
                return false;
            }
        }

        return true;
    }
}
