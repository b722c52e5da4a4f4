/*
 * Declares a suspending call that sends a body to the custom-azan upload path with a
 * content-length value and resumes with an hr7 wrapping Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface UploadApi {
    @mi6("/common/custom-azan/upload")
    Object uploadFile(@tr3("content-length") String str, @ce0 jx5 body, Continuation<? super hr7<Unit>> continuation);
}
