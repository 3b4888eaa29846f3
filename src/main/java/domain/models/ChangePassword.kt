/*
 * Carries the new and old password strings together.
 */
package domain.models

data class ChangePassword(
    val newPassword: String,
    val oldPassword: String
)
