/*
 * Holds the user info being entered in memory, in one MutableStateFlow that starts from
 * UserInfoModel.Unknown() and is exposed read-only. Each setter replaces a single field through
 * update and copy, so the other fields keep their values and collectors receive the new model. No
 * method here reads or writes storage, so the data lives only as long as this instance.
 */
package presentation.facade

import domain.models.trading_point.BottomSheetPickerOption
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import presentation.model.RegFieldModel
import presentation.model.UserInfoModel

/**
 * Has no dependencies; each instance starts with its own separate state, so screens see the same
 * entries only if they get the same instance.
 */
class UserInfoFacadeImpl @Inject constructor() : UserInfoFacade {

    /**
     * Private, so only the setters below can change the model.
     */
    private val userInfoFlow: MutableStateFlow<UserInfoModel> = MutableStateFlow(
        value = UserInfoModel.Unknown()
    )

    /**
     * Read-only view of userInfoFlow, so collectors can observe but never assign values.
     */
    override val fetchUserInfo: StateFlow<UserInfoModel> = userInfoFlow.asStateFlow()

    override fun updateName(
        name: String,
    ) {
        // update retries the lambda if another caller changed the value in between, so two fields
        // set at once are both kept; the name goes into firstName.
        userInfoFlow.update { userInfo ->
            userInfo.copy(
                firstName = name
            )
        }
    }

    override fun updateEmail(
        email: String,
    ) {
        userInfoFlow.update { userInfo ->
            userInfo.copy(
                email = email
            )
        }
    }

    override fun updateLastName(
        lastName: String,
    ) {
        userInfoFlow.update { userInfo ->
            userInfo.copy(
                lastName = lastName
            )
        }
    }

    override fun updatePassword(
        password: String,
    ) {
        userInfoFlow.update { userInfo ->
            userInfo.copy(
                password = password
            )
        }
    }

    override fun updatePatronymicName(
        patronymicName: String,
    ) {
        userInfoFlow.update { userInfo ->
            userInfo.copy(
                patronymicName = patronymicName
            )
        }
    }

    override fun updateCountryCode(
        countryCode: String,
    ) {
        userInfoFlow.update { userInfo ->
            userInfo.copy(
                countryCode = countryCode
            )
        }
    }

    override fun updatePhoneNumber(
        phoneNumber: String,
    ) {
        // StateFlow compares values with equals, so setting the same value again sends collectors
        // nothing new.
        userInfoFlow.update { userInfo ->
            userInfo.copy(
                phoneNumber = phoneNumber,
            )
        }
    }

    override fun updateSubscribe(
        subscribe: Boolean,
    ) {
        // The subscribe argument is stored as notificationsEnabled.
        userInfoFlow.update { userInfo ->
            userInfo.copy(
                notificationsEnabled = subscribe
            )
        }
    }

    override fun updateProjectId(
        projectId: List<Char>,
    ) {
        userInfoFlow.update { userInfo ->
            userInfo.copy(
                projectId = projectId
            )
        }
    }

    override fun updateTradingPoint(
        bottomSheetPickerOption: BottomSheetPickerOption
    ) {
        userInfoFlow.update { userInfo ->
            userInfo.copy(
                tradePoint = bottomSheetPickerOption
            )
        }
    }

    override fun updateRegFields(
        regFields: List<RegFieldModel>,
    ) {
        userInfoFlow.update { userInfo ->
            userInfo.copy(
                regFields = regFields
            )
        }
    }

}
