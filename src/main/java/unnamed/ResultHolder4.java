/*
 * Immutable holder pairing a result source, an integer code and result info, all fixed at
 * construction.
 */
package unnamed;

public final class ResultHolder4 {
    public final int code;
    public final ResultSource source;
    public final ResultInfo info;

    public ResultHolder4(ResultSource source, int i, ResultInfo resultInfo) {
        this.source = source;
        this.code = i;
        this.info = resultInfo;
    }
}
