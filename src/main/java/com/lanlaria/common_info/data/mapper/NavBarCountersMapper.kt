package com.lanlaria.common_info.data.mapper

import com.lanlaria.common_info.data.network.dto.nav_bar_counters.AnswerDTO
import com.lanlaria.common_info.data.network.dto.nav_bar_counters.AnswersResponseDTO
import com.lanlaria.common_info.data.network.dto.nav_bar_counters.AnswersResultDTO
import com.lanlaria.common_info.data.network.dto.nav_bar_counters.GoodsItemDTO
import com.lanlaria.common_info.data.network.dto.nav_bar_counters.GoodsResponseDTO
import com.lanlaria.common_info.data.network.dto.nav_bar_counters.OrderDTO
import com.lanlaria.common_info.data.network.dto.nav_bar_counters.OrdersResponseDTO
import com.lanlaria.common_info.data.network.dto.nav_bar_counters.OrdersResultDTO
import com.lanlaria.common_info.domain.model.nav_bar_counters.Answer
import com.lanlaria.common_info.domain.model.nav_bar_counters.AnswersResponse
import com.lanlaria.common_info.domain.model.nav_bar_counters.AnswersResult
import com.lanlaria.common_info.domain.model.nav_bar_counters.GoodsItem
import com.lanlaria.common_info.domain.model.nav_bar_counters.GoodsResponse
import com.lanlaria.common_info.domain.model.nav_bar_counters.Order
import com.lanlaria.common_info.domain.model.nav_bar_counters.OrdersResponse
import com.lanlaria.common_info.domain.model.nav_bar_counters.OrdersResult

fun AnswerDTO.toDomain(): Answer {
    return Answer(
        id = id,
        lastStatus = lastStatus
    )
}

fun AnswersResultDTO.toDomain(): AnswersResult {
    return AnswersResult(
        answerList = answerList.map { it.toDomain() }
    )
}

fun AnswersResponseDTO.toDomain(): AnswersResponse {
    return AnswersResponse(
        code = code,
        result = result.toDomain()
    )
}


fun OrderDTO.toDomain(): Order {
    return Order(
        id = id,
        status = status
    )
}

fun OrdersResultDTO.toDomain(): OrdersResult {
    return OrdersResult(
        orderList = orderList?.map { it.toDomain() }
    )
}

fun OrdersResponseDTO.toDomain(): OrdersResponse {
    return OrdersResponse(
        code = code,
        result = result.toDomain()
    )
}

fun GoodsItemDTO.toDomain(): GoodsItem {
    return GoodsItem(
        id = id,
        status = status
    )
}

fun GoodsResponseDTO.toDomain(): GoodsResponse {
    // Unlike the answers and orders responses, no code is copied here; only transactions is
    // mapped, one GoodsItem per element.
    return GoodsResponse(
        transactions = transactions.map { it.toDomain() }
    )
}
