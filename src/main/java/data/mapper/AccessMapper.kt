/*
 * Turns the network access response into domain models by going from the response to its result,
 * then its user, then the user's roles, and keeps the ResultModel status and error unchanged. A
 * missing result or user anywhere in that chain yields null, and the wrapper replaces the null
 * with an empty result.
 */
package data.mapper

import data.network.dto.access.AccessResultDTO
import data.network.dto.access.ResultDTO
import data.network.dto.access.UserDTO
import data.network.dto.access.UserDynamicRoleDTO

import domain.models.access.AccessResult
import domain.models.access.ResultDomain
import domain.models.access.UserDomain
import domain.models.access.UserDynamicRole

import util.response.ResultModel

/**
 * If data is null, the code falls back to 0. If data is present but has no result or no user, its
 * own code is kept and paired with ResultDomain.EMPTY.
 */
fun ResultModel<AccessResultDTO>.toRMAccessResult(): ResultModel<AccessResult> {
    return ResultModel(
        status = this.status,
        data = data?.run { toAccessResult() } ?: AccessResult(
            code = data?.code ?: 0,
            result = ResultDomain.EMPTY
        ),
        errorThrowable = this.errorThrowable
    )
}

fun AccessResultDTO.toAccessResult(): AccessResult? {
    return if (result != null) {
        result?.toResultDomain()?.let {
            AccessResult(
                code = this.code,
                result = it
            )
        }
    } else {
        null
    }
}

fun ResultDTO.toResultDomain(): ResultDomain? {
    return user?.toUser()?.let {
        ResultDomain(it)
    }
}

fun UserDTO.toUser(): UserDomain {
    return UserDomain(
        userDynamicRoles = userDynamicRoles.map {
            it.toUserDynamicRole()
        },
        userId = id,
        userName = userName,
        email = email
    )
}

fun UserDynamicRoleDTO.toUserDynamicRole(): UserDynamicRole {
    return UserDynamicRole(
        projectId = projectId
    )
}
