/*
 * Immutable value object describing one send: transport context, transport name, event,
 * transformer and encoding. Its accessors implement the ConfigHolder5 getters. equals, hashCode
 * and toString are all derived from the five fields, so two requests with equal parts behave the
 * same as map keys. The public constructor takes a DefaultConstructorMarker and simply delegates to the
 * private one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class SendRequest extends ConfigHolder5 {

    public final TransportContext transportContext;
    public final String transportName;
    public final ResultState event;

    @Override
    public TransportContext getCalendar() {
        return this.transportContext;
    }

    @Override
    public String getLabel() {
        return this.transportName;
    }

    @Override
    public ResultState getSchedule() {
        return this.event;
    }

    @Override
    public Transformer getTiming() {
        return this.transformer;
    }

    @Override
    public EncodingName getConfig() {
        return this.encoding;
    }

    @Override
    public boolean equals(Object obj) {
        // Comparison goes through the ConfigHolder5 getters, so another ConfigHolder5
        // implementation with equal parts also counts as equal. A null argument or one of another
        // type returns false. All five fields must be non-null, because equals is called on each
        // of them directly.
        if (obj != this) {
            if (obj instanceof ConfigHolder5) {
                ConfigHolder5 other;
                other = (ConfigHolder5) obj;
                TransportContext context;
                context = this.transportContext;
                TransportContext ctx = other.getCalendar();
                // Fields are compared in declaration order, and the first mismatch returns false
                // without checking the rest.
                if (!context.equals(ctx)) {
                    return false;
                }
                String name;
                name = this.transportName;
                if (!name.equals(other.getLabel())) {
                    return false;
                }
                ResultState state;
                state = this.event;
                ResultState ss = other.getSchedule();
                if (!state.equals(ss)) {
                    return false;
                }
                Transformer xf;
                xf = this.transformer;
                Transformer tt = other.getTiming();
                if (!xf.equals(tt)) {
                    return false;
                }
                EncodingName en;
                en = this.encoding;
                EncodingName ee = other.getConfig();
                if (!en.equals(ee)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        TransportContext ctx;
        ctx = this.transportContext;
        TransportContext tmp1 = ctx;
        int hashCode2 = tmp1.hashCode();
        int hashCode = hashCode2;
        // 0xf4243 is 1000003, the same multiplier used below. The seed is the context hash XORed
        // with it, so a context hash of 3 gives 1000000.
        int hashCode1 = (hashCode ^ 0xf4243);
        String name;
        name = this.transportName;
        int hashCode13 = name.hashCode();
        int hash = hashCode1;
        // Each further field is folded in as h = (h * 1000003) ^ fieldHash, in the order name,
        // event, transformer, encoding, the same fields equals uses. int multiplication silently
        // wraps on overflow.
        int hashCode4 = hash * 1000003;
        int result = hashCode4;
        int result2 = result ^ hashCode13;
        int hashCode3 = result2;
        ResultState state;
        state = this.event;
        ResultState ss = state;
        int hashCode2b = ss.hashCode();
        int result4 = hashCode3;
        int hashCode7 = result4 * 1000003;
        int hashCode5 = hashCode7;
        int result8 = hashCode5 ^ hashCode2b;
        int result6 = result8;
        Transformer xf;
        xf = this.transformer;
        Transformer tt = xf;
        int hashCode12 = tt.hashCode();
        int result7 = result6;
        int hashCode11 = result7 * 1000003;
        int hashCode8 = hashCode11;
        int result11 = hashCode8 ^ hashCode12;
        int hashCode10 = result11;
        int result10 = hashCode10 * 1000003;
        EncodingName en;
        en = this.encoding;
        EncodingName ee = en;
        int hashCode111 = ee.hashCode();
        int hashCode9 = result10;
        int result13 = hashCode9 ^ hashCode111;
        int result12 = result13;
        return result12;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces SendRequest{transportContext=…, transportName=…, event=…, transformer=…,
        // encoding=…} using each field's own toString.
        StringBuilder append = sb.append("SendRequest{");
        StringBuilder append2 = append.append("transportContext=");
        StringBuilder append3 = append2.append(this.transportContext);
        String str = ", transportName=";
        StringBuilder append4 = append3.append(str);
        StringBuilder append5 = append4.append(this.transportName);
        StringBuilder append6 = append5.append(", event=");
        StringBuilder append7 = append6.append(this.event);
        StringBuilder append8 = append7.append(", transformer=");
        String str2 = "}";
        StringBuilder append9 = append8.append(this.transformer);
        StringBuilder append12 = append9.append(", encoding=");
        StringBuilder append10 = append12.append(this.encoding);
        StringBuilder append11 = append10.append(str2);
        String string = append11.toString();
        String str4 = string;
        return str4;
    }

    /**
     * Stores the arguments without null checks, so callers must pass non-null values for equals
     * and hashCode to work.
     */
    private SendRequest(TransportContext transportContext2, String transportName2, ResultState event2, Transformer transformer2, EncodingName encoding2) {
        transportContext = transportContext2;
        transportName = transportName2;
        event = event2;
        transformer = transformer2;
        encoding = encoding2;
    }

    /**
     * The marker argument is ignored; it only gives this constructor a distinct, accessible
     * signature.
     */
    public SendRequest(TransportContext transportContext2, String transportName2, ResultState event2, Transformer transformer2, EncodingName encoding2, DefaultConstructorMarker marker) {
        this(transportContext2, transportName2, event2, transformer2, encoding2);
    }

    public final Transformer transformer;
    public final EncodingName encoding;

    /**
     * Mutable holder of the five parts before a SendRequest is built; every field starts as null.
     */
    public static final class Builder extends ConfigHolder5.Builder {
        public TransportContext transportContext;
        public String transportName;
        public AnalyticsEvent2 event;
        public Transformer transformer;
        public EncodingName encoding;
    }
}
