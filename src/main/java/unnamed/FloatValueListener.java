/*
 * Callback that receives one float through onValueChanged.
 */
package unnamed;

public interface FloatValueListener {

    void onValueChanged(float value);

}
