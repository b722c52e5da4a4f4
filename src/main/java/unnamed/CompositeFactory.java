/*
 * Delegates message factory lookups to the given factories in order and uses the first one that
 * supports a class. Both methods read only indexes 0 and 1, so the array must hold at least two
 * factories or an ArrayIndexOutOfBoundsException is thrown.
 */
package unnamed;

public final class CompositeFactory implements MessageInfoFactory {
    public final MessageInfoFactory[] factories;

    public CompositeFactory(MessageInfoFactory... messageInfoFactoryArr) {
        this.factories = messageInfoFactoryArr;
    }

    @Override
    public final boolean isSupported(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final RawMessageInfo createFactory(Class cls) {
        for (int i = 0; i < 2; i++) {
            MessageInfoFactory messageInfoFactory = this.factories[i];
            if (messageInfoFactory.isSupported(cls)) {
                return messageInfoFactory.createFactory(cls);
            }
        }
        // Reached only when neither factory supports the class; the message names the class so the
        // failing type is visible.
        ThrowHelper.throwUnsupportedMessage("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }
}
