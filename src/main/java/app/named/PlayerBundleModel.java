/*
 * Serializable abstract base holding a name that is fixed at construction.
 */
package app.named;

import java.io.Serializable;

public abstract class PlayerBundleModel implements Serializable {
    public final String name;

    public PlayerBundleModel(String name) {
        this.name = name;
    }
}
