/*
 * Records a material file's content type, availability, page count, order and progress status;
 * progress and several other fields are typed Any, so callers must cast.
 */
package domain.models.test

data class File(val activeContentType: Int, val available: Boolean, val contentFileName: String, val contentPages: Int, val id: Int, val materialId: Int, val name: String, val orderValue: Int, val progressPage: Any, val progressPercent: Any, val progressStatus: String, val scormStartPath: Any, val scormStubFileName: Any)
