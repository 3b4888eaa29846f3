/*
 * Wraps one ProfileInfo with an integer code in a single value.
 */
package domain.models

data class ResultProfileInfo(
    val code: Int,
    val resultProfileInfo: ProfileInfo
)
