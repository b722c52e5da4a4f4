/*
 * Holds a message as raw bytes and parses it against a default instance only when its value is
 * needed. equals, hashCode and toString all go through the parsed value, so calling them may
 * trigger parsing. The nested iterator wraps map entries whose values are lazy fields so that
 * callers see parsed messages. Replacing an entry's value drops the stored bytes and any parsed
 * copy in favour of the new message.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class LazyField
    extends LazyFieldBase
{
    public final MessageLite defaultValue;

    public LazyField(MessageLite defaultValue, ExtensionRegistry extensionRegistry, ByteString bytes)
    {
        super(extensionRegistry, bytes);
        this.defaultValue = defaultValue;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Equality and hashing both follow the parsed message, which keeps them consistent with
        // each other.
        return getValue(defaultValue).equals(obj);
    }

    @Override
    public final int hashCode()
    {
        return getValue(defaultValue).hashCode();
    }

    @Override
    public final String toString()
    {
        return getValue(defaultValue).toString();
    }

    public static class LazyEntryIterator
        implements Iterator
    {
        public final Iterator iterator;

        public LazyEntryIterator(Iterator<Map.Entry<Object, Object>> it)
        {
            iterator = it;
        }

        public final boolean hasNext()
        {
            return iterator.hasNext();
        }

        public final Object next()
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            // Only entries holding a LazyField are wrapped; all others are returned unchanged.
            if (entry.getValue() instanceof LazyField) {
                return new LazyEntry(entry, null);
            }
            return entry;
        }

        public final void remove()
        {
            iterator.remove();
        }

    }

    public static class LazyEntry
        implements Map.Entry
    {
        public final Map.Entry entry;

        public final Object getKey()
        {
            return entry.getKey();
        }

        public final Object getValue()
        {
            LazyField lazyField = (LazyField)entry.getValue();
            // A null value in the map stays null rather than being parsed.
            if (lazyField == null) {
                return null;
            }
            return lazyField.getValue(lazyField.defaultValue);
        }

        public final Object setValue(Object obj)
        {
            // Only messages are accepted; any other value is rejected and null is returned.
            if (obj instanceof MessageLite)
            {
                LazyField lazyField = (LazyField)entry.getValue();
                MessageLite eq = (MessageLite)obj;
                MessageLite previousValue = lazyField.value;
                // Clearing the parsed copy and the bytes makes the new message the only source for
                // later reads.
                lazyField.parsedValue = null;
                lazyField.bytes = null;
                lazyField.value = eq;
                return previousValue;
            }
            Errors.unsupported("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            return null;
        }

        private LazyEntry(Map.Entry<Object, LazyField> entry2)
        {
            entry = entry2;
        }

        /**
         * The marker argument is unused; it only selects this public constructor.
         */
        public LazyEntry(Map.Entry entry2, LazyFieldAccessMarker marker)
        {
            this(entry2);
        }

    }

}
