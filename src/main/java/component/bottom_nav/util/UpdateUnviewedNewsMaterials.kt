package component.bottom_nav.util

import com.lanlaria.common_info.domain.model.news_materials.Material
import com.lanlaria.common_info.domain.model.news_materials.News
import com.lanlaria.common_info.domain.usecase.get_materials.GetMaterialsUseCase
import com.lanlaria.common_info.domain.usecase.get_news.GetNewsUseCase
import datastore.DataStoreHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import util.response.Status

suspend fun updateUnviewedNewsMaterials(
    dataStoreHelper: DataStoreHelper,
    getNewsUseCase: GetNewsUseCase,
    getMaterialsUseCase: GetMaterialsUseCase
) {
    coroutineScope {
        val (news, materials) = getNewsAndMaterials(getNewsUseCase, getMaterialsUseCase)

        // If either fetch fails, the stored map is left as it was, so nothing is pruned.
        if (news == null || materials == null) return@coroutineScope

        val newsIds = news.map { it.id.toString() }
        val materialsIds = materials.map { it.id.toString() }
        // News and material ids share one key space, so a news id equal to a material id maps to a
        // single entry.
        val newsAndMaterialsIds = (newsIds + materialsIds).toSet()

        // Keeps only ids still returned by either list, with their stored flags (as stored at the
        // write, so a news item opened while the lists loaded stays read); new ids are added
        // after. Stored {"1":true,"9":false} and fetched ids 1, 2 give {"1":true,"2":false}.
        saveUpdatedUnviewedMap(dataStoreHelper) { unviewedMap ->
            val filteredMap = unviewedMap.filterKeys { it in newsAndMaterialsIds }.toMutableMap()
            updateMapWithNewItems(filteredMap, newsIds)
            updateMapWithNewItems(filteredMap, materialsIds)
            filteredMap
        }
    }
}

private suspend fun getNewsAndMaterials(
    getNewsUseCase: GetNewsUseCase,
    getMaterialsUseCase: GetMaterialsUseCase
): Pair<List<News>?, List<Material>?> {
    return try {
        coroutineScope {
            val newsDeferred = async { getNewsUseCase.invoke() }
            val materialDeferred = async { getMaterialsUseCase.invoke() }
            val news = newsDeferred.await()
            val materials = materialDeferred.await()

            if (news.status == Status.SUCCESS && materials.status == Status.SUCCESS) {
                // Success with null data counts as an empty list, which drops every stored id of
                // that kind.
                val newsResult = news.data?.result ?: emptyList()
                val materialResult = materials.data?.result ?: emptyList()
                Pair(newsResult, materialResult)
            } else {
                null to null
            }
        }
    } catch (e: Exception) {
        null to null
    }
}

private fun updateMapWithNewItems(unviewedMap: MutableMap<String, Boolean>, ids: List<String>) {
    // putIfAbsent keeps an existing flag; only unseen ids start as false.
    ids.forEach { id -> unviewedMap.putIfAbsent(id, false) }
}

private suspend fun saveUpdatedUnviewedMap(
    dataStoreHelper: DataStoreHelper,
    updatedMap: (Map<String, Boolean>) -> Map<String, Boolean>
) {
    // Reads the stored state in the same edit so other fields are kept; only
    // materialNewsCounterState is replaced.
    dataStoreHelper.updateUnviewedItems { currentUnviewedItems ->
        currentUnviewedItems.copy(materialNewsCounterState = updatedMap(currentUnviewedItems.materialNewsCounterState))
    }
}
