/*
 * Declares the operations that work on one message type T: checking initialization, merging from a
 * FieldReader or from another message, freezing, writing to a FieldWriter2, comparing and sizing.
 * The comparison and size methods take MessageType3 or BaseMessage rather than T, so they accept
 * any message object of those types.
 */
package unnamed;

import java.io.IOException;

public interface Schema<T> {

    /**
     * Check if the given message is initialized.
     *
     * @param message the message.
     * @return true if the message is initialized.
     */
    boolean isInitialized(T message);

    /**
     * Gets the default message instance.
     */
    MessageType3 getDefaultInstance();

    /**
     * Perform a merge operation.
     */
    void mergeFrom(T message, FieldReader reader, ExtensionRegistry extensionRegistry)
            throws IOException;

    /**
     * Merge message2 into message1.
     */
    void mergeFrom(T message1, T message2);

    /**
     * Freezes the object.
     */
    void makeImmutable(T message);

    /**
     * Write the fields of the message to the writer.
     */
    void writeTo(T message, FieldWriter2 writer) throws IOException;

    /**
     * Determine if the given two messages are equal.
     */
    boolean equalsMessages(MessageType3 message1, MessageType3 message2);


    int getSerializedSize(MessageType3 message);

    int computeSize(BaseMessage message);
}
