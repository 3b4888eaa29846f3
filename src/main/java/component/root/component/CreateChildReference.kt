/*
 * Wraps createChild as a two-argument function value bound to a receiver, taking a config and a
 * component context.
 */
package component.root.component

import com.arkivanov.decompose.ComponentContext
import kotlin.jvm.internal.FunctionReferenceImpl

private class CreateChildReference(
    receiver: Any?
) : FunctionReferenceImpl(2, receiver, DefaultRootComponent::class.java, "createChild", "createChild(Lcomponent/root/component/DefaultRootComponent\$Config;Lcom/arkivanov/decompose/ComponentContext;)Lcomponent/root/component/RootComponent\$Child;", 0), Function2<DefaultRootComponent.Config, ComponentContext, Any?> {
    /**
     * Throws if the bound receiver is null or is not a DefaultRootComponent.
     */
    override fun invoke(
        config: DefaultRootComponent.Config,
        componentContext: ComponentContext
    ): RootComponent.Child =
        (receiver as DefaultRootComponent).createChild(config, componentContext)
}
