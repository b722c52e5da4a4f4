/*
 * Clamps a percentage to 0..100 and stores the given value scaled by it.
 */
package app.ui.progress;

public final class PercentScaler {
    public int baseValue;
    public int percent;
    public float scaledValue;

    public final void applyPercent(float value, int newPercent) {
        this.percent = newPercent;
        if (newPercent > 100) {
            this.percent = 100;
        } else if (newPercent < 0) {
            this.percent = 0;
        }
        // Uses float arithmetic: value 250 with newPercent 150 clamps to 100 and gives 250.0,
        // while newPercent 40 gives 100.0.
        this.scaledValue = (value * this.percent) / 100;
    }
}
