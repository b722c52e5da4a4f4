/*
 * Passes the note to insertLogUseCase.execute and suspends until it returns.
 */
package unnamed

suspend fun FcmSender.insertLogCoroutine(note: PcmEncodings) {
    insertLogUseCase.execute(note)
}
