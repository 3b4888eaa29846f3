/*
 * Holds one material as an immutable value: its display text and images, folder flag, likes and
 * vote state, progress and certificate data, and its content blocks.
 */
package domain.models

import android.text.Spanned

/**
 * The description is styled Android text, and progressPercents is typed Any, so readers must check
 * its runtime type before treating it as a number.
 */
data class Materials(
        val category: String,
        val certificateExists: Boolean,
        val certificateSettings: String,
        val complete: Boolean,
        val description: Spanned,
        val id: Int,
        val image: String,
        val imageMobilePath: String,
        val imagePath: String,
        val imageStyle: String,
        val imageStyleMobile: String,
        val isFolder: Boolean,
        val likesCount: Int,
        val likesEnabled: Boolean,
        val myVote: Boolean,
        val name: String,
        val progressPercents: Any,
        val progressStatus: String,
        val projectId: Int,
        val testButtonName: String,
        val viewButtonName: String,
        val contentBlocks: List<ContentBlock>,
        val readByUser: Boolean
)
