/*
 * Display text held either as a string resource ID or as a literal string; asString turns either
 * into a String with a Context. The two nested subclasses are value types whose equality rests on
 * their single field, and asString chooses between them with instanceof.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

public abstract class UiText {

    /**
     * Chains to the private no-argument constructor, ignoring the marker argument; subclasses pass
     * null.
     */
    public UiText(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private UiText() {
    }

    public final String asString(Context context) {
        // A null context throws NullPointerException before any branch runs, even for literal text
        // that would not need the context.
        context.getClass();

        if (this instanceof ResourceUiText) {
            String resourceText = context.getString(((ResourceUiText) this).resourceId);
            // Rejects a null lookup result, so asString never returns null for a resource.
            resourceText.getClass();
            return resourceText;
        }
        if (this instanceof StringUiText) {
            return ((StringUiText) this).text;
        }

        // Any other subclass goes to ThrowHelper.throwUnsupported.
        ThrowHelper.throwUnsupported();
        return null;
    }

    public static final class ResourceUiText
            extends UiText {

        public final int resourceId;

        public ResourceUiText(int resourceId) {
            super((DefaultConstructorMarker) null);
            this.resourceId = resourceId;
        }

        @Override
        public boolean equals(Object other) {

            if (this == other) {
                return true;
            }
            if (!(other instanceof ResourceUiText)) {
                return false;
            }
            // Two instances are equal when they name the same resource ID, and hashCode returns
            // that ID, so equal instances hash alike.
            return this.resourceId == ((ResourceUiText) other).resourceId;
        }

        @Override
        public int hashCode() {
            return this.resourceId;
        }

        @Override
        public String toString() {
            return CommonUtils.concatWithInt(this.resourceId, "ResourceUiText(resourceId=", ")");
        }
    }

    public static final class StringUiText
            extends UiText {

        public final String text;

        public StringUiText(String text) {
            super((DefaultConstructorMarker) null);
            // A null text throws NullPointerException, so text is never null and hashCode can call
            // it directly.
            text.getClass();
            this.text = text;
        }

        @Override
        public boolean equals(Object other) {

            if (this == other) {
                return true;
            }
            if (!(other instanceof StringUiText)) {
                return false;
            }
            return Intrinsics.areEqual(this.text, ((StringUiText) other).text);
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return CommonUtils.concatThree("StringUiText(text=", this.text, ")");
        }
    }
}
