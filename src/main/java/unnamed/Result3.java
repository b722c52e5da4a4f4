/*
 * Builds results holding either a response or an error through two factories; each refuses a null
 * argument by calling Logger2.fail and returning null.
 */
package unnamed;

public final class Result3 {
	public static Result3 error(Throwable error) {
		if (error != null) {
			return new Result3(null, error);
		}
		Logger2.fail("error == null");
		return null;
	}

	public static Result3 success(ApiResponse response) {
		if (response != null) {
			return new Result3(response, null);
		}
		Logger2.fail("response == null");
		return null;
	}

	private Result3(ApiResponse<Object> response, Throwable error) {
	}
}
