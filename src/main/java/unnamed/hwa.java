/*
 * Describes per-type operations for creating messages, moving them to and from writers, readers
 * and byte ranges, merging, measuring, sealing and comparing them. The message is passed in each
 * call, so one implementation can serve every instance of a type.
 */
package unnamed;

import java.io.IOException;

public interface hwa {
    Object newInstance();

    void writeTo(Object message, wta writer) throws IOException;

    void mergeInto(Object target, Object source);

    boolean isInitialized(Object message);

    int getSerializedSize(lua message);

    void makeImmutable(Object message);

    void mergeFromBytes(Object message, byte[] data, int start, int end, zsa registry);

    int measureSize(lua message);

    void readFrom(Object message, mta reader, zta registry) throws IOException;

    boolean equalsMessage(lua first, lua second);
}
