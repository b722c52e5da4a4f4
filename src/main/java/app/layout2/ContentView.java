/*
 * Final subclass that passes its network client and config unchanged to BaseContentView and adds
 * nothing of its own.
 */
package app.layout2;

import base.BaseContentView;
import network.NetworkClient;
import network.NetworkConfig;

public final class ContentView extends BaseContentView {

    public ContentView(NetworkClient networkClient, NetworkConfig networkConfig) {
        super(networkClient, networkConfig);
    }

}
