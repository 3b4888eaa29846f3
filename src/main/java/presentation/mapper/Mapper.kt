package presentation.mapper

import com.lanlaria.common_info.domain.model.RegField
import domain.models.registration.RegistrationRequest
import presentation.model.RegFieldModel
import presentation.model.UserInfoModel

internal fun UserInfoModel.toRegistration(): RegistrationRequest = RegistrationRequest(

  email = email,

  password = password,

  firstName = firstName,

  patronymic = patronymicName,

  lastName = lastName,

  tradeName = tradePoint.name,

  notificationsEnabled = notificationsEnabled,

  phone = countryCode + phoneNumber,

  userGroup = "40".toInt(),

  fields = regFields
)

internal fun RegField.toModel(): RegFieldModel =

  RegFieldModel(

    id = id,

    fieldName = fieldName,

    description = description,

    fieldType = fieldType,

    deleted = deleted,

    order = itemOrder,

    options = options,

    fieldToAnswer = fieldToAnswer,

    canDelete = canDelete,

    value = value
  )
