/*
 * Drives the end icon of a text field that works as an exposed dropdown. toggleDropdown flips the
 * checked state and shows or dismisses the AutoCompleteTextView popup. setUpEditText wires touch
 * and dismiss listeners onto the field. createAnimators builds the show and hide animators and
 * fetches the accessibility manager, so it must run before toggles, setUpEditText or accessibility
 * events. Accessibility clicks and focus events also toggle the popup and record a dirty flag with
 * a timestamp, so a second toggle arriving right after is swallowed.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;

public class DropdownMenuEndIconDelegate extends EndIconDelegate {

    public final int showDuration;
    public final int hideDuration;
    public final TimeInterpolator interpolator;
    public final ClickHandler onClickListener = new ClickHandler(this, 7);
    public final FocusChangeHandler onFocusChangeListener = new FocusChangeHandler(this, 3);
    public final TouchExplorationHandler touchExplorationListener = new TouchExplorationHandler(this);

    /**
     * Set after an accessibility-driven toggle; the next toggleDropdown within 300 ms clears it
     * instead of toggling.
     */
    public boolean dropdownPopupDirty;

    public boolean isEndIconChecked;

    public boolean dropdownPopupDirtyOnFocusChangeApplied;

    /**
     * Long.MAX_VALUE makes the elapsed time in toggleDropdown negative until the first
     * accessibility toggle, so the dirty flag is cleared and toggles proceed.
     */
    public long dropdownPopupDirtyTime = Long.MAX_VALUE;

    public AutoCompleteTextView autoCompleteTextView;

    public AccessibilityManager accessibilityManager;
    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;

    public DropdownMenuEndIconDelegate(EndCompoundLayout endIconLayout) {
        super(endIconLayout);

        showDuration = MotionUtils.resolveInt(endIconLayout.getContext(), R.attr.motionDurationShort3, 67);
        hideDuration = MotionUtils.resolveInt(endIconLayout.getContext(), R.attr.motionDurationShort3, 50);
        interpolator = MotionUtils.resolveInterpolator(endIconLayout.getContext(), R.attr.motionEasingLinearInterpolator, Easing.LINEAR);
    }

    @Override
    public final void dismissDropdownOnFocus() {
        // Dismisses only when touch exploration is on, the field has an input type and editText
        // has lost focus; the task is posted to the field's queue in every case.
        if (accessibilityManager.isTouchExplorationEnabled() && AutoCompleteUtils.hasInputType(autoCompleteTextView)
                && !editText.hasFocus()) {
            autoCompleteTextView.dismissDropDown();
        }
        autoCompleteTextView.post(new PostedTask(this, 22));
    }

    public final void toggleDropdown() {
        if (autoCompleteTextView == null)
            return;
        // Example: if the accessibility toggle happened 120 ms ago, l is 120, so the flag stays
        // set, this toggle is skipped and the flag is cleared. At 400 ms, or when l is negative,
        // the flag is reset first and the toggle runs.
        long l = SystemClock.uptimeMillis() - dropdownPopupDirtyTime;
        // A toggle right after an accessibility-triggered one is ignored.
        if (l < 0L || l > 300L)
            dropdownPopupDirty = false;
        if (!dropdownPopupDirty) {
            setEndIconChecked(!isEndIconChecked);
            // Focus is taken only when opening; closing leaves focus where it is.
            if (isEndIconChecked)
                autoCompleteTextView.requestFocus();
            if (isEndIconChecked) {
                autoCompleteTextView.showDropDown();
            } else {
                autoCompleteTextView.dismissDropDown();
            }
            return;
        }
        // A swallowed toggle consumes the flag, so only one follow-up toggle is ignored.
        dropdownPopupDirty = false;
    }

    @Override
    public final int getEndIconContentDescriptionResId() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getEndIconDrawableResId() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return this.onFocusChangeListener;
    }

    /**
     * Any nonzero icon type counts as enabled.
     */
    @Override
    public final boolean isIconEnabled(int iconType) { return iconType != 0; }

    @Override
    public final boolean isIconChecked() {
        return isEndIconChecked;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @Override
    public final AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationStateChangeListener() {
        return touchExplorationListener;
    }

    @Override
    public final void setUpEditText(EditText editText) {
        // Only an AutoCompleteTextView gets listeners and the visible icon; any other EditText
        // only logs the warning.
        if (editText instanceof AutoCompleteTextView) {
            autoCompleteTextView = (AutoCompleteTextView) editText;
            autoCompleteTextView.setOnTouchListener(new DropdownTouchListener(this,0));
            autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
            autoCompleteTextView.setThreshold(0);

            final TextInputLayout textInputLayout = this.textInputLayout;
            textInputLayout.setErrorIconDrawable(null);

            // Input type 0 means a non-typing field. With touch exploration on, 2
            // (IMPORTANT_FOR_ACCESSIBILITY_NO) hides editText from accessibility services. This
            // reads accessibilityManager, so createAnimators must already have run.
            if (editText.getInputType() == 0 && accessibilityManager.isTouchExplorationEnabled()) {
                this.editText.setImportantForAccessibility(2);
            }
            textInputLayout.setEndIconVisible(true);
            return;
        }
        Logger.warn("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
    }

    /**
     * Acts only when the value changes. Each change cancels showAnimator and starts hideAnimator,
     * so both must exist from createAnimators.
     */
    public final void setEndIconChecked(boolean endIconChecked) {
        if (isEndIconChecked != endIconChecked) {
            isEndIconChecked = endIconChecked;
            showAnimator.cancel();
            hideAnimator.start();
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(NodeInfo info) {
        // A field without an input type is announced as a Spinner.
        if (!AutoCompleteUtils.hasInputType(autoCompleteTextView)) {
            info.setClassName(Spinner.class.getName());
        }
        // API 26 and later read isShowingHintText directly, while older levels read boolean
        // property 4; in either case a showing hint is cleared.
        if (Build.VERSION.SDK_INT >= 26 ? info.nodeInfo.isShowingHintText() : info.getBooleanProperty(4)) {
            info.setHintText(null);
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        if (this.accessibilityManager.isEnabled()) {
            if (!AutoCompleteUtils.hasInputType(autoCompleteTextView)) {
                // 32768 is TYPE_VIEW_ACCESSIBILITY_FOCUSED, 8 is TYPE_VIEW_FOCUSED and 1 is
                // TYPE_VIEW_CLICKED. A click always toggles; a focus event toggles only when the
                // icon is checked but no popup is showing, which brings the two back in step.
                final boolean endIconChecked = event.getEventType() == 32768 || event.getEventType() == 8;
                final boolean b = endIconChecked && this.isEndIconChecked && !this.autoCompleteTextView.isPopupShowing();
                if (event.getEventType() == 1 || b) {
                    this.toggleDropdown();
                    // Stamped after toggling, so a following toggle within 300 ms is swallowed.
                    this.dropdownPopupDirty = true;
                    this.dropdownPopupDirtyTime = SystemClock.uptimeMillis();
                }
            }
        }
    }

    @Override
    public final void createAnimators() {
        // Show runs 0 to 1 and hide runs 1 to 0, both with the shared interpolator; only hide gets
        // an end listener.
        final ValueAnimator showAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        showAnimator.setInterpolator(interpolator);
        showAnimator.setDuration(showDuration);
        showAnimator.addUpdateListener(new AnimationUpdateHandler(this,3));
        this.showAnimator = showAnimator;

        final ValueAnimator hideAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        hideAnimator.setInterpolator(interpolator);
        hideAnimator.setDuration(hideDuration);
        hideAnimator.addUpdateListener(new AnimationUpdateHandler(this,3));
        this.hideAnimator = hideAnimator;
        hideAnimator.addListener(new AnimationEndListener(this));
        // Fetched here, so every method that reads accessibilityManager depends on createAnimators
        // having run first.
        this.accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
    }

    @Override
    public final void removeListeners() {
        // Clears only the listeners setUpEditText installed; the field is null if it was never an
        // AutoCompleteTextView.
        final AutoCompleteTextView autoCompleteTextView = this.autoCompleteTextView;
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnTouchListener((View.OnTouchListener) null);
            autoCompleteTextView.setOnDismissListener((AutoCompleteTextView.OnDismissListener) null);
        }
    }
}
