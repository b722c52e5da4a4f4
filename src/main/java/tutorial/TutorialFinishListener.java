/*
 * Callback with one no-argument method for the end of a tutorial.
 */
package tutorial;

public interface TutorialFinishListener {
    void onFinishTutorial();
}
