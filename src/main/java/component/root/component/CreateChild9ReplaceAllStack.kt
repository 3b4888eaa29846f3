/*
 * Replaces the whole stack with the configurations given at construction, ignoring the current
 * stack entirely.
 */
package component.root.component

class CreateChild9ReplaceAllStack(private val configurations: Array<DefaultRootComponent.Config>) : Function1<List<DefaultRootComponent.Config>, List<DefaultRootComponent.Config>> {
    override fun invoke(it: List<DefaultRootComponent.Config>): List<DefaultRootComponent.Config> =
        configurations.toList()
}
