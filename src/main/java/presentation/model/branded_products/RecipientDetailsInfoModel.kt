/*
 * Holds a recipient's names and phone as a serializable value; hasAllData adds a phone check to
 * the name checks that namesHasAllData runs.
 */
package presentation.model.branded_products

import kotlinx.serialization.Serializable
import util.email_check.isValidPhoneNumberReg

@Serializable
data class RecipientDetailsInfoModel(
    val firstName: String,
    val patronymicName: String,
    val lastName: String,
    val phoneNumber: String
) {

    companion object {
        // Cyrillic or Latin letters, optionally joined by single hyphens
        private val nameRegex = Regex("^[а-яА-Яa-zA-Z]+(-[а-яА-Яa-zA-Z]+)*\$")

        val Default = RecipientDetailsInfoModel("", "", "", "")

        fun isValidName(name: String): Boolean {
            // A name needs two or more characters, all letters, with hyphens only between letter
            // runs: "Anna-Maria" passes, while "A", "-Ann" and "Ann--a" fail.
            return name.isNotBlank() && name.length >= 2 && nameRegex.matches(name)
        }
    }

    fun hasAllData(): Boolean {
        return isValidName(firstName) &&
                isValidName(lastName) &&
                (patronymicName.isBlank() || isValidName(patronymicName)) &&
                isValidPhoneNumberReg(phoneNumber)
    }

    fun namesHasAllData(): Boolean {
        return isValidName(firstName) &&
                isValidName(lastName) &&
                (patronymicName.isBlank() || isValidName(patronymicName))
    }

}
