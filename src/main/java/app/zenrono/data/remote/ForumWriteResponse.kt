package app.zenrono.data.remote

import kotlinx.serialization.Serializable

/**
 * ফোরামে লেখার উত্তর — বার্তা/ত্রুটি/প্রকাশিত slug। সব ফিল্ড nullable-default, তাই যেকোনো অংশ
 * বাদ পড়লেও পার্স হয়; `published` না এলে true ধরা হয়।
 */
@Serializable
data class ForumWriteResponse(
    val id: String? = null,
    val slug: String? = null,
    val url: String? = null,
    val published: Boolean = true,
    val message: String? = null,
    val reason: String? = null,
    val error: String? = null,
)
