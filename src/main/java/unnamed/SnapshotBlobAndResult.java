/*
 * Value pair of a SnapshotBlob, which may be null, and a SnapshotResult, with equality, hashing
 * and text built from both. equals, hashCode and toString all call methods on the result, so a
 * null result makes them throw.
 */
package unnamed;

public final class SnapshotBlobAndResult extends AbstractSnapshotBlobAndResult {
    public final SnapshotBlob snapshotBlob;
    public final SnapshotResult snapshotResult;

    public SnapshotBlobAndResult(SnapshotBlob snapshotBlob, SnapshotResult snapshotResult) {
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final SnapshotBlob getPrimary() {
        return snapshotBlob;
    }

    @Override
    public final SnapshotResult getSecondary() {
        return snapshotResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof AbstractSnapshotBlobAndResult) {
                AbstractSnapshotBlobAndResult other = (AbstractSnapshotBlobAndResult) o;
                SnapshotBlob blob = this.snapshotBlob;
                // The blob is compared by reference and the result by equals, so pairs holding
                // distinct but equal blobs compare unequal.
                if ((blob == null ? other.getPrimary() == null : blob == other.getPrimary())
                        && snapshotResult.equals(other.getSecondary())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SnapshotBlob blob = this.snapshotBlob;
        // Takes the blob hash (0 if null), XORs it with 0xf4243, multiplies by 1000003, then XORs
        // in the result hash. For example, a null blob gives h = 0xf4243 * 1000003 before the
        // result hash is mixed in.
        int h = ((blob == null ? 0 : blob.hashCode()) ^ 0xf4243) * 1000003;
        return snapshotResult.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        String blobText = String.valueOf(snapshotBlob);
        String resultText = snapshotResult.toString();
        // 52 is the length of the two fixed labels (35 + 17), and the +1 below is for the closing
        // brace, so the builder is sized exactly for the output.
        int length = blobText.length() + 52 + resultText.length();
        StringBuilder builder = new StringBuilder(length + 1);
        TextAppender.appendParts(builder, "SnapshotBlobAndResult{snapshotBlob=", blobText, ", snapshotResult=", resultText);
        return builder.append("}").toString();
    }
}
