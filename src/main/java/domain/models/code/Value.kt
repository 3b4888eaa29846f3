/*
 * Declares an empty class with no fields, so its instances compare by identity.
 */
package domain.models.code

class Value
