/*
 * Callback given the stack after and before a pop, with new first; it changes neither stack.
 */
package component.root.component

class CreateChild7PopCallback : Function2<List<DefaultRootComponent.Config>, List<DefaultRootComponent.Config>, Unit> {
    override fun invoke(
        newStack: List<DefaultRootComponent.Config>,
        oldStack: List<DefaultRootComponent.Config>
    ) {
        newStack.size
        oldStack.size
    }
}
