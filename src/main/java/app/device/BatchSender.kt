package app.device

import kotlinx.coroutines.Job

internal suspend fun ControlViewModel.batchSender(items: List<String>, flow: Job?) {
    // Streams close only after flow ends; a null flow closes at once.
    flow?.join()
    items.forEach { id -> account.closeStream(id) }
}
