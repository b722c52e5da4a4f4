/*
 * Given an ad id, builds an AdEvent for the stored ad data through the factory and marks it as an
 * impression (kind 0) or a click (any other kind). It then serializes the event to bytes and sends
 * them to the factory's sink. Both branches do the same work apart from the event type.
 */
package unnamed;

public final class AdEventConsumer implements ValueCallback {

    public final int eventKind;
    public final AdEventFactory eventFactory;
    public final InAppMessageBase adData;

    public AdEventConsumer(AdEventFactory eventFactory, InAppMessageBase adData, int eventKind) {
        this.eventKind = eventKind;
        this.eventFactory = eventFactory;
        this.adData = adData;
    }

    @Override
    public final void onValue(Object value) {
        // The value must be a String. Any other type throws ClassCastException before anything is
        // sent.
        String adId = (String) value;
        // Only 0 means impression. Every other eventKind value, including negative ones, is sent
        // as a click.
        switch (eventKind) {
            case 0:
                DelegatingListener sink = eventFactory.sink;
                AdEventType eventType = AdEventType.IMPRESSION_EVENT_TYPE;
                MessageType3.Builder builder = eventFactory.create(adData, adId);
                // copyOnWrite runs before the type is written directly into builder.instance, and
                // build() then produces the finished message.
                builder.copyOnWrite();
                AdEvent.setType((AdEvent) builder.instance, eventType);
                byte[] bytes = ((AdEvent) builder.build()).toByteArray();
                ((EventDataSink) sink).sendData(bytes);
                break;
            default:
                sink = eventFactory.sink;
                eventType = AdEventType.CLICK_EVENT_TYPE;
                builder = eventFactory.create(adData, adId);
                builder.copyOnWrite();
                AdEvent.setType((AdEvent) builder.instance, eventType);
                bytes = ((AdEvent) builder.build()).toByteArray();
                ((EventDataSink) sink).sendData(bytes);
                break;
        }

    }
}
