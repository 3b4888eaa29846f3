/*
 * Pairs an integer code with a boolean outcome; equality compares both fields.
 */
package domain.models

data class ProfileInfoDocumentsResult(
    val code: Int,
    val result: Boolean
)
