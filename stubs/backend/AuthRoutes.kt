// Stand-in for the app's backend: log-in, the second token, the dashboard summary and the bonus
// balance. See Backend.kt.
package stubs.backend

import java.time.Instant

private const val TOKEN_LIFETIME = 86_400

class AuthRoutes(backend: Backend) {
    private val state = backend.state

    init {
        backend.route("POST", "Token") { request ->
            val form = request.form()
            val user = when (form["grant_type"]) {
                "password" -> state.findByLogin(form["username"].orEmpty())?.takeIf { it.password == form["password"] }
                "refresh_token" -> state.refresh(form["refresh_token"].orEmpty())
                else -> null
            }
            if (user == null) {
                Reply(400, mapOf("error" to "invalid_grant", "error_description" to "Неверный логин или пароль"))
            } else {
                val (token, refresh) = state.issue(user)
                ok(
                    mapOf(
                        "access_token" to token, "token_type" to "bearer", "expires_in" to TOKEN_LIFETIME,
                        "refresh_token" to refresh, "username" to user.userName,
                    )
                )
            }
        }

        backend.route("POST", "external/api/v1/auth") { request ->
            val body = request.json().takeIf { it.isJsonObject }?.asJsonObject
            val login = body?.get("username")?.takeUnless { it.isJsonNull }?.asString?.ifBlank { null }
                ?: body?.get("email")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
            val password = body?.get("password")?.takeUnless { it.isJsonNull }?.asString
            val user = state.findByLogin(login)?.takeIf { it.password == password }
            if (user == null || request.header("Project-Id") != PROJECT_ID.toString()) {
                Reply(401, mapOf("message" to "unauthorized"))
            } else {
                val (token, refresh) = state.issueNew(user)
                val now = Instant.now()
                ok(
                    mapOf(
                        "access" to token, "refresh" to refresh, "access_token" to token, "refresh_token" to refresh,
                        "token_type" to "Bearer", "expires_in" to TOKEN_LIFETIME, "issued" to now.toString(),
                        "expires" to now.plusSeconds(TOKEN_LIFETIME.toLong()).toString(), "username" to user.userName,
                    )
                )
            }
        }

        backend.route("GET", "api/dashboard/summary") { request ->
            val user = state.bearer(request.header("Authorization"))
                ?: return@route envelope(null, code = 401)
            // The app's project when the user has a role in it, else the user's first project.
            val current = user.projectIds.firstOrNull { it == PROJECT_ID } ?: user.projectIds.firstOrNull()
            envelope(
                mapOf(
                    "SelectedProject" to current?.let { mapOf("Id" to it) },
                    "Pages" to emptyList<Any>(),
                    "NotificationsLength" to user.profile.notifications.size,
                    "User" to mapOf(
                        "Id" to user.id, "UserName" to user.userName, "Email" to user.email,
                        "FirstName" to user.firstName, "LastName" to user.lastName, "MiddleName" to user.middleName,
                        "Fio" to "${user.lastName} ${user.firstName} ${user.middleName}".trim(),
                        "PhoneNumber" to user.phone, "CurrentProjectId" to current,
                        "ActiveBalance" to user.available,
                        "UserDynamicRoles" to user.projectIds.map { mapOf("ProjectId" to it, "UserId" to user.id, "RoleName" to user.role) },
                    ),
                )
            )
        }

        backend.route("GET", "api/dashboard/bonusSummary") { request ->
            val user = state.bearer(request.header("Authorization"))
                ?: return@route Reply(401, mapOf("code" to 401, "result" to null))
            envelope(balance(user, state))
        }
    }

    companion object {
        fun balance(user: User, state: BackendState? = null) = mapOf(
            "Accrued" to user.accrued, "Available" to user.available, "Burned" to user.burned,
            "NumberOfActiveTasks" to (state?.tasks?.active(user)?.size ?: 0), "Processing" to user.processing, "TasksPotentialSum" to (state?.tasks?.potentialSum(user) ?: 0.0),
            "Withdrawn" to user.withdrawn,
        )
    }
}
