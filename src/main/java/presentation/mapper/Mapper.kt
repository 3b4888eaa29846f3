/*
 * Builds the registration request from the user's form data and copies registration field
 * definitions into UI models.
 */
package presentation.mapper

import com.lanlaria.common_info.domain.model.RegField
import domain.models.registration.RegistrationRequest
import presentation.model.RegFieldModel
import presentation.model.UserInfoModel

/**
 * patronymicName fills middleName and only the trade point's name is sent. countryCode and
 * phoneNumber are combined into the single phoneNumber value, and projectId is always the same
 * fixed number.
 */
internal fun UserInfoModel.toRegistration(): RegistrationRequest = RegistrationRequest(

  email = email,

  password = password,

  firstName = firstName,

  middleName = patronymicName,

  lastName = lastName,

  tradePointName = tradePoint.name,

  notificationsEnabled = notificationsEnabled,

  phoneNumber = countryCode + phoneNumber,

  projectId = "40".toInt(),

  regFields = regFields
)

internal fun RegField.toModel(): RegFieldModel =

  RegFieldModel(

    id = id,

    fieldName = fieldName,

    description = description,

    fieldType = fieldType,

    deleted = deleted,

    itemOrder = itemOrder,

    options = options,

    fieldToAnswer = fieldToAnswer,

    canDelete = canDelete,

    value = value
  )
