/*
 * Another singleton action object whose invoke does nothing at all.
 */
package ui

internal data object NoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
