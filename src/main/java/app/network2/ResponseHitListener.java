package app.network2;

/**
 * Receives the reply to a news hit report (unnamed.NewsHitReporter): the HTTP status, the body, the
 * API version header and the hit's count type (1 a visit, 2 to 4 the content's images, 5 an ad).
 */
public interface ResponseHitListener {

    void onResponseHit(int statusCode, byte[] body, String responseCode, int countType);
}
