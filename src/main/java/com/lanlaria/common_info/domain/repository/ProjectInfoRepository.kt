/*
 * Declares six suspending reads for the domain layer: goods, orders and answers counters, rules
 * and policy, news and materials. Each returns its payload inside a ResultModel, so callers get a
 * status and an error alongside the data.
 */
package com.lanlaria.common_info.domain.repository

import com.lanlaria.common_info.domain.model.nav_bar_counters.AnswersResponse
import com.lanlaria.common_info.domain.model.nav_bar_counters.GoodsResponse
import com.lanlaria.common_info.domain.model.nav_bar_counters.OrdersResponse
import com.lanlaria.common_info.domain.model.news_materials.MaterialsResponse
import com.lanlaria.common_info.domain.model.news_materials.NewsResponse
import com.lanlaria.common_info.domain.model.rules_and_policy.RulesAndPolicyResponseDomain
import util.response.ResultModel

interface ProjectInfoRepository {

    /**
     * Being suspend functions, these can only be called from a coroutine or another suspend
     * function.
     */
    suspend fun getTransactionGoods() : ResultModel<GoodsResponse>

    suspend fun getTransactionOrders() : ResultModel<OrdersResponse>

    suspend fun getTransactionAnswers() : ResultModel<AnswersResponse>

    suspend fun getRulesAndPolicy() : ResultModel<RulesAndPolicyResponseDomain>

    suspend fun getNews() : ResultModel<NewsResponse>

    suspend fun getMaterials() : ResultModel<MaterialsResponse>

}
