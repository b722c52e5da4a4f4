/*
 * Caches one MessageSchema per message class in a process-wide singleton and builds it from the
 * class's RawMessageInfo on the first request. A message-set flag in the info selects a
 * message-set schema. Otherwise a field-based schema is built with the lite instance, list,
 * unknown-field, extension and map handlers. Concurrent first requests may each build a schema,
 * but putIfAbsent makes them all return whichever one was stored first.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {

    public static final SchemaCache INSTANCE = new SchemaCache();
    /**
     * Raw map keyed by message Class, holding the built MessageSchema values.
     */
    public final ConcurrentHashMap schemas = new ConcurrentHashMap();
    public final LiteSchemaFactory factory = new LiteSchemaFactory();

    private SchemaCache() {
    }

    public final MessageSchema getSchema(Class<?> cls) {
        ConcurrentHashMap concurrentHashMap = this.schemas;
        MessageSchema messageSchema = (MessageSchema) concurrentHashMap.get(cls);
        if (messageSchema == null) {
            LiteSchemaFactory schemaFactory = this.factory;
            schemaFactory.getClass();
            UnknownFieldsSchema unknownFields = SchemaHelpers.UNKNOWN_FIELDS;
            if (!LiteMessage.class.isAssignableFrom(cls)) {
                int i = NativeMemoryConstants.ZERO;
            }

            RawMessageInfo info = schemaFactory.infoProvider.infoFor(cls);
            MessageSchema messageSchema2;
            // Flag 2 marks a message-set wire format
            if ((info.d & 2) == 2) {
                int i2 = NativeMemoryConstants.ZERO;
                messageSchema2   = MessageSetSchemaBuilder.build(SchemaHelpers.UNKNOWN_FIELDS, ExtensionSchemaHolder.LITE, info.a);
            } else {
                // When info.a() is 2, 2 - 1 == 1, so no extension handler is passed; any other
                // value uses the lite extension handler.
                ExtensionHandler extensionSchema = info.a() - 1 != 1 ? ExtensionSchemaHolder.LITE : null;
                InstanceFactory instanceFactory = InstanceFactories.LITE;
                ListFieldHandler listFieldHandler = ListFieldHandler.LITE;
                int i4 = NativeMemoryConstants.ZERO;
                messageSchema2  = FieldMessageSchemaBuilder.build(info, instanceFactory, listFieldHandler, SchemaHelpers.UNKNOWN_FIELDS, extensionSchema, MapFieldHandlers.LITE);
            }
             messageSchema = messageSchema2;
            // If another thread stored a schema between the get and this call, its entry wins and
            // the locally built one is dropped, so all callers share one instance per class.
            MessageSchema messageSchema3 = (MessageSchema) concurrentHashMap.putIfAbsent(cls, messageSchema);
            if (messageSchema3 != null) {
                messageSchema = messageSchema3;
            }
        }
        return messageSchema;
    }
}
