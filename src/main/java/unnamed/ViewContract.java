/*
 * Contract for a view that shows and hides progress and receives its presenter.
 */
package unnamed;

public interface ViewContract {
    void showProgress();
    void hideProgress();
    void setPresenter(ConnectionError presenter);
}
