/*
 * Immutable value made of a kind plus a minimum and a maximum bound, built through Builder, with
 * equals and hashCode over these fields and label. build passes lowerBound <= upperBound to ht.b
 * before constructing. The deprecated three-int constructor fills a Builder directly and skips
 * build, so ht.b is not called for its bounds.
 */
package unnamed;

public final class TripleKey implements ai0 {
    public final int kind;
    public final String label;
    public final int maximum;
    public final int minimum;

    static {
        new Builder(0).build();
        int ignored = z0a.a_4;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
    }

    @Deprecated
    public TripleKey(int i, int i2, int i10) {
        this(fillBuilder(i, i2, i10));
    }

    private static Builder fillBuilder(int i, int i2, int i10) {
        Builder builder = new Builder(i);
        builder.lowerBound = i2;
        builder.upperBound = i10;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleKey)) {
            return false;
        }
        TripleKey tripleKey = (TripleKey) obj;
        return this.kind == tripleKey.kind && this.minimum == tripleKey.minimum && this.maximum == tripleKey.maximum && z0a.a(this.label, tripleKey.label);
    }

    @Override
    public final int hashCode() {
        // Starts from 17 * 31 = 527 plus kind; for kind 0, both bounds 0 and a null label this
        // gives ((527*31)*31)*31 = 15699857.
        int i = (((((this.kind + 527) * 31) + this.minimum) * 31) + this.maximum) * 31;
        String str = this.label;
        return i + (str == null ? 0 : str.hashCode());
    }

    public TripleKey(Builder builder, b12 marker) {
        this(builder);
    }

    private TripleKey(Builder builder) {
        this.kind = builder.key;
        this.minimum = builder.lowerBound;
        this.maximum = builder.upperBound;
        // label is always null from the constructors shown, so it adds 0 to hashCode.
        this.label = null;
    }

    public static final class Builder {
        public final int key;
        public int lowerBound;
        public int upperBound;

        public Builder(int i) {
            this.key = i;
        }

        public final TripleKey build() {
            ht.b(this.lowerBound <= this.upperBound);
            return new TripleKey(this, (b12) null);
        }
    }
}
