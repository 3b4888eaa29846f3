/*
 * Declares the contract for fetching the project's reference data: materials, news, answer, order
 * and goods transaction lists, and rules and policy. Each call suspends and returns a ResultModel
 * wrapping a DTO that may be null, and conversion to domain types is left to the mapper functions.
 */
package com.lanlaria.common_info.data.datasource

import com.lanlaria.common_info.data.network.dto.nav_bar_counters.AnswersResponseDTO
import com.lanlaria.common_info.data.network.dto.nav_bar_counters.GoodsResponseDTO
import com.lanlaria.common_info.data.network.dto.nav_bar_counters.OrdersResponseDTO
import com.lanlaria.common_info.data.network.dto.news_materials.MaterialsResponseDTO
import com.lanlaria.common_info.data.network.dto.news_materials.NewsResponseDTO
import com.lanlaria.common_info.data.network.dto.rules_and_policy.RulesAndPolicyResponseDTO
import util.response.ResultModel

interface ProjectInfoDataSource {

    suspend fun getMaterials() : ResultModel<MaterialsResponseDTO?>

    suspend fun getNews() : ResultModel<NewsResponseDTO?>

    suspend fun getTransactionAnswers() : ResultModel<AnswersResponseDTO?>

    suspend fun getTransactionOrders() : ResultModel<OrdersResponseDTO?>

    suspend fun getTransactionGoods() : ResultModel<GoodsResponseDTO?>

    suspend fun getRulesAndPolicy() : ResultModel<RulesAndPolicyResponseDTO?>

}
