package com.prilavel.media.video.ui;

/**
 * Component type that {@link com.prilavel.media.video.ui.InjectedVideoFragment} casts its generated component to
 * when injecting.
 */
@SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals", "CheckReturnValue", "BadImport"})
public interface VideoUiListener {}
