/*
 * One node of a persistent key-to-value chain: each element holds one key, its value and the rest
 * of the chain in next. get walks the chain until a key matches. minusKey rebuilds only the nodes
 * in front of a change and returns this when nothing differs, so callers can compare by identity.
 * toString collects the elements and joins them between braces.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

// Represents a context element that holds a key, value, and next element in a chain.
public final class ContextElement extends TypedAttributes {

    // The key identifying this element.
    public final ConstantSource key;

    // The value associated with this key.
    public final Object value;

    // The next element in the chain.
    public final TypedAttributes next;

    public ContextElement(ConstantSource key, Object value, TypedAttributes next) {
        super(null);
        this.key = key;
        this.value = value;
        this.next = next;
    }

    @Override
    public final Object get(TypeKey key) {
        // On a match the value goes through Class.cast, which throws ClassCastException when it is
        // not of the key's class instead of returning a wrong type.
        if (key.equals(this.key)) {
            // Cast the stored value to the key's Java class
            return KotlinClasses.toJavaClass(key).cast(this.value);
        }
        // Unmatched keys are handed down the chain; the last node decides what a miss returns.
        return this.next.get(key);
    }

    @Override
    public final TypedAttributes minusKey(TypeKey key, Object context) {
        TypedAttributes updatedNext = this.next;
        ConstantSource currentKey = this.key;

        // A matching key drops this element from the chain
        TypedAttributes effectiveContext = updatedNext;

        // A matching key drops only this node and keeps next unchanged. The recursive call passes
        // null, so only this top-level call can add a new entry.
        if (!key.equals(currentKey)) {
            TypedAttributes processedNext = this.next.minusKey(key, null);
            if (processedNext != this.next) {
                // Create a new ContextElement with updated next
                effectiveContext = new ContextElement(currentKey, this.value, processedNext);
            } else {
                // Keeping the same object signals "no change" to the caller one level up.
                effectiveContext = this;
            }
        }

        // If context is provided, return a new ContextElement with context
        if (context != null) {
            // With a non-null context the call acts as a replace: the key is removed below and the
            // new value is placed at the front.
            return new ContextElement(key, context, effectiveContext);
        }

        // Otherwise, return the effective context
        return effectiveContext;
    }

    @Override
    public final String toString() {
        // Create a list of elements in reverse order
        ListHelpers list = new ListHelpers(1);
        ContextElement currentElement = this;
        TaskDispatcher visitor = new TaskDispatcher(currentElement, 12);
        ChainSequence sequence = new ChainSequence(visitor, list);
        Collection collection = SequenceUtils.toList(sequence);

        List processedCollection;
        if (collection.size() <= 1) {
            processedCollection = CollectionsKt.toList(collection);
        } else {
            processedCollection = CollectionsKt.toMutableList(collection);
            // Reversed before joining; a list of zero or one element needs no reversal and is only
            // copied.
            Collections.reverse(processedCollection);
        }

        // Build the string representation
        ListHelpers toStringHelper = new ListHelpers(2);

        String result = CollectionsKt.joinToString(
                processedCollection,
                ", ",
                "{",
                "}",
                -1,
                "...",
                toStringHelper
        );

        return result;
    }
}
