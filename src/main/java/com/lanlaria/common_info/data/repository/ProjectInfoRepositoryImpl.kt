package com.lanlaria.common_info.data.repository

import com.lanlaria.common_info.data.datasource.ProjectInfoDataSource
import com.lanlaria.common_info.data.mapper.toDomain
import com.lanlaria.common_info.domain.model.nav_bar_counters.AnswersResponse
import com.lanlaria.common_info.domain.model.nav_bar_counters.GoodsResponse
import com.lanlaria.common_info.domain.model.nav_bar_counters.OrdersResponse
import com.lanlaria.common_info.domain.model.news_materials.MaterialsResponse
import com.lanlaria.common_info.domain.model.news_materials.NewsResponse
import com.lanlaria.common_info.domain.model.rules_and_policy.RulesAndPolicyResponseDomain
import com.lanlaria.common_info.domain.repository.ProjectInfoRepository

import javax.inject.Inject

import util.response.ResultModel

/**
 * The data source is the only dependency, supplied by the injector, and the class keeps no state
 * of its own between calls.
 */
class ProjectInfoRepositoryImpl @Inject constructor(
    private val dataSource: ProjectInfoDataSource
) : ProjectInfoRepository {

    /**
     * A missing payload stays null through the safe call, so a failed fetch passes its status and
     * throwable on with no domain data.
     */
    override suspend fun getRulesAndPolicy(): ResultModel<RulesAndPolicyResponseDomain> {
        val model = dataSource.getRulesAndPolicy()
        return ResultModel(
            status = model.status,
            data = model.data?.toDomain(),
            errorThrowable = model.errorThrowable
        )
    }

    override suspend fun getTransactionOrders(): ResultModel<OrdersResponse> {
        val model = dataSource.getTransactionOrders()
        return ResultModel(
            status = model.status,
            data = model.data?.toDomain(),
            errorThrowable = model.errorThrowable
        )
    }

    override suspend fun getTransactionAnswers(): ResultModel<AnswersResponse> {
        val model = dataSource.getTransactionAnswers()
        return ResultModel(
            status = model.status,
            data = model.data?.toDomain(),
            errorThrowable = model.errorThrowable
        )
    }

    override suspend fun getTransactionGoods(): ResultModel<GoodsResponse> {
        val model = dataSource.getTransactionGoods()
        return ResultModel(
            status = model.status,
            data = model.data?.toDomain(),
            errorThrowable = model.errorThrowable
        )
    }

    override suspend fun getNews(): ResultModel<NewsResponse> {
        val model = dataSource.getNews()
        return ResultModel(
            status = model.status,
            data = model.data?.toDomain(),
            errorThrowable = model.errorThrowable
        )
    }

    /**
     * No step catches exceptions, so anything the data source throws reaches the caller unchanged.
     */
    override suspend fun getMaterials(): ResultModel<MaterialsResponse> {
        val model = dataSource.getMaterials()
        return ResultModel(
            status = model.status,
            data = model.data?.toDomain(),
            errorThrowable = model.errorThrowable
        )
    }
}
