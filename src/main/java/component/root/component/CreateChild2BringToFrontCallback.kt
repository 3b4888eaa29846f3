/*
 * Accepts the new and old config stacks, does nothing with either, and returns Unit.
 */
package component.root.component

import component.root.component.DefaultRootComponent.Config

internal class CreateChild2BringToFrontCallback : (List<Config>, List<Config>) -> Unit { override fun invoke(newStack: List<Config>, oldStack: List<Config>) {  } }
