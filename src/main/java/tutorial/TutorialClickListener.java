/*
 * Callback that TutorialPresenter calls after both a target tap and a cancel.
 */
package tutorial;

public interface TutorialClickListener {
    void onClickTutorial();
}
