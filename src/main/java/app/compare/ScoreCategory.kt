package app.compare

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One pillar of the compliance score as the compare cards show it: [key] is the pillar's name in
 * [app.zenrono.data.ComplianceScoreRow.scoreFor], [max] its share of the 100 points.
 */
data class ScoreCategory(
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val max: Int,
    @JvmField val icon: ImageVector,
)
