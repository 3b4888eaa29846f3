package component.root.component

// Drops the top entry unless it is the only one left.
object CreateChild8PopStack : Function1<List<DefaultRootComponent.Config>, List<DefaultRootComponent.Config>> {
    /**
     * Example: [A, B, C] becomes [A, B]; [A] and [] come back unchanged.
     */
    override fun invoke(stack: List<DefaultRootComponent.Config>): List<DefaultRootComponent.Config> =
        stack.takeIf { it.size > 1 }?.dropLast(1) ?: stack
}
