/*
 * Callback for a number picker's value changing from an old to a new value.
 */
package unnamed;

import com.lany.picker.NumberPicker;

public interface NumberPickerListener {

    void onValueChanged(NumberPicker picker , int oldVal, int newVal);
}
