package app.device

import kotlin.coroutines.Continuation

/**
 * The "items" array must be present, or getJSONArray throws and the catalog keeps its old value.
 */
internal suspend fun ControlViewModel.loadCatalog() {
    val payload = account.api.fetchJson("/api/v1/catalog")
    catalogItems.value = AppUtils.toObjectList(payload.getJSONArray("items"))
}

/**
 * Loads the artwork catalog for the catalog screen (StepActionLambda 15 runs it through runBusy).
 */
class CatalogLoadCoroutine(
    private val model: ControlViewModel,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.loadCatalog()
    }
}
