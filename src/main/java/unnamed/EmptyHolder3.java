package unnamed;

public final class EmptyHolder3 {
    public static final EmptyBuilder EMPTY = new EmptyBuilder(null);

    public static final class EmptyBuilder {
        public EmptyBuilder(ConstructorMarker marker) {
            this();
        }

        private EmptyBuilder() {
        }
    }
}
