package component.auth.component

/**
 * Stack transformer for bringToFront.
 * Moves the configuration to the end of the stack, removing any existing
 * instance of the same type.
 */
class DefaultAuthComponentCreateChild34InvokeInlinedBringToFrontDefault1(private val configuration: DefaultAuthComponent.AuthConfig) : (List<DefaultAuthComponent.AuthConfig>) -> List<DefaultAuthComponent.AuthConfig> {
    /**
     * Removal compares classes, not values: [A, B(1), C] with B(2) yields [A, C, B(2)], keeping
     * order.
     */
    override fun invoke(stack: List<DefaultAuthComponent.AuthConfig>): List<DefaultAuthComponent.AuthConfig> =
        stack.filter { it::class != configuration::class } + configuration
}
