/*
 * Click handler that clears one of three text inputs on a BindingHolder2, chosen by the index
 * fixed at construction.
 */
package unnamed;

import android.view.View;

public final class ClearTextClickListener implements View.OnClickListener {

    public final int index;
    public final BindingHolder2 binding;

    public ClearTextClickListener(BindingHolder2 bindingHolder2, int i) {
        this.index = i;
        this.binding = bindingHolder2;
    }

    @Override
    public void onClick(View view) {
        int i = this.index;

        final BindingHolder2 bindingHolder = this.binding;
        // Index 0 clears firstInput and 1 clears secondInput. Any other value, negatives included,
        // clears thirdInput.
        switch (i) {
            case 0: {
                bindingHolder.firstInput.setText("");
                return;
            }
            case 1: {
                bindingHolder.secondInput.setText("");
                return;
            }
            default: {
                bindingHolder.thirdInput.setText("");
            }
        }
    }
}
