/*
 * Implements the data source by calling the Retrofit API with fixed request parameters and the
 * stored session credentials. Each method switches to Dispatchers.IO and passes the API call to
 * invokeRequest from BaseDataSource, which takes the Retrofit Response and yields the ResultModel.
 * The list calls all send skip 0, take LIST_MAX_SIZE and project id 40. The rules call sends only
 * registrationCode and no token.
 */
package com.lanlaria.common_info.data.datasource

import base.BaseDataSource

import com.lanlaria.common_info.data.network.api.CommonInfoApi
import com.lanlaria.common_info.data.network.dto.nav_bar_counters.AnswersResponseDTO
import com.lanlaria.common_info.data.network.dto.nav_bar_counters.GoodsResponseDTO
import com.lanlaria.common_info.data.network.dto.nav_bar_counters.OrdersResponseDTO
import com.lanlaria.common_info.data.network.dto.news_materials.MaterialsResponseDTO
import com.lanlaria.common_info.data.network.dto.news_materials.NewsResponseDTO
import com.lanlaria.common_info.data.network.dto.rules_and_policy.RulesAndPolicyResponseDTO

import datastore.DataStoreHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import util.response.ResultModel

/**
 * Page size for every list request; because skip is always 0, only the first LIST_MAX_SIZE items
 * are asked for and no further pages are fetched.
 */
private const val LIST_MAX_SIZE = 1000

class ProjectInfoDataSourceImpl @Inject constructor(
    private val api: CommonInfoApi,
    private val dataStoreHelper: DataStoreHelper,
) : BaseDataSource(), ProjectInfoDataSource {

    /**
     * Parsed once per instance from the literal and sent as the code query parameter of the rules
     * and policy request.
     */
    private val registrationCode = "54707".toInt()

    override suspend fun getRulesAndPolicy(): ResultModel<RulesAndPolicyResponseDTO?> =
        invokeRequest {
            withContext(Dispatchers.IO) {
                api.getRulesAndPolicy(registrationCode)
            }
        }

    override suspend fun getTransactionOrders(): ResultModel<OrdersResponseDTO?> {
        return withContext(Dispatchers.IO) {
            invokeRequest {
                api.getTransactionsOrders(
                    skip = 0,
                    take = LIST_MAX_SIZE,
                    projectId = "40".toInt(),
                    token = "Bearer " + dataStoreHelper.getUserSessionToken()
                )
            }
        }
    }

    override suspend fun getTransactionAnswers(): ResultModel<AnswersResponseDTO?> {
        return withContext(Dispatchers.IO) {
            invokeRequest {
                api.getTransactionsAnswers(
                    skip = 0,
                    take = LIST_MAX_SIZE,
                    projectId = "40".toInt(),
                    token = "Bearer " + dataStoreHelper.getUserSessionToken()
                )
            }
        }
    }

    override suspend fun getTransactionGoods(): ResultModel<GoodsResponseDTO?> {
        return withContext(Dispatchers.IO) {
            invokeRequest {
                // The goods request sends the project id, the Bearer-prefixed token and the
                // account id as headers, and takes no skip or take paging.
                api.getNewTransaction(
                    projectId = "40".toInt(),
                    token = "Bearer " + dataStoreHelper.getUserSessionToken(),
                    userId = dataStoreHelper.getAccountId(),
                )
            }
        }
    }

    override suspend fun getNews(): ResultModel<NewsResponseDTO?>  {
        return withContext(Dispatchers.IO) {
            invokeRequest {
                api.getNews(
                    skip = 0,
                    take = LIST_MAX_SIZE,
                    projectId = "40".toInt(),
                    token = "Bearer " + dataStoreHelper.getUserSessionToken()
                )
            }
        }
    }

    override suspend fun getMaterials(): ResultModel<MaterialsResponseDTO?>  {
        return withContext(Dispatchers.IO) {
            invokeRequest {
                api.getMaterials(
                    skip = 0,
                    take = LIST_MAX_SIZE,
                    projectId = "40".toInt(),
                    token = "Bearer " + dataStoreHelper.getUserSessionToken()
                )
            }
        }
    }
}
