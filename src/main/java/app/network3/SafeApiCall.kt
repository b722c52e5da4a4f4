package app.network3

import retrofit2.Response

/** Runs a Retrofit call through ApiCallWrapper: a SuccessResult with its body, or an ErrorResult. */
suspend fun safeApiCall(block: suspend () -> Response<*>): ApiResult = ApiCallWrapper(block)()
