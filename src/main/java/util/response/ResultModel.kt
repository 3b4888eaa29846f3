package util.response

data class ResultModel<T>(
    val status: Status,
    val data: T?,
    val errorThrowable: Throwable? = null,
) {
    companion object {
        /**
         * The result type is ResultModel<T?>, so data stays nullable for callers.
         */
        fun <T> success(
            data: T? = null,
        ): ResultModel<T?> = ResultModel(Status.SUCCESS, data)

        fun <T> error(
            errorThrowable: Throwable, data: T? = null,
        ): ResultModel<T?> = ResultModel(Status.ERROR, data, errorThrowable)
    }
}
