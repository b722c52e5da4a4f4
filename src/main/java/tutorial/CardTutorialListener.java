/*
 * Callback with one no-argument method for the end of the card tutorial.
 */
package tutorial;

public interface CardTutorialListener {
    void onFinishCardTutorial();
}
