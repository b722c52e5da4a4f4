/*
 * Bridge task whose public constructor always hands GridConfig's default instance to
 * BaseBridgeTask.
 */
package unnamed;

public final class ByteDataSource extends BaseBridgeTask {
        public ByteDataSource(byte[] byteArray) {
            super(GridConfig.getDefaultInstance());
        }

        // Never used; always fails.
        private ByteDataSource() {
            super(null);
            throw null;
        }
    }
