package app.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.bonus.scorer.CasinoDetailContent
import nav.NavDrawer
import navicons.NavIcons

// The app's frame: top bar with title and back action, bottom bar with the main routes and a
// "More" entry that opens the sheet of the other routes.

/**
 * The frame around every screen but onboarding. [onBack] null means a top-level screen (no back
 * action). [actions] go at the end of the top bar, [floatingActionButton] above the bottom bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppScaffold(
    title: String,
    selectedRoute: String?,
    onNavigate: (String) -> Unit,
    onBack: (() -> Unit)?,
    actions: (@Composable RowScope.() -> Unit)?,
    floatingActionButton: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
) {
    val sheetOpen: MutableState<Boolean> = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    if (onBack != null) {
                        IconButton(onClick = onBack) { Icon(NavIcons.back(), contentDescription = "Back") }
                    }
                },
                actions = { actions?.invoke(this) },
            )
        },
        bottomBar = {
            Surface {
                Row(Modifier.fillMaxWidth().navigationBarsPadding()) {
                    for (item in mainNavItems) {
                        NavDrawer.drawerItem(item.label, item.icon, selectedRoute == item.route, { onNavigate(item.route) }, Modifier.weight(1f))
                    }
                    val moreSelected = moreNavItems.any { it.route == selectedRoute }
                    NavDrawer.drawerItem("More", moreIcon, moreSelected, { sheetOpen.value = true }, Modifier.weight(1f))
                }
            }
        },
        floatingActionButton = { floatingActionButton?.invoke() },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) { content() }
        if (sheetOpen.value) {
            ModalBottomSheet(onDismissRequest = { sheetOpen.value = false }) {
                MoreSheet(onNavigate, sheetOpen, padding)
            }
        }
    }
}

/** The "More" sheet: its header with Close and one row per entry of NavDrawer.allItems (CasinoDetailContent kind 5). */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ColumnScope.MoreSheet(onNavigate: (String) -> Unit, sheetOpen: MutableState<Boolean>, insets: PaddingValues) {
    val sheet = remember(onNavigate, sheetOpen, insets) {
        CasinoDetailContent(sheetOpen, insets, onNavigate, 5) as (@Composable ColumnScope.() -> Unit)
    }
    sheet()
}
