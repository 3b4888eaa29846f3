/*
 * Action with no arguments whose body is empty, so invoking it does nothing.
 */
package component.withdraw

internal object CreateChild3Action : () -> Unit {

    override fun invoke() {}
}
