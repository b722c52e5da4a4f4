/*
 * Base for loaders that request player info and playback. It holds the service and web-service
 * result they fill in, and turns numeric codes into PlayerViewModel.ErrorModel values tagged
 * VIDEO_CONTENT_ERROR.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;

import com.prilavel.badesaba.R;

public abstract class PlayerErrorFactory {
    public final Context context;
    public PlayerService playerService;
    public PlayerWebServiceResult webServiceResult;

    static {
        new Companion(null);
    }

    public PlayerErrorFactory(Context context) {
        context.getClass();
        this.context = context;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public abstract Object requestInfo(ScheduleCoroutine continuation);

    public abstract Object requestPlayback(MediaParams videoPlayerArguments, PlaybackContinuation continuation);

    /**
     * Passes the generic playback-problem text as the message, so the result reads the same for
     * 404 and every other code.
     */
    public static PlayerViewModel.ErrorModel fromResult(VideoLinkLoader loader, int i) {
        String string = loader.context.getString(R.string.problem_in_video_playing);
        string.getClass();
        return loader.buildError(i, string);
    }

    /**
     * Only code 404 keeps the caller's text; any other code swaps in the generic string. The code
     * is appended in brackets, so 500 gives the generic text followed by " (500)".
     */
    public final PlayerViewModel.ErrorModel buildError(int i, String str) {
        String string;
        str.getClass();
        if (i != 404) {
            string = this.context.getString(R.string.problem_in_video_playing);
            string.getClass();
        } else {
            string = str;
        }
        String message = string + " (" + i + ")";
        return new PlayerViewModel.ErrorModel(message, i, PlayerViewModel.ErrorType.VIDEO_CONTENT_ERROR);
    }

    /**
     * Never returns null: when webServiceResult is unset, Intrinsics.f receives the property name
     * and the method then throws.
     */
    public final PlayerResult getWebServiceResult() {
        PlayerWebServiceResult result = this.webServiceResult;
        if (result != null) {
            return result;
        }
        Intrinsics.f("playerWebServiceResult");
        throw null;
    }
}
