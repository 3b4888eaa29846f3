/*
 * Carries an untyped error list and a hasErrors flag as two separate fields.
 */
package domain.models.code

data class Message(
    val errors: List<Any>,
    val hasErrors: Boolean
)
