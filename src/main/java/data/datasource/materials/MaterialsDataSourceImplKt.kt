/*
 * Holds a list size limit of 1000, private to this file.
 */
package data.datasource.materials

private const val LIST_MAX_SIZE = 1000
