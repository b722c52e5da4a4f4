/*
 * Callback for a spinner change that receives the newly chosen value and a day number.
 */
package app.adhan.coroutines;

public interface SpinnerValueListener {

    void onChangeSpinnerValue(int currentValue, int dayNo);
}
