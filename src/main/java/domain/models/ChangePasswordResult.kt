/*
 * Pairs an integer code with a boolean result.
 */
package domain.models

data class ChangePasswordResult(
    val code:Int,
    val result:Boolean
)
