package component.auth.component

/**
 * Stack transformer for bringToFront.
 * Moves the configuration to the end of the stack, removing any existing
 * instance of the same type.
 */
class DefaultAuthComponentCreateChild31InvokeInlinedBringToFrontDefault1(private val configuration: DefaultAuthComponent.AuthConfig) : (List<DefaultAuthComponent.AuthConfig>) -> List<DefaultAuthComponent.AuthConfig> {
    /**
     * Other entries keep their order. An empty stack yields just [configuration]; [A, B] with A(2)
     * gives [B, A(2)].
     */
    override fun invoke(stack: List<DefaultAuthComponent.AuthConfig>): List<DefaultAuthComponent.AuthConfig> =
        stack.filter { it::class != configuration::class } + configuration
}
