/*
 * Two no-argument notifications, one for completion and one for an error.
 */
package app.calendar2;

public interface LoadCallback {
    void onComplete();
    void onError2();

}
