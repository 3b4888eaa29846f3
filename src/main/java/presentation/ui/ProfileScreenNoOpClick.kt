/*
 * A reusable click handler that does nothing when invoked.
 */
package presentation.ui

object ProfileScreenNoOpClick : () -> Unit {
    override fun invoke() = Unit
}
