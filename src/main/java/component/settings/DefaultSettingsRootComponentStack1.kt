/*
 * Exposes DefaultSettingsRootComponent.createChild as a two-argument function value bound to a
 * receiver. A stack can then use it as its factory, turning each configuration and its
 * ComponentContext into a SettingsRootComponent.Child.
 */
package component.settings

import com.arkivanov.decompose.ComponentContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DefaultSettingsRootComponentStack1(receiver: DefaultSettingsRootComponent?) : FunctionReferenceImpl(
    2,
    receiver,
    DefaultSettingsRootComponent::class.java,
    "createChild",
    "createChild(Lcomponent/settings/DefaultSettingsRootComponent\$SettingConfig;Lcom/arkivanov/decompose/ComponentContext;)Lcomponent/settings/SettingsRootComponent\$Child;",
    0
), Function2<DefaultSettingsRootComponent.SettingConfig, ComponentContext, Any?> {
    override fun invoke(
        config: DefaultSettingsRootComponent.SettingConfig,
        componentContext: ComponentContext
    ): SettingsRootComponent.Child {
        // The receiver is cast on every call, so a null or wrongly typed receiver throws here
        // instead of at construction.
        return (receiver as DefaultSettingsRootComponent).createChild(config, componentContext)
    }
}
