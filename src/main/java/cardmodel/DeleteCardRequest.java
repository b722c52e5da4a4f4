package cardmodel;

/**
 * A saved card's delete request: the card (number or token), the session token, and the card's position in the list
 * that the reply removes it from.
 */
public final class DeleteCardRequest {
    public String card;
    public String token;
    public int position;
}
