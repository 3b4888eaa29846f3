/*
 * Combines a Message of errors with a Value; both are required and non-null.
 */
package domain.models.code

data class ResultCodeSend(
    val message: Message,
    val value: Value
)
