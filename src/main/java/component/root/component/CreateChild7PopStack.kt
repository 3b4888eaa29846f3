package component.root.component

// Drops the top entry unless it is the only one left.
object CreateChild7PopStack : Function1<List<DefaultRootComponent.Config>, List<DefaultRootComponent.Config>> {
    /**
     * A stack with one entry or none is returned unchanged, never emptied.
     */
    override fun invoke(it: List<DefaultRootComponent.Config>): List<DefaultRootComponent.Config> =
        it.takeIf { it.size > 1 }?.dropLast(1) ?: it
}
