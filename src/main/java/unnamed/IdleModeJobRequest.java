/*
 * Work request that is always created through its Builder, which passes the builder's b, c and d_3
 * on to iha. Builder.c() refuses to build when both a and c.j.d are true: it reports the
 * backoff-criteria message through d.p and returns null. d() returns the builder itself.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IdleModeJobRequest extends iha {

    public static final IdleModeJobRequest.Companion companion = new IdleModeJobRequest.Companion(null);

    public IdleModeJobRequest(IdleModeJobRequest.Builder builder) {
        super(builder.b, builder.c, builder.d_3);
    }

    public static final class Builder extends iha.a {

        /**
         * Converts cls through x7c.n and hands the result to the Class-based constructor.
         */
        public Builder(np4 cls) {
            this(x7c.n(cls));
        }

        public Builder(Class<? extends androidx.work.d> cls) {

            super(cls);
        }

        @Override
        public final iha c() {
            if (a && c.j.d) {
                d.p("Cannot set backoff criteria on an idle mode job");
                return null;
            }
            return new IdleModeJobRequest(this);
        }

        @Override
        public final iha.a d() {
            return this;
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
