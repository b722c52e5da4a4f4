/*
 * Returns a copy of a WireMessage in which the list entry stored under the constructor's key
 * contains an empty-string value and has that value as its active one. The list entry is read with
 * a default instance as fallback, edited through its builder, rebuilt, and then put back through a
 * builder of the outer message. Every mutation is preceded by copyOnWrite on its builder, so the
 * message passed in is not changed.
 */
package unnamed;

import java.util.Collections;

public final class ListValueUpdater implements MapFunction {
    /**
     * This is the map key of the list entry that apply reads and replaces.
     */
    public final String key;

    public ListValueUpdater(String key, String value) {
        this.key = key;
    }

    @Override
    public final Object apply(Object obj) {
        WireMessage asProto = (WireMessage) obj;
        ProtoDescriptor listValue = ProtoSchemas.descriptor;
        ProtoListValue defaultInstance = ProtoListValue.getDefaultInstance();
        String nameField = this.key;

        // The default ProtoListValue is passed as the fallback when the key is looked up.
        BaseBridgeTask listValueBuilder = (ByteArraySource2) asProto.findExtension(nameField, defaultInstance).toBuilder();

        // make sure the empty entry is present in the list
        if (!Collections.unmodifiableList(((ProtoListValue) listValueBuilder.instance).getValues())
                .contains("")) {
            listValueBuilder.copyOnWrite();
            ((ProtoListValue) listValueBuilder.instance).addValue("");
        }
        BaseBridgeTask structBuilder = (WireMessageBuilder) asProto.toBuilder();
        listValueBuilder.copyOnWrite();
        ((ProtoListValue) listValueBuilder.instance).setActiveValue("");
        ProtoListValue updatedList = (ProtoListValue) listValueBuilder.build();
        structBuilder.copyOnWrite();
        ((WireMessage) structBuilder.instance).getMutableMap().put(nameField, updatedList);
        WireMessage localWireMessage = (WireMessage) structBuilder.build();

        return localWireMessage;
    }
}
