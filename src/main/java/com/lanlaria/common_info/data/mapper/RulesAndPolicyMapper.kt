/*
 * Converts the rules and policy response into domain form, copying the code and both links and
 * turning registration fields into RegField values with no null members.
 */
package com.lanlaria.common_info.data.mapper

import com.lanlaria.common_info.data.network.dto.RegFieldDTO
import com.lanlaria.common_info.data.network.dto.rules_and_policy.RulesAndPolicyResponseDTO
import com.lanlaria.common_info.data.network.dto.rules_and_policy.RulesAndPolicyResultDTO
import com.lanlaria.common_info.domain.model.RegField
import com.lanlaria.common_info.domain.model.rules_and_policy.RulesAndPolicyResponseDomain
import com.lanlaria.common_info.domain.model.rules_and_policy.RulesAndPolicyResultDomain

fun RulesAndPolicyResponseDTO.toDomain(): RulesAndPolicyResponseDomain{
    return RulesAndPolicyResponseDomain(
        code = code,
        result = result.toDomain()
    )
}

fun RulesAndPolicyResultDTO.toDomain(): RulesAndPolicyResultDomain{
    return RulesAndPolicyResultDomain(
        rulesLink = rulesLink,
        policyLink = policyLink,
        regFields = regFields?.map { it.toDomain() } ?: emptyList()
    )
}

fun RegFieldDTO.toDomain(): RegField{
    // Each missing value gets a neutral default: 0 for numbers, an empty string for text and false
    // for flags. For example, a field sent with only id 5 maps to id 5, an empty fieldName and
    // deleted false.
    return RegField(
        id = id ?: 0,
        fieldName = fieldName ?: "",
        description = description ?: "",
        fieldType = fieldType ?: "",
        deleted = deleted?: false,
        itemOrder = itemOrder ?: 0,
        options = options ?: "",
        fieldToAnswer = fieldToAnswer ?: "",
        canDelete = canDelete ?: false,
        value = value ?: ""
    )
}
