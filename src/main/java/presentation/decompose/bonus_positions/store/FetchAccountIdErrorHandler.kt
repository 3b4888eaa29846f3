/*
 * Passes every failure unchanged to the wrapped onError callback.
 */
package presentation.decompose.bonus_positions.store

internal class FetchAccountIdErrorHandler(private val onError: (Throwable) -> Unit) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        onError(it)
    }
}
