/*
 * Declares an empty class with no properties, so Gson maps no fields.
 */
package data.network.dto

class ValueDTO {

}
