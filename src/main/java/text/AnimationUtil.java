package text;

import javax.inject.Inject;

/**
 * The animation helper that the finished-step screen has injected (FinishStepCounterFragment's
 * animationUtil, made by its Hilt base). The screen builds its one slide-in animation itself, so
 * no member of this class is called.
 */
public final class AnimationUtil {
    @Inject
    public AnimationUtil() {
    }
}
