/*
 * Short name for ApiResult.ErrorResult, so code in this package can write ErrorResult.
 */
package app.network3

typealias ErrorResult = ApiResult.ErrorResult
