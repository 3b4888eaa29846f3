/*
 * A private action with no parameters whose body does nothing.
 */
package component.settings

private object CreateChild29Action : () -> Unit {
  override fun invoke() {
  }
}
