/*
 * Lays out the inside of one compare card: a header row, then a column with one row per pillar.
 * FriendStatus calls this body with the same four arguments it holds. Each bar's value comes from
 * scoreFor on that pillar's key.
 */
@file:JvmName("CompareCardKt")

package app.compare

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.TextStyleDefaults
import app.zenrono.compose.packedColor
import app.zenrono.data.CasinoRow
import app.zenrono.data.ComplianceScoreRow
import icons.ForumIcons

/**
 * Body of a compare card: the casino's name, its overall score (in the colour of
 * [CompareScreenKt.scoreColor]) and a remove button, over one bar per pillar of
 * [CompareScreenKt.scoreCategories]. A pillar the scores lack reads 0; while the scores load, the
 * bars are placeholders.
 */
@Composable
fun CasinoCardBody(casino: CasinoRow, pillars: ComplianceScoreRow?, pillarsLoading: Boolean, onRemove: () -> Unit) {
    // A missing overallScore falls back to the casino row. For example, null pillars with
    // complianceScore 62 show 62, and overallScore 80 shows 80. When both are null, the score is
    // null and a dash is shown.
    val score = pillars?.overallScore ?: casino.complianceScore
    Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(12.dp), Alignment.CenterVertically) {
        Text(casino.name, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis, style = TextStyleDefaults.titleStyle())
        // scoreColor also receives a null score, so it picks the dash's colour too.
        Text(score?.toString() ?: "—", style = TextStyleDefaults.smallLabelStyle().copy(color = packedColor(CompareScreenKt.scoreColor(score))))
        // The 28 dp size comes before clickable, so the whole 28 dp area takes taps. The 7 dp
        // padding on each side leaves 14 dp for the icon.
        Icon(
            ForumIcons.close(),
            "Remove ${casino.name}",
            Modifier.size(28.dp).clickable(onClick = onRemove).padding(7.dp),
            packedColor(TextStyleDefaults.onSurfaceSubtle),
        )
    }
    Column(Modifier.padding(top = 12.dp), Arrangement.spacedBy(8.dp)) {
        for (category in CompareScreenKt.scoreCategories) {
            // The cast throws ClassCastException if scoreCategories holds anything other than a
            // ScoreCategory.
            category as ScoreCategory
            if (pillarsLoading) {
                // Each placeholder is a plain 14 dp strip for one category, so the column keeps
                // one row per pillar while loading.
                Box(Modifier.fillMaxWidth().height(14.dp).background(packedColor(TextStyleDefaults.mutedFill)))
            } else {
                // A null pillars, or a pillar scoreFor lacks, passes 0. category.max is the total,
                // so a 20-point pillar scored 15 draws as 15 of 20.
                CompareScreenKt.ScoreProgress(category, pillars?.scoreFor(category.key) ?: 0, category.max, currentComposer, 0)
            }
        }
    }
}
