/*
 * Does nothing with the new and old stacks it receives after bringing a child to front.
 */
package component.root.component

class CreateChild5BringToFrontNoOp : Function2<List<DefaultRootComponent.Config>, List<DefaultRootComponent.Config>, Unit> {
    override fun invoke(
        list: List<DefaultRootComponent.Config>,
        list1: List<DefaultRootComponent.Config>
    ) { }
}
