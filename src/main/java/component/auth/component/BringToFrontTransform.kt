/*
 * Moves a config to the top of the stack and drops every entry of the same runtime class: [Login,
 * PinCode, Login] with Login gives [PinCode, Login].
 */
package component.auth.component

internal class BringToFrontTransform(
    private val configuration: DefaultAuthComponent.AuthConfig,
) : (List<DefaultAuthComponent.AuthConfig>) -> List<DefaultAuthComponent.AuthConfig> {

    override fun invoke(stack: List<DefaultAuthComponent.AuthConfig>): List<DefaultAuthComponent.AuthConfig> =
        stack.filter { it::class != configuration::class } + configuration

}
