/*
 * Wraps a PoliceAndTermsDomain payload together with an integer code.
 */
package domain.models

data class PoliceAndRulesResult(
    val code: Int,
    val result: PoliceAndTermsDomain
){

}
