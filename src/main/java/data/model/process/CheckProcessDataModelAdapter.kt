/*
 * Writes a CheckProcessDataModel as JSON for Gson: it always writes itemId and skuId, then adds
 * listSerial built only from the non-blank serials.
 */
package data.model.process

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class CheckProcessDataModelAdapter : JsonSerializer<CheckProcessDataModel> {
    override fun serialize(
        src: CheckProcessDataModel,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jo = JsonObject().apply {
            addProperty("itemId", src.itemId)
            addProperty("skuId", src.skuId)
            // Blank serials are dropped; "listSerial" is omitted when nothing remains
            val nonEmpty = src.serials.filter { it.isNotBlank() }
            // For example, ["A", " ", ""] gives ["A"], and ["", " "] leaves out the key.
            if (nonEmpty.isNotEmpty()) {
                val arr = JsonArray()
                nonEmpty.forEach { arr.add(it) }
                add("listSerial", arr)
            }

        }
        return jo
    }
}
