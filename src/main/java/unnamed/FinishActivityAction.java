/*
 * Back-press handler that finishes the held object, which must be an EditObledexActivity or the cast
 * throws.
 */
package unnamed;

import com.prilavel.aghsat.ui.activity.EditObledexActivity;

public final class FinishActivityAction implements BackPressHandler {
	public final Object activity;

	public FinishActivityAction(Object activity) {
		this.activity = activity;
	}

	@Override
    public void onBackPressed() {
		((EditObledexActivity)this.activity).finish();
	}
}
