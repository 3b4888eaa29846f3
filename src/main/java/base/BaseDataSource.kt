/*
 * Runs a suspend Retrofit call and turns its outcome into a ResultModel instead of letting it
 * throw. A 2xx response gives the body, another status gives an AnotherError with the error body
 * text and HTTP code, and exceptions become error results. Coroutine cancellation is rethrown
 * instead. A private helper parses an error body string into a JsonError with Gson.
 */
package base

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import retrofit2.Response
import util.AnotherError
import util.JsonError
import util.response.ResultModel

abstract class BaseDataSource {

    suspend fun <T> invokeRequest(request: suspend () -> Response<T>): ResultModel<T> {
        return try {
            val result: Response<T> = request.invoke()
            if (result.isSuccessful) {
                // Retrofit counts codes 200 to 299 as successful; a null body, as on a 204, is
                // passed through unchanged.
                ResultModel.success(result.body())
            } else {
                // A missing error body becomes an empty message, so a 404 with no body gives
                // AnotherError("", 404).
                val errorBody = result.errorBody()?.string()
                ResultModel.error(
                    AnotherError(
                        messageError = (errorBody ?: ""),
                        errorCode = result.code(),
                    )
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops. Catching it as a plain Exception
            // below would turn a cancelled call into an ordinary error result.
            throw e
        } catch (e: HttpException) {
            ResultModel.error(e)
        } catch (e: Exception) {
            ResultModel.error(e)
        }
    }

    /**
     * A null body gives a fixed "Unknown error" JsonError, and malformed JSON gives "Error parsing
     * response" with the parser's message.
     */
    private fun parseErrorBody(errorBody: String?): JsonError {
        return try {
            // Попытка парсинга JSON из errorBody
            if (errorBody != null) {
                Gson().fromJson(errorBody, JsonError::class.java)
            } else {
                JsonError(
                    messageError = "Unknown error",
                    errorDescription = "No error description provided"
                )
            }
        } catch (e: JsonSyntaxException) {
            // Если не удалось распарсить, возвращаем стандартную ошибку
            JsonError(
                messageError = "Error parsing response",
                errorDescription = e.message ?: "No error description provided"
            )
        }
    }
}
