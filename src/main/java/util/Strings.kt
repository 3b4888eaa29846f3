/*
 * Token-type prefix with its trailing space, so a token can be appended directly.
 */
package util

const val Bearer="Bearer "
