/*
 * A dialog click handler that ends a CardToCardInitiator with an error result. Any button gives
 * the same outcome: result code 3, the stored errorType, and the static CardToCardInitiator.y
 * under "OrderID". After setting the result it calls finish.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.telnono.lib.mpl.view.CardToCardInitiator;

public final class ErrorResultClickListener implements DialogInterface.OnClickListener {
    public final int errorType;
    public final CardToCardInitiator initiator;

    public ErrorResultClickListener(CardToCardInitiator initiator, int errorType) {
        this.initiator = initiator;
        this.errorType = errorType;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent result = new Intent();
        result.putExtra("errorType", this.errorType);
        result.putExtra("OrderID", CardToCardInitiator.y);
        this.initiator.setResult(3, result);
        this.initiator.finish();
    }
}
