/*
 * Builds the content blocks for a material; it yields just one text block holding the result's
 * description.
 */
@file:JvmName("ContentBlockKt")

package domain.models

import domain.models.test.MaterialWithTestResult

fun  generateContentBlocksFromMaterial(material: MaterialWithTestResult): List<ContentBlock> {
    val contentBlocks = mutableListOf<ContentBlock>()

    // Текст описания
    contentBlocks.add(ContentBlock.Text(material.result.description.toString()))

    return contentBlocks
}
