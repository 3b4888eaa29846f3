/*
 * Holds a user's id, name, email and a nullable list of dynamic roles.
 */
package domain.models.access

data class UserDomain(
    val userDynamicRoles: List<UserDynamicRole>? = emptyList(),
    val userId: String = "",
    val userName: String = "",
    val email: String = "",
) {
    companion object {
        /**
         * Equals UserDomain(), since every default is empty.
         */
        val EMPTY = UserDomain(emptyList())
    }
}
