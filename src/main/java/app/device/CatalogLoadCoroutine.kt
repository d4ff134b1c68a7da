package app.device

import android.os.Looper
import android.view.ActionMode

/**
 * The "items" array must be present, or getJSONArray throws and the catalog keeps its old value.
 */
private suspend fun ControlViewModel.loadCatalog() {
    val payload = account.api.fetchJson("/api/v1/catalog")
    catalog.value = AppUtils.toObjectList(payload.getJSONArray("items"))
}

private suspend fun runInActionMode(host: ActionHost, callback: ActionPresenter) {
    val anchor = host.view
    val selection = ActionSession()
    val wrapped = ActionCallback(selection, ActionHandler(host, callback, 0), ActionHandler(host, callback, 1), anchor).let { host.wrapCallback?.invoke(it) ?: it }
    // The action mode has to be started on the anchor view's own thread
    if (Looper.myLooper() != anchor.handler?.looper) {
        // Reusing the stored runnable stops repeated calls from posting a second start request.
        val runnable = host.pendingRunnable ?: ActionRunnable(host, wrapped, selection).also { host.pendingRunnable = it }
        anchor.post(runnable)
    } else {
        // If no action mode can be started, this returns without waiting for a selection.
        val mode = anchor.startActionMode(ActionModeCallback(wrapped), ActionMode.TYPE_FLOATING) ?: return
        host.actionMode = mode
    }
    try {
        selection.result.await()
    } finally {
        host.closeable.close()
        host.actionMode?.finish()
        host.pendingRunnable?.let(anchor::removeCallbacks)
        host.actionMode = null
    }
}

private suspend fun awaitPendingRequest(host: PendingRequestHost, request: PendingRequest) {
    try {
        host.pendingRequest.value = request
        request.completion.await()
    } finally {
        // The request is cleared even if waiting is cancelled.
        host.pendingRequest.value = null
    }
}
