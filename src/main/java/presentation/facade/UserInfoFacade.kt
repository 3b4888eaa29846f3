/*
 * Declares a contract that exposes user info as an always-readable StateFlow and offers one setter
 * per field, so callers build the model piece by piece and watch the result.
 */
package presentation.facade

import domain.models.trading_point.BottomSheetPickerOption
import kotlinx.coroutines.flow.StateFlow
import presentation.model.RegFieldModel
import presentation.model.UserInfoModel

interface UserInfoFacade {

    /**
     * A StateFlow always holds a current value, so readers get the latest model without waiting
     * for an emission.
     */
    val fetchUserInfo: StateFlow<UserInfoModel>

    fun updateName(
        name: String,
    )

    fun updateEmail(
        email: String,
    )

    fun updateLastName(
        lastName: String,
    )

    fun updatePassword(
        password: String,
    )

    fun updatePatronymicName(
        patronymicName: String,
    )

    fun updateCountryCode(
        countryCode: String,
    )

    fun updatePhoneNumber(
        phoneNumber: String,
    )

    fun updateSubscribe(
        subscribe: Boolean,
    )

    fun updateProjectId(
        projectId: List<Char>,
    )

    fun updateTradingPoint(
        bottomSheetPickerOption: BottomSheetPickerOption,
    )

    fun updateRegFields(
        regFields: List<RegFieldModel>,
    )

}
