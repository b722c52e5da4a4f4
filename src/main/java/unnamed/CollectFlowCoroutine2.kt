package unnamed

import kotlinx.coroutines.flow.first

// Returns the first result the executor produces for the request.
internal suspend fun InstructionHandler.collectFlow(request: InstructionRequest) =
    instructionExecutor.execute(request).first()
