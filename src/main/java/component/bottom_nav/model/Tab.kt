/*
 * Lists the five tabs passed to onTabClick and onTaskScreen.
 */
package component.bottom_nav.model

enum class Tab {
    TASK,
    TRANSACTION,
    NEWS,
    SUPPORT,
    SALES_REPORT,
}
