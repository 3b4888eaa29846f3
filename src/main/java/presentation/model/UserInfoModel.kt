/*
 * Holds one user's name, contact, password, trade point, notification, project and PIN data plus
 * registration fields as an immutable value. The companion supplies a blank default instance built
 * from fixed values.
 */
package presentation.model

import domain.models.trading_point.BottomSheetPickerOption

data class UserInfoModel(
    val firstName: String,
    val patronymicName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val countryCode: String,
    val phoneNumber: String,
    val tradePoint: BottomSheetPickerOption,
    val notificationsEnabled: Boolean,
    val projectId: List<Char>,
    val pinCode: List<Int>,
    val regFields: List<RegFieldModel>
) {
    companion object {
        /**
         * Builds a new default on each call: every text field and list is empty, the trade point
         * option is built from 0 and an empty string, and notifications start enabled.
         */
        fun Unknown(): UserInfoModel {
            return UserInfoModel(
                firstName = "",
                patronymicName = "",
                lastName = "",
                email = "",
                password = "",
                countryCode = "",
                phoneNumber = "",
                tradePoint = BottomSheetPickerOption(0, ""),
                notificationsEnabled = true,
                projectId = listOf(),
                pinCode = listOf(),
                regFields = listOf()
            )
        }
    }
}
