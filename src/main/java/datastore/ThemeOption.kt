/*
 * Lists the theme choices. Each constant carries a Russian display label.
 */
package datastore

enum class ThemeOption(val displayName: String) {
   LIGHT("Светлая"),
   DARK("Тёмная"),
   SYSTEM("Системная");
}
