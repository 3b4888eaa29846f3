/*
 * Returns the held configurations as a list in array order, ignoring the incoming stack; an empty
 * array yields an empty stack.
 */
package component.root.component

import component.root.component.DefaultRootComponent.Config

internal class CreateChild1ReplaceAllStack(
  private val configurations: Array<out Config>
) : (List<Config>) -> List<Config> { override fun invoke(it: List<Config>): List<Config> = configurations.toList() }
