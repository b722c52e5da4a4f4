/*
 * Switches emoji processing on or off for a TextView through one of two strategies chosen at
 * construction. EnabledHelper edits the view directly: it adds or removes its EmojiInputFilter in
 * the view's filters and wraps or unwraps the transformation method. WrapperHelper only records
 * the flag in an inner EnabledHelper and passes filters and transformations through unchanged.
 * HelperInternalBase supplies the do-nothing defaults both override.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final HelperInternalBase helper;

    public static class EnabledHelper extends HelperInternalBase {
        public final EmojiInputFilter filter;
        public boolean enabled = true;
        public final TextView textView;

        public EnabledHelper(TextView textView) {
            this.textView = textView;
            this.filter = new EmojiInputFilter(textView);
        }

        @Override
        public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
            if (!this.enabled) {
                SparseArray sparseArray = new SparseArray(1);
                for (int i = 0; i < inputFilterArr.length; i++) {
                    InputFilter inputFilter = inputFilterArr[i];
                    if (inputFilter instanceof EmojiInputFilter) {
                        sparseArray.put(i, inputFilter);
                    }
                }
                if (sparseArray.size() == 0) {
                    return inputFilterArr;
                }
                int length = inputFilterArr.length;
                InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length - sparseArray.size()];
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    if (sparseArray.indexOfKey(i3) < 0) {
                        inputFilterArr2[i2] = inputFilterArr[i3];
                        i2++;
                    }
                }
                return inputFilterArr2;
            }
            // When enabled, this helper's own filter is appended only if that exact instance is
            // absent: [A] becomes [A, filter], while an array already holding it is returned
            // untouched.
            int length2 = inputFilterArr.length;
            for (int i4 = 0; i4 < length2; i4++) {
                if (inputFilterArr[i4] == this.filter) {
                    return inputFilterArr;
                }
            }
            InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length + 1];
            System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length2);
            inputFilterArr3[length2] = this.filter;
            return inputFilterArr3;
        }

        @Override
        public final boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public final void setEnabled(boolean z5) {
            // The flag is stored first because wrapTransformation and applyFilters both read it;
            // the view is then updated at once.
            this.enabled = z5;
            this.textView.setTransformationMethod(wrapTransformation(this.textView.getTransformationMethod()));
            TextView textView = this.textView;
            textView.setFilters(applyFilters(textView.getFilters()));
        }

        @Override
        public final void updateTransformation(boolean z5) {
            // Rewraps only when the caller passes true.
            if (z5) {
                this.textView.setTransformationMethod(wrapTransformation(this.textView.getTransformationMethod()));
            }
        }

        @Override
        public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            // Disabled unwraps to the original method; enabled leaves wrapped and password
            // transformations as they are and wraps anything else, so a method is never wrapped
            // twice.
            if (!this.enabled) {
                return transformationMethod instanceof EmojiTransformationWrapper ? ((EmojiTransformationWrapper) transformationMethod).original : transformationMethod;
            } else if ((transformationMethod instanceof EmojiTransformationWrapper) || (transformationMethod instanceof PasswordTransformationMethod)) {
                return transformationMethod;
            } else {
                return new EmojiTransformationWrapper(transformationMethod);
            }
        }
    }

    public static class HelperInternalBase {
        /**
         * Defaults: filters and transformations pass through, and isEnabled reports false.
         */
        public InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
            return inputFilterArr;
        }

        public boolean isEnabled() {
            return false;
        }

        public void setEnabled(boolean z5) {
        }

        public void updateTransformation(boolean z5) {
        }

        public TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            return transformationMethod;
        }
    }

    /**
     * Keeps the enabled flag in an EnabledHelper but never touches the TextView, so toggling it
     * has no visible effect through this helper.
     */
    public static class WrapperHelper extends HelperInternalBase {
        public final EnabledHelper helper;

        public WrapperHelper(TextView textView) {
            this.helper = new EnabledHelper(textView);
        }

        @Override
        public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
            return inputFilterArr;
        }

        @Override
        public final boolean isEnabled() {
            return this.helper.enabled;
        }

        @Override
        public final void setEnabled(boolean z5) {
            this.helper.enabled = z5;
        }

        @Override
        public final void updateTransformation(boolean z5) {
        }

        @Override
        public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            return transformationMethod;
        }
    }

    public EmojiTextViewHelper(TextView textView, boolean z5) {
        // A null textView is rejected before either helper is built; false selects WrapperHelper
        // and true selects EnabledHelper.
        Checks.checkNotNull(textView, "textView cannot be null");
        if (!z5) {
            this.helper = new WrapperHelper(textView);
        } else {
            this.helper = new EnabledHelper(textView);
        }
    }

    /**
     * Defaults to the EnabledHelper strategy.
     */
    public EmojiTextViewHelper(TextView textView) {
        this(textView, true);
    }
}
