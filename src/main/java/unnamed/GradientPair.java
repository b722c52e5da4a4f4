/*
 * Pairs two VertexGroup values with a size and records in same whether both are one instance; the
 * two-argument constructor passes its group twice, so same is then true.
 */
package unnamed;

public final class GradientPair {
    public final int size;

    public final boolean same;
    public final VertexGroup first, second;

    public GradientPair(VertexGroup vertexGroup, VertexGroup vertexGroup2, int size) {
        super();
        this.first = vertexGroup;
        this.second = vertexGroup2;
        this.size = size;
        boolean same;
        // This compares references, so two distinct groups with equal parts still give false.
        if(vertexGroup == vertexGroup2) {
            same = true;
        }
        else {
            same = false;
        }

        this.same = same;
    }

    public GradientPair(VertexGroup vertexGroup, int size) {
        this(vertexGroup, vertexGroup, size);
    }

    public static final class VertexData {
        public final float[] points;
        public final float[] colors;
        public final int id, index;

        public VertexData(int id, float[] points, float[] colors, int index) {
            super();
            this.id = id;
            // points must be 1.5 times as long as colors; for example, 6 points and 4 colors give
            // 12 == 12. Multiplying as long keeps huge lengths from overflowing.
            Checks.checkArgument(points.length * 2L == colors.length * 3L);
            this.points = points;
            this.colors = colors;
            this.index = index;
        }
    }

    public static final class VertexGroup {
        public final VertexData[] parts;

        public VertexGroup(VertexData... parts) {
            super();
            this.parts = parts;
        }
    }
}
