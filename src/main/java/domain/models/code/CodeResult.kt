/*
 * Pairs an integer code with a ResultCodeSend that holds a message and a value.
 */
package domain.models.code

data class CodeResult(
    val code: Int,
    val result: ResultCodeSend
)
