/*
 * Does nothing with the new and old stacks it receives after replacing the whole stack.
 */
package component.root.component

class CreateChild9ReplaceAllNoOp : Function2<List<DefaultRootComponent.Config>, List<DefaultRootComponent.Config>, Unit> {
    override fun invoke(
        list: List<DefaultRootComponent.Config>,
        list1: List<DefaultRootComponent.Config>
    ) { }
}
