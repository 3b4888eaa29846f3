package component.auth.component

/**
 * Stack transformer for bringToFront.
 * Moves the configuration to the end of the stack, removing any existing
 * instance of the same type.
 */
class DefaultAuthComponentCreateChild3InvokeInlinedBringToFrontDefault1(private val configuration: DefaultAuthComponent.AuthConfig) : (List<DefaultAuthComponent.AuthConfig>) -> List<DefaultAuthComponent.AuthConfig> {
    /**
     * Matches by runtime class, not equality, so B(1) is removed for B(2): [A, B(1), C] becomes
     * [A, C, B(2)].
     */
    override fun invoke(stack: List<DefaultAuthComponent.AuthConfig>): List<DefaultAuthComponent.AuthConfig> =
        stack.filter { it::class != configuration::class } + configuration
}
