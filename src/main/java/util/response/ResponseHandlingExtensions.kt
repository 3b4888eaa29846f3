/*
 * Routes a ResultModel to callbacks by its status. Success with data calls onSuccess, and success
 * without data calls onEmptyData. An error calls onError only when a throwable is present, and
 * otherwise nothing runs.
 */
package util.response

inline fun <T> ResultModel<out T>.handleResponse(
    onSuccess: (data: T) -> Unit,
    onError: (errorMessage: Throwable) -> Unit,
    onEmptyData: () -> Unit = {}
) {
    when (status) {
        Status.SUCCESS -> {
            data?.let {
                onSuccess(it)
            } ?: onEmptyData()
        }
        Status.ERROR -> {
            errorThrowable?.let {
                onError(it)
            }
        }
    }
}

/**
 * Works the same way, but onSuccess may suspend, so this has to be called from a coroutine.
 */
suspend inline fun <T> ResultModel<out T>.handleResponseSuspend(
    onSuccess: suspend (data: T) -> Unit,
    onError: (errorMessage: Throwable) -> Unit,
    onEmptyData: () -> Unit = {}
) {
    when (status) {
        Status.SUCCESS -> {
            data?.let {
                onSuccess(it)
            } ?: onEmptyData()
        }
        Status.ERROR -> {
            errorThrowable?.let {
                onError(it)
            }
        }
    }
}
