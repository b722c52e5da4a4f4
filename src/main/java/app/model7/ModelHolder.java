package app.model7;

import com.prilavel.media.player.data.model.ModelData;

/**
 * Model container for [ModelData] instances.
 * This class is a simple data holder.
 */
public final class ModelHolder {
    /**
     * Public and mutable; it stays null until a caller assigns it.
     */
    public ModelData model;
}
