/*
 * Takes the new and old config stacks, reads both sizes without using them, and returns Unit.
 */
package component.root.component

import component.root.component.DefaultRootComponent.Config

internal class CreateChild10PopCallback : (List<Config>, List<Config>) -> Unit { override fun invoke(newStack: List<Config>, oldStack: List<Config>) { newStack.size; oldStack.size } }
