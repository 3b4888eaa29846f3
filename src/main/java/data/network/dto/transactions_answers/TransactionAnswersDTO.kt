/*
 * Describes one answer transaction as Gson reads it from a JSON response. Each property is filled
 * from the JSON key named in its @SerializedName annotation, not from the Kotlin name. Three
 * nested objects are decoded into LastActionUserAnswersDTO, TradePointAnswersDTO and
 * UserAnswersDTO.
 */
package data.network.dto.transactions_answers

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? hold whatever Gson builds for an untyped JSON value, such as a map, list,
 * Double, String or Boolean, so callers must check the runtime type before use. The userAnswersDTO
 * property is filled from the key "UserAnswers".
 */
data class TransactionAnswersDTO(
    @SerializedName("CommentStatus")
    val commentStatus: Any?,
    @SerializedName("DateModified")
    val dateModified: String?,
    @SerializedName("DateOpen")
    val dateOpen: Any?,
    @SerializedName("DateStatus")
    val dateStatus: String?,
    @SerializedName("FillingDate")
    val fillingDate: String?,
    @SerializedName("Id")
    val id: Int?,
    @SerializedName("LastActionUserAnswersDTO")
    val lastActionUserAnswersDTO: LastActionUserAnswersDTO,
    @SerializedName("LastStatus")
    val lastStatus: Int?,
    @SerializedName("LastStatusFormatted")
    val lastStatusFormatted: String?,
    @SerializedName("Latitude")
    val latitude: Any?,
    @SerializedName("Longitude")
    val longitude: Any?,
    @SerializedName("Scoring")
    val scoring: Double?,
    @SerializedName("StatusHist")
    val statusHist: Any?,
    @SerializedName("TaskActive")
    val taskActive: Boolean?,
    @SerializedName("TaskEndDate")
    val taskEndDate: String?,
    @SerializedName("TaskName")
    val taskName: String?,
    @SerializedName("TasksId")
    val tasksId: Int?,
    @SerializedName("TradePointAnswersDTO")
    val tradePointAnswersDTO: TradePointAnswersDTO,
    @SerializedName("UserAnswers")
    val userAnswersDTO: UserAnswersDTO,
    @SerializedName("UserId")
    val userId: Any?,
    @SerializedName("TtName")
    val ttName: String?
)
