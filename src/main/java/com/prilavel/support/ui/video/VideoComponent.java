package com.prilavel.support.ui.video;

/** Type the generated component is cast to before injecting the video fragment. */
public interface VideoComponent {
}
