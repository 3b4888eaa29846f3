/*
 * Does nothing when invoked; a singleton function taking no arguments.
 */
package component.news_materials

internal object CreateChild21 : () -> Unit {
    override fun invoke() {

    }
}
