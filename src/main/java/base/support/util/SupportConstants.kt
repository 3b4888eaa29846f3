/*
 * Appeal text length thresholds: 6 with attached files, 50 without.
 */
package base.support.util

const val TEXT_LENGTH_6 = 6
const val TEXT_LENGTH_50 = 50
