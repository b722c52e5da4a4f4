/*
 * Contract for reporting a card refresh: either an error, or completion with toast text.
 */
package app.cardupdate;

public interface CardUpdateListener {
    void onErrorUpdateCards();

    void onFinishUpdateCards(String text);
}
