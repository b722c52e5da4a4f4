/*
 * Response message that never expects a result. It stores the nested "data" bundle from each
 * response it handles.
 */
package unnamed;

import android.os.Bundle;

public final class BundleResponseMessage extends ResponseMessage {

    public BundleResponseMessage(int responseType, int controlFlags, Bundle param) {
        super(responseType, controlFlags, param);
    }

    @Override
    public final boolean isExpectsResult() {
        return false;
    }

    @Override
    public final void handleResponse(Bundle responseBundle) {
        Bundle responseData = responseBundle.getBundle("data");
        // A missing "data" entry becomes Bundle.EMPTY, so setResponseData is never passed null.
        setResponseData(responseData == null ? Bundle.EMPTY : responseData);
    }
}
