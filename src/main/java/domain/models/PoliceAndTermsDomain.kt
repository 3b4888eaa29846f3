/*
 * Describes a project's policy and rules files, its registration options and its trade point
 * settings, with regFields left untyped.
 */
package domain.models

data class PoliceAndTermsDomain(
    val policyFile: String,
    val projectId: Int,
    val projectName: String,
    val regFields: List<Any>,
    val rulesFile: String,
    val selfRegistration: Boolean,
    val tradePointDisabled: Boolean,
    val tradePointName: String,
    val tradePointType: Int
){

}
