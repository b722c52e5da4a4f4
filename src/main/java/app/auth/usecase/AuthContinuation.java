/*
 * Holds the resumable state of AuthVerificationInteractor.handleVerificationResponse as a Kotlin
 * coroutine continuation. On resume, invokeSuspend records the delivered value and calls back into
 * that method with this object, whose public fields hold the repository, token and response
 * between suspensions.
 */
package app.auth.usecase;

import com.prilavel.calendar.authenticationverification.data.datasources.remote.model.AuthenticationVerificationResponseModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthContinuation extends ContinuationImpl {
    public AuthVerificationInteractor repository;

    public String token;

    public AuthenticationVerificationResponseModel authResponse;

    public Object suspendResult;

    public int resumeState;

    public final AuthVerificationInteractor owner;

    public AuthContinuation(AuthVerificationInteractor completion, Continuation $completion) {
        super($completion);
        this.owner = completion;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.suspendResult = p0;
        // Sets only the sign bit of resumeState and leaves the low step bits as they are, so a
        // step of 2 becomes 0x80000002.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.handleVerificationResponse(null, null, this);
    }
}
