/*
 * Runnable that passes its rtsp e session to the static e.a when run. Both switch branches make
 * that same call, so kind never changes the outcome.
 */
package unnamed;

public final class ExecutorTask  implements Runnable{
    public final int kind;
    public final com.google.android.exoplayer2.source.rtsp.e owner;

    public ExecutorTask(com.google.android.exoplayer2.source.rtsp.e session, int kind) {
        this.kind = kind;
        this.owner = session;
    }

    @Override
    public final void run() {
        int i = this.kind;
        com.google.android.exoplayer2.source.rtsp.e target = this.owner;
        switch (i) {
            case 0:
                com.google.android.exoplayer2.source.rtsp.e.a(target);
                break;
            default:
                com.google.android.exoplayer2.source.rtsp.e.a(target);
                break;
        }
    }
}
