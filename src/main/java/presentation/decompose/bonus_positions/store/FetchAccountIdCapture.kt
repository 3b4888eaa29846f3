/*
 * Writes a fetched account id into a shared mutable reference, so the caller can read the value
 * after the callback has run.
 */
package presentation.decompose.bonus_positions.store

import kotlin.jvm.internal.Ref

internal class FetchAccountIdCapture(private val accountId: Ref.ObjectRef<String?>) :
    Function1<String, Unit> {
    override fun invoke(fetchedAccountId: String) {
        accountId.element = fetchedAccountId
    }
}
