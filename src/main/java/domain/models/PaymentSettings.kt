/*
 * Holds a user's bank details and a comment, together with the verification state of those
 * details.
 */
package domain.models

data class PaymentSettings(
    val bankBik:               String,
    val bankCorrAccount:       String,
    val bankName:              String,
    val bankPaymentAccount:    String,
    val comment:               String,
    val userId:                Int,
    val verificationState:     BankDetailsStates
){

}
