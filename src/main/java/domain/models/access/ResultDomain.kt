/*
 * Wraps a UserDomain, and with no arguments the user is UserDomain.EMPTY.
 */
package domain.models.access

data class ResultDomain(
    val user: UserDomain = UserDomain.EMPTY,
) {
    companion object {
        val EMPTY = ResultDomain()
    }
}
