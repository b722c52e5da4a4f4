/*
 * Turns any error into a failed card-info result: the host gets an empty result with code -1.
 */
package unnamed;

public final class ResultCallback11 implements ErrorListener
{
    public final CardToCardHost target;
    
    public ResultCallback11(final TokenRequestSender tokenRequestSender, final CardToCardHost target) {
    
        this.target = target;
    }
    
    @Override
    public final void onResult(final BaseException ex) {
        final CardInfoResult result = new CardInfoResult();
    
        result.data = null;
        result.extra = null;
        result.message = null;
        result.code = -1;
    
        ((CardToCardDialog) this.target).onCardInfoResult(result, -1);
    }
}
