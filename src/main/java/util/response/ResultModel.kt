package util.response

/**
 * The outcome of a request. T is covariant and [data] is nullable whatever T is, so a
 * ResultModel<X> is also a ResultModel<X?>, and success/error build a ResultModel<T> from a
 * nullable value: callers that declare ResultModel<X> and callers that declare ResultModel<X?>
 * can both be handed the result.
 */
data class ResultModel<out T>(
    val status: Status,
    val data: T?,
    val errorThrowable: Throwable? = null,
) {
    companion object {
        fun <T> success(
            data: T? = null,
        ): ResultModel<T> = ResultModel(Status.SUCCESS, data)

        fun <T> error(
            errorThrowable: Throwable, data: T? = null,
        ): ResultModel<T> = ResultModel(Status.ERROR, data, errorThrowable)
    }
}
