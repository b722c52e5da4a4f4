/*
 * The colour picker of the widget settings screens: ColorBoxDialog's swatches, the picked colour
 * handed to the screen's IndexListener (onIndexSelected) once setup() has built the dialog.
 */
package unnamed;

import android.content.Context;

import colorpicker.ColorBoxDialog;

public class ColorPickerDialog extends ColorBoxDialog {

    public IndexListener listener;

    public ColorPickerDialog(Context context, int currentColor) {
        super(context, currentColor);
        setListener(color -> {
            if (listener != null) listener.onIndexSelected(color);
        });
    }
}
