/*
 * Converts trading-point responses into picker options, both for a bare response DTO and for one
 * wrapped in ResultModel.
 */
package data.mapper

import data.network.dto.trading_point.TradingPointDTO
import data.network.dto.trading_point.TradingPointResponseDTO

import domain.models.trading_point.BottomSheetPickerOption
import domain.models.trading_point.TradingPointResponse

import util.response.ResultModel
import util.response.Status

/**
 * Each trading point keeps only its id and name, in list order.
 */
fun TradingPointResponseDTO.toTradingPointResponse(): TradingPointResponse {
    return TradingPointResponse(
        bottomSheetPickerOptionList = this.tradingPointList.map { dto ->
            BottomSheetPickerOption(
                id = dto.id,
                name = dto.name
            )
        },
    )
}

/**
 * status and errorThrowable pass through unchanged; data is converted only when present, so a
 * missing payload stays null.
 */
fun ResultModel<TradingPointResponseDTO>.toResultModelTradingPointResponse(
): ResultModel<TradingPointResponse> {
    return ResultModel(
        status = this.status,
        data = this.data?.toTradingPointResponse(),
        errorThrowable = this.errorThrowable,
    )
}
