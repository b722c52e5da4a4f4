/*
 * Gives typed access to the views of a prayer-times layout whose root is a ConstraintLayout, with
 * a check box and a LinearLayout row for each of eight time slots. The static bind method looks up
 * every required child by resource id in a fixed order and builds the binding only when all of
 * them are present. Otherwise it logs the first id it could not find and returns null. Callers
 * then reach the check boxes and rows through the public final fields, and the layout root through
 * getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;

/**
 * Implements ViewBinding so that code written for any binding can obtain the root view. Every
 * field is assigned once, in the private constructor, and never changes afterwards.
 */
public final class PrayerTimesBinding implements ViewBinding {
    /**
     * This is the view passed to bind, kept after the cast to ConstraintLayout, so a layout whose
     * root is of another type cannot produce a binding.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * These are the check boxes for the eight slots, found under ids with the cb prefix. Each is
     * non-null because bind refuses to build a binding if any lookup returns null.
     */
    @NonNull
    public final CheckBoxCustom eveningCheckBox;

    @NonNull
    public final CheckBoxCustom ishaCheckBox;

    @NonNull
    public final CheckBoxCustom maghribCheckBox;

    @NonNull
    public final CheckBoxCustom midnightCheckBox;

    @NonNull
    public final CheckBoxCustom morningCheckBox;

    @NonNull
    public final CheckBoxCustom noonCheckBox;

    @NonNull
    public final CheckBoxCustom sunriseCheckBox;

    @NonNull
    public final CheckBoxCustom sunsetCheckBox;

    /**
     * These are the row containers for the same eight slots. They are looked up under ids with the
     * cl prefix but cast to LinearLayout, so the layout must declare them as LinearLayout or a
     * subclass for the casts in bind to succeed.
     */
    @NonNull
    public final LinearLayout eveningRoot;

    @NonNull
    public final LinearLayout ishaRoot;

    @NonNull
    public final LinearLayout maghribRoot;

    @NonNull
    public final LinearLayout midnightRoot;

    @NonNull
    public final LinearLayout morningRoot;

    @NonNull
    public final LinearLayout noonRoot;

    @NonNull
    public final LinearLayout sunriseRoot;

    @NonNull
    public final LinearLayout sunsetRoot;

    /**
     * It is private, so instances come only from bind, which has already checked that every
     * argument is non-null.
     */
    private PrayerTimesBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBoxCustom eveningCheckBox, @NonNull CheckBoxCustom ishaCheckBox, @NonNull CheckBoxCustom maghribCheckBox, @NonNull CheckBoxCustom midnightCheckBox, @NonNull CheckBoxCustom morningCheckBox, @NonNull CheckBoxCustom noonCheckBox, @NonNull CheckBoxCustom sunriseCheckBox, @NonNull CheckBoxCustom sunsetCheckBox, @NonNull LinearLayout eveningRoot, @NonNull LinearLayout ishaRoot, @NonNull LinearLayout maghribRoot, @NonNull LinearLayout midnightRoot, @NonNull LinearLayout morningRoot, @NonNull LinearLayout noonRoot, @NonNull LinearLayout sunriseRoot, @NonNull LinearLayout sunsetRoot, @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull TextView eveningText, @NonNull TextView ishaText, @NonNull TextView maghribText, @NonNull TextView midnightText, @NonNull TextView morningText, @NonNull TextView noonText, @NonNull TextView sunriseText, @NonNull TextView sunsetText) {
        this.rootView = rootView;
        this.eveningCheckBox = eveningCheckBox;
        this.ishaCheckBox = ishaCheckBox;
        this.maghribCheckBox = maghribCheckBox;
        this.midnightCheckBox = midnightCheckBox;
        this.morningCheckBox = morningCheckBox;
        this.noonCheckBox = noonCheckBox;
        this.sunriseCheckBox = sunriseCheckBox;
        this.sunsetCheckBox = sunsetCheckBox;
        this.eveningRoot = eveningRoot;
        this.ishaRoot = ishaRoot;
        this.maghribRoot = maghribRoot;
        this.midnightRoot = midnightRoot;
        this.morningRoot = morningRoot;
        this.noonRoot = noonRoot;
        this.sunriseRoot = sunriseRoot;
        this.sunsetRoot = sunsetRoot;
    }

    /**
     * Satisfies ViewBinding by returning the same view that was passed to bind.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * The view must already be inflated, because bind only searches its children and never
     * inflates anything. A missing required child gives a null result rather than an exception, so
     * callers must check the result before use.
     */
    public static PrayerTimesBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup and is reassigned before each one. After a break it
        // therefore still names the view that was missing, which the error path depends on.
        int id;
        // A labeled block used as a structured jump: any failed lookup breaks out to the error
        // path after the block and skips construction. The block itself always ends in a return.
        missingId:
        {
            // Lookups run in a fixed order (check boxes, rows, guidelines, text views) and stop at
            // the first miss, so only one absent id is ever reported. For example, if both cbNoon
            // and tvIshaText are absent, the log names cbNoon because check boxes are searched
            // first.
            id = R.id.cbEvening;
            CheckBoxCustom eveningCheckBox = (CheckBoxCustom) ViewBindings.findChildViewById(rootView, id);
            if (eveningCheckBox == null) {
                break missingId;
            }

            id = R.id.cbIsha;
            CheckBoxCustom ishaCheckBox = (CheckBoxCustom) ViewBindings.findChildViewById(rootView, id);
            if (ishaCheckBox == null) {
                break missingId;
            }

            id = R.id.cbMaghrib;
            CheckBoxCustom maghribCheckBox = (CheckBoxCustom) ViewBindings.findChildViewById(rootView, id);
            if (maghribCheckBox == null) {
                break missingId;
            }

            id = R.id.cbMidnight;
            CheckBoxCustom midnightCheckBox = (CheckBoxCustom) ViewBindings.findChildViewById(rootView, id);
            if (midnightCheckBox == null) {
                break missingId;
            }

            id = R.id.cbMorning;
            CheckBoxCustom morningCheckBox = (CheckBoxCustom) ViewBindings.findChildViewById(rootView, id);
            if (morningCheckBox == null) {
                break missingId;
            }

            id = R.id.cbNoon;
            CheckBoxCustom noonCheckBox = (CheckBoxCustom) ViewBindings.findChildViewById(rootView, id);
            if (noonCheckBox == null) {
                break missingId;
            }

            id = R.id.cbSunrise;
            CheckBoxCustom sunriseCheckBox = (CheckBoxCustom) ViewBindings.findChildViewById(rootView, id);
            if (sunriseCheckBox == null) {
                break missingId;
            }

            id = R.id.cbSunset;
            CheckBoxCustom sunsetCheckBox = (CheckBoxCustom) ViewBindings.findChildViewById(rootView, id);
            if (sunsetCheckBox == null) {
                break missingId;
            }

            // Only a null result takes the missing-id path. A view that exists under one of these
            // ids but is not a LinearLayout makes the cast throw ClassCastException instead.
            id = R.id.clEveningRoot;
            LinearLayout eveningRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (eveningRoot == null) {
                break missingId;
            }

            id = R.id.clIshaRoot;
            LinearLayout ishaRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ishaRoot == null) {
                break missingId;
            }

            id = R.id.clMaghribRoot;
            LinearLayout maghribRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (maghribRoot == null) {
                break missingId;
            }

            id = R.id.clMidnightRoot;
            LinearLayout midnightRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (midnightRoot == null) {
                break missingId;
            }

            id = R.id.clMorningRoot;
            LinearLayout morningRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (morningRoot == null) {
                break missingId;
            }

            id = R.id.clNoonRoot;
            LinearLayout noonRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (noonRoot == null) {
                break missingId;
            }

            id = R.id.clSunriseRoot;
            LinearLayout sunriseRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sunriseRoot == null) {
                break missingId;
            }

            id = R.id.clSunsetRoot;
            LinearLayout sunsetRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sunsetRoot == null) {
                break missingId;
            }

            // The three guidelines are also required: a layout lacking any of them makes bind log
            // and return null.
            id = R.id.guideline1;
            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            // The text views are the last group searched. Reaching the return below means all
            // twenty-seven children (8 check boxes, 8 rows, 3 guidelines, 8 texts) were found.
            id = R.id.tvEveningText;
            TextView eveningText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eveningText == null) {
                break missingId;
            }

            id = R.id.tvIshaText;
            TextView ishaText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ishaText == null) {
                break missingId;
            }

            id = R.id.tvMaghribText;
            TextView maghribText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (maghribText == null) {
                break missingId;
            }

            id = R.id.tvMidnightText;
            TextView midnightText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (midnightText == null) {
                break missingId;
            }

            id = R.id.tvMorningText;
            TextView morningText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (morningText == null) {
                break missingId;
            }

            id = R.id.tvNoonText;
            TextView noonText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noonText == null) {
                break missingId;
            }

            id = R.id.tvSunriseText;
            TextView sunriseText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sunriseText == null) {
                break missingId;
            }

            id = R.id.tvSunsetText;
            TextView sunsetText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sunsetText == null) {
                break missingId;
            }

            // The root is cast only here, after every child lookup has succeeded, so a wrong root
            // type shows up as a ClassCastException on an otherwise complete layout.
            return new PrayerTimesBinding((ConstraintLayout) rootView, eveningCheckBox, ishaCheckBox,
                    maghribCheckBox, midnightCheckBox, morningCheckBox, noonCheckBox, sunriseCheckBox,
                    sunsetCheckBox, eveningRoot, ishaRoot, maghribRoot, midnightRoot, morningRoot,
                    noonRoot, sunriseRoot, sunsetRoot, guideline1, guideline2, guideline3, eveningText,
                    ishaText, maghribText, midnightText, morningText, noonText, sunriseText, sunsetText);
        }
        // This is reached only through a break, so id still holds the id of the failed lookup, and
        // it is turned into its full resource name so the log message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        Logger2.error("Missing required view with ID: ".concat(missingId));
        // This path reports failure through logging and a null result, never by throwing, so every
        // caller must null-check the binding.
        return null;
    }
}
