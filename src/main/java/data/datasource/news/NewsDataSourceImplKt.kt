/*
 * Holds a list size limit of 1000, private to this file.
 */
package data.datasource.news

private const val LIST_MAX_SIZE = 1000
