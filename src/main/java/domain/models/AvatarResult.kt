/*
 * Pairs an integer code with a string result.
 */
package domain.models

data class AvatarResult(val code: Int, val result: String)
