/*
 * A singleton zero-argument action that does nothing when invoked.
 */
package ui

internal data object NoOpAction1 : () -> Unit {
    override fun invoke() = Unit
}
