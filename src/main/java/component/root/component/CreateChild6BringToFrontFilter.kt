package component.root.component

/**
 * Matches by class, not equality, so same-typed configs with other data are removed.
 */
class CreateChild6BringToFrontFilter(private val configuration: DefaultRootComponent.Config) : Function1<List<DefaultRootComponent.Config>, List<DefaultRootComponent.Config>> {

    // Removes every entry of the same class as the configuration, then puts it on top.
    override fun invoke(it: List<DefaultRootComponent.Config>): List<DefaultRootComponent.Config> =
        it
            .filter { configuration::class != it::class }
            .plus(configuration)
}
