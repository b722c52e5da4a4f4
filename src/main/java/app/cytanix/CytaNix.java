package app.cytanix;

import app.auth.usecase.AsyncToggleUseCase;
import app.auth.usecase.AuthStatusChecker;

/**
 * دو سرویس مرتبط با کارت را در کنار هم نگه می‌دارد.
 */
public final class CytaNix {
    /**
     * Both fields are set once in the constructor; null is not checked.
     */
    public final AuthStatusChecker first;
    public final AsyncToggleUseCase second;

    public CytaNix(AuthStatusChecker first, AsyncToggleUseCase second) {
        this.first = first;
        this.second = second;
    }
}
