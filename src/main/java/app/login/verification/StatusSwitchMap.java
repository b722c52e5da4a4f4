/*
 * Fills the table once at class load; statuses other than SUCCESS and ERROR keep the default 0.
 */
package app.login.verification;

import app.state.ResultStatus;

// Maps result status ordinals to switch case indices.
public abstract class StatusSwitchMap {
    public static final int[] STATUS_ORDINALS = new int[ResultStatus.values().length];

    static {
        // A missing constant raises NoSuchFieldError, which is swallowed so that entry stays 0.
        try {
            STATUS_ORDINALS[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            STATUS_ORDINALS[ResultStatus.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
