package unnamed;

import kotlin.jvm.internal.Intrinsics;


public final class PlayerMediaSourceProvider {
    public final PaymentSource appContainer;
    public MediaSourceFactory playerMediaSourceMaker;

    public PlayerMediaSourceProvider(PaymentSource paymentSource) {
        this.appContainer = paymentSource;
    }

    public final MediaSourceFactory getPlayerMediaSourceMaker() {

        MediaSourceFactory mediaSourceFactory = this.playerMediaSourceMaker;
        if (mediaSourceFactory != null) {
            return mediaSourceFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playerMediaSourceMaker");
        throw null;
    }
}
