/*
 * Read-only list view that converts each int in the source to an EnumCode on access, without
 * copying. A number with no matching constant reads as EnumCode.UNKNOWN.
 */
package unnamed;

import java.util.AbstractList;

public class MappedEnumList extends AbstractList {
    public final IntValueList source;
    public final Interceptor converter;

    public MappedEnumList(IntValueList intValueList, Interceptor interceptor) {
        this.source = intValueList;
        this.converter = interceptor;
    }

    @Override
    public final Object get(int i2) {
        // The source must be an IntValueArrayList, or this cast throws ClassCastException.
        int number = ((IntValueArrayList) this.source).getInt(i2);
        ((EnumCodeConverter) this.converter).getClass();
        EnumCode code = EnumCode.forNumber(number);
        return code == null ? EnumCode.UNKNOWN : code;
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
