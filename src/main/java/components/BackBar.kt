@file:JvmName("BackBarKt")

package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.TextStyleDefaults
import app.zenrono.compose.packedColor
import navicons.NavIcons

/**
 * The row at the top of a screen reached from another one: a back arrow and "Back"; a tap calls
 * [onBack]. Called in compiled form as BackBar(modifier, onBack, composer, changed).
 */
@Composable
fun BackBar(modifier: Modifier?, onBack: () -> Unit) {
    val color = packedColor(TextStyleDefaults.mutedText)
    Row(
        (modifier ?: Modifier)
            .fillMaxWidth()
            .clickable(onClick = onBack)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(NavIcons.back(), contentDescription = "Back", tint = color, modifier = Modifier.size(14.dp))
        Spacer(Modifier.width(8.dp))
        Text("Back", style = TextStyle(color = color, fontSize = 13.sp, fontWeight = FontWeight.Medium))
    }
}
