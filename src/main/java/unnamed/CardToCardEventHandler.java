/*
 * Turns a failure into a numeric code and reports it, with a null first argument, to the
 * card-to-card initiator taken from the token sender's context.
 */
package unnamed;

import com.telnono.lib.mpl.view.CardToCardInitiator;

public final class CardToCardEventHandler implements ErrorListener {
    public final TokenRequestSender target;

    public CardToCardEventHandler(TokenRequestSender tokenInteractor) {
        this.target = tokenInteractor;
    }

    @Override
    public final void onEvent(BaseException throwable) {
        // Types are tested in order, so an exception matching several branches gets the first
        // code; unknown types give -1.
        int code;
        if (throwable instanceof AuthException) {
            code = 2;
        } else if (throwable instanceof ServerException) {
            code = 1000;
        } else if (throwable instanceof ValidationException) {
            code = 1001;
        } else if (throwable instanceof WrappedException) {
            code = 1002;
        } else {
            code = -1;
        }

        ((CardToCardInitiator) TokenRequestSender.getAppContext(target)).c(null, code);
    }
}
