/*
 * A private action with no parameters whose body does nothing.
 */
package component.settings

private object CreateChild35Action : () -> Unit {
  override fun invoke() {
  }
}
