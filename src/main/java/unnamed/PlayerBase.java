package unnamed;

public abstract class PlayerBase implements PlayerInterface {
    /**
     * Scratch window reused by every query, so its contents are valid only until the next call
     * fills it.
     */
    public final Timeline.c window = new Timeline.c();

    public final long getDurationUs() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        Timeline timeline = exoPlayerImpl.v();
        if (timeline.p()) {
            return -9223372036854775807L;
        }
        return Flags2.usToMs(timeline.m(exoPlayerImpl.s(), this.window, 0L).I);
    }

    public final boolean isRendererEnabled(int i) {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        exoPlayerImpl.W();
        return exoPlayerImpl.L.i.a.get(i);
    }

    public final boolean isCurrentWindowDynamic() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        Timeline timeline = exoPlayerImpl.v();
        return !timeline.p() && timeline.m(exoPlayerImpl.s(), this.window, 0L).D;
    }

    public final boolean isCurrentWindowLive() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        Timeline timeline = exoPlayerImpl.v();
        return !timeline.p() && timeline.m(exoPlayerImpl.s(), this.window, 0L).a();
    }

    public final boolean isCurrentWindowSeekable() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        Timeline timeline = exoPlayerImpl.v();
        return !timeline.p() && timeline.m(exoPlayerImpl.s(), this.window, 0L).C;
    }

    public final boolean isPlaying() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        // All three conditions must hold: B() equals 3, A() is true, and g0.m is 0 after W().
        if (exoPlayerImpl.B() == 3 && exoPlayerImpl.A()) {
            exoPlayerImpl.W();
            if (exoPlayerImpl.g0.m == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Seeks to position j in the window from s(), with forceSeek false.
     */
    public final void seekTo(int i, long j) {
        seekToWindowInternal(j, false, ((ExoPlayerImpl) this).s());
    }

    public abstract void seekToWindowInternal(long startAtMs, boolean forceSeek, int windowIndex);

    public final void seekToPreviousWindow() {
        int targetIndex;
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        // Nothing happens when the timeline's p() is true or when E() is true.
        if (exoPlayerImpl.v().p() || exoPlayerImpl.E()) {
            return;
        }
        Timeline timeline = exoPlayerImpl.v();
        if (timeline.p()) {
            targetIndex = -1;
        } else {
            int currentIndex = exoPlayerImpl.s();
            exoPlayerImpl.W();
            int mode = exoPlayerImpl.D;
            if (mode == 1) {
                mode = 0;
            }
            exoPlayerImpl.W();
            targetIndex = timeline.e(currentIndex, mode, exoPlayerImpl.E);
        }
        // The target is computed again from a fresh v() before seeking; a target equal to s()
        // seeks the current window again with forceSeek true, and any other target is sought with
        // forceSeek false.
        if (targetIndex != -1) {
            Timeline timeline2 = exoPlayerImpl.v();
            int targetIndex2;
            if (timeline2.p()) {
                targetIndex2 = -1;
            } else {
                int currentIndex2 = exoPlayerImpl.s();
                exoPlayerImpl.W();
                int mode2 = exoPlayerImpl.D;
                if (mode2 == 1) {
                    mode2 = 0;
                }
                exoPlayerImpl.W();
                targetIndex2 = timeline2.e(currentIndex2, mode2, exoPlayerImpl.E);
            }
            if (targetIndex2 != -1) {
                if (targetIndex2 == exoPlayerImpl.s()) {
                    seekToWindowInternal(-9223372036854775807L, true, exoPlayerImpl.s());
                    return;
                } else {
                    seekToWindowInternal(-9223372036854775807L, false, targetIndex2);
                    return;
                }
            }
            return;
        }
        // With no earlier window, only a window that is both live and dynamic is sought again,
        // with the Long.MIN_VALUE + 1 start.
        if (isCurrentWindowLive() && isCurrentWindowDynamic()) {
            seekToWindowInternal(-9223372036854775807L, false, ((ExoPlayerImpl) this).s());
        }
    }

    public final void seekToOffset(int i, long timeDiff) {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        // Example: t() 5000 and timeDiff 10000 with y() 12000 clamps to 12000, while timeDiff
        // -8000 gives -3000, which max raises to 0. When y() returns -9223372036854775807L there
        // is no upper clamp.
        long t = exoPlayerImpl.t() + timeDiff;
        long y = exoPlayerImpl.y();
        if (y != -9223372036854775807L) {
            t = Math.min(t, y);
        }
        seekTo(i, Math.max(t, 0L));
    }

    public final void seekToNextWindow() {
        int targetIndex;
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        if (exoPlayerImpl.v().p() || exoPlayerImpl.E()) {
            return;
        }
        Timeline timeline = exoPlayerImpl.v();
        if (timeline.p()) {
            targetIndex = -1;
        } else {
            int currentIndex = exoPlayerImpl.s();
            exoPlayerImpl.W();
            int mode = exoPlayerImpl.D;
            if (mode == 1) {
                mode = 0;
            }
            exoPlayerImpl.W();
            targetIndex = timeline.k(currentIndex, mode, exoPlayerImpl.E);
        }
        // found is 1 when timeline.k gave a target other than -1.
        int found = targetIndex != -1 ? 1 : 0;
        // This branch runs when the current window is not live, or is live but seekable.
        if (!isCurrentWindowLive() || isCurrentWindowSeekable()) {
            if (found != 0) {
                long position = exoPlayerImpl.t();
                exoPlayerImpl.W();
                // Example: with a next window present, position 2500 moves to it, while position
                // 4000 falls through to seekTo(7, 0L).
                if (position <= 3000L) {
                    Timeline timeline2 = exoPlayerImpl.v();
                    int index;
                    if (timeline2.p()) {
                        index = -1;
                    } else {
                        int currentIndex2 = exoPlayerImpl.s();
                        exoPlayerImpl.W();
                        int mode2 = exoPlayerImpl.D;
                        if (mode2 == 1) {
                            mode2 = 0;
                        }
                        exoPlayerImpl.W();
                        index = timeline2.k(currentIndex2, mode2, exoPlayerImpl.E);
                    }
                    if (index == -1) {
                        return;
                    }
                    if (index == exoPlayerImpl.s()) {
                        seekToWindowInternal(-9223372036854775807L, true, exoPlayerImpl.s());
                        return;
                    } else {
                        seekToWindowInternal(-9223372036854775807L, false, index);
                        return;
                    }
                }
            }
            // Seeks to the start of the current window.
            seekTo(7, 0L);
        } else if (found != 0) {
            Timeline timeline3 = exoPlayerImpl.v();
            int index;
            if (timeline3.p()) {
                index = -1;
            } else {
                int currentIndex3 = exoPlayerImpl.s();
                exoPlayerImpl.W();
                int mode3 = exoPlayerImpl.D;
                if (mode3 == 1) {
                    mode3 = 0;
                }
                exoPlayerImpl.W();
                index = timeline3.k(currentIndex3, mode3, exoPlayerImpl.E);
            }
            if (index == -1) {
                return;
            }
            if (index == exoPlayerImpl.s()) {
                seekToWindowInternal(-9223372036854775807L, true, exoPlayerImpl.s());
            } else {
                seekToWindowInternal(-9223372036854775807L, false, index);
            }
        }
    }
}
