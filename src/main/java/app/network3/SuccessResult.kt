/*
 * Short name for ApiResult.SuccessResult, so code in this package can write SuccessResult.
 */
package app.network3

typealias SuccessResult = ApiResult.SuccessResult
