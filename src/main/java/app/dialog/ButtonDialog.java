/*
 * Abstract BaseDialog subclass that also handles clicks and holds a static flag array.
 */
package app.dialog;

import android.view.View;

public abstract class ButtonDialog extends BaseDialog implements View.OnClickListener {

    public static final boolean[] flags = new boolean[4];

    protected ButtonDialog() {
        super(null, 0);
    }
}
