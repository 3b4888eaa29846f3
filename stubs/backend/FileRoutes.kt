// Stand-in for the app's backend: the files it hands out (news and material covers and inline
// images, material files, task images, answer and document photos, avatars, the rules and the
// privacy policy), served at GET files/{name} on the stand-in's own address. What the app uploads
// is kept as received; for its seeded items the stand-in makes a small plain image or a one-page
// PDF itself. See Backend.kt.
package stubs.backend

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

class StoredFile(val contentType: String, val bytes: ByteArray)

/** A plain square PNG of one colour (0xRRGGBB). */
fun plainPng(rgb: Int, size: Int = 64): ByteArray {
    val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until size) for (y in 0 until size) image.setRGB(x, y, rgb)
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

class FileStore {
    /** The stand-in's address once it has started (Backend.start); the links it hands out are on it. */
    var baseUrl = ""
    private val files = mutableMapOf<String, StoredFile>()
    private var last = 0

    operator fun get(name: String) = files[name]

    /** Keeps a file the app sent (Base64, with or without a `data:` prefix); its link path, or null without data. */
    fun upload(fileName: String, base64: String?): String? {
        val bytes = base64?.substringAfter("base64,")?.let { runCatching { Base64.getMimeDecoder().decode(it) }.getOrNull() }
        if (bytes == null || bytes.isEmpty()) return null
        val extension = fileName.substringAfterLast('.', "jpeg").lowercase().filter { it.isLetterOrDigit() }
        return put("upload-${++last}.$extension", StoredFile(if (extension == "pdf") "application/pdf" else "image/$extension", bytes))
    }

    /** A plain image of one colour (0xRRGGBB), made for a seeded item. */
    fun image(name: String, rgb: Int): String = put(name, StoredFile("image/png", plainPng(rgb)))

    /** A one-page PDF that shows its title (ASCII), made for a seeded document. */
    fun pdf(name: String, title: String): String {
        val text = "BT /F1 24 Tf 72 760 Td ($title) Tj ET"
        val objects = listOf(
            "<</Type/Catalog/Pages 2 0 R>>",
            "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
            "<</Length ${text.length}>>\nstream\n$text\nendstream",
            "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
        )
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
        pdf.append("trailer\n<</Size ${objects.size + 1}/Root 1 0 R>>\nstartxref\n$xref\n%%EOF\n")
        return put(name, StoredFile("application/pdf", pdf.toString().toByteArray(Charsets.US_ASCII)))
    }

    private fun put(name: String, file: StoredFile): String {
        files[name] = file
        return "files/$name"
    }

    /** The absolute link of a path kept here; an empty link and one to another site stay as they are. */
    fun url(link: String) = if (link.isEmpty() || "://" in link) link else "$baseUrl/$link"

    /** An HTML body whose images kept here get absolute links. */
    fun html(body: String) = body.replace(Regex("src=\"(files/[^\"]+)\"")) { "src=\"${url(it.groupValues[1])}\"" }
}

class FileRoutes(backend: Backend) {
    init {
        backend.route("GET", "files/{name}") { request ->
            val file = backend.state.files[request.pathParams["name"].orEmpty()] ?: return@route Content.notFound()
            Reply(200, file.bytes, file.contentType)
        }
    }
}
