/*
 * The popup sync's request holder: the IO scope its request runs in, the launched job of that
 * request, and the ApiCallback (the PopupManager) that receives the answer.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import payment.callback.ApiCallback;

public final class PopupCoroutine {
    public final ApiCallback callback;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    public Job job;

    public PopupCoroutine(ApiCallback callback) {
        this.callback = callback;
    }
}
