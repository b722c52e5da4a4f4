/*
 * Writes the tags field of a LogConfig3 to the output. Each tag in a key's set is written with
 * that key, and a key with an empty set is written once with a null value. A null config writes
 * nothing. The field name is always "tags" with flag false, whatever the constructor receives.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class TagsFieldSerializer extends MapKey {
    public TagsFieldSerializer(String str, Class cls, boolean flag) {
        super("tags", cls, false);
    }

    @Override // unnamed.MapKey
    public final void serialize(Object obj, Options3 output) {
        LogConfig3 logConfig = (LogConfig3) obj;
        if (logConfig == null) {
            return;
        }
        TagMap tags = logConfig.data.tags;
        TagMapIterator iterator = new TagMapIterator(tags);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!((Set) entry.getValue()).isEmpty()) {
                for (Object tag : (Set) entry.getValue()) {
                    output.write(tag, (String) entry.getKey());
                }
            } else {
                output.write(null, (String) entry.getKey());
            }
        }
    }
}
