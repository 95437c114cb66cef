/*
 * A titled group of rows. The content registers its rows through StyledListScope.item; once it
 * has run, each row is drawn with its position and the row count, which decide its corners and
 * separators. StyledScaffold is the screen frame: a top bar with the title and a back button.
 */
package me.selletra.librepods.presentation.components

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import me.selletra.librepods.presentation.theme.getSectionHeader

enum class ListItemOrientation { Horizontal, Vertical }

class StyledListScope {
    internal val items = mutableListOf<@Composable (index: Int, count: Int) -> Unit>()

    fun item(content: @Composable (index: Int, count: Int) -> Unit) {
        items += content
    }
}

// Inline, so a state that the content reads redraws the whole list and not only the content.
@Composable
inline fun StyledList(label: String? = null, modifier: Modifier = Modifier, content: @Composable StyledListScope.() -> Unit) {
    val scope = StyledListScope()
    scope.content()
    StyledListRows(label, modifier, scope)
}

@Composable
fun StyledListRows(label: String?, modifier: Modifier, scope: StyledListScope) {
    Column(modifier.padding(vertical = 8.dp)) {
        if (label != null) {
            Text(
                text = label,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = getSectionHeader(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.labelSmall,
            )
        }
        scope.items.forEachIndexed { index, row -> row(index, scope.items.size) }
    }
}

// Rows that only describe something, with the text stacked under the headline.
@Composable
fun StyledListScope.StyledListItem(headline: String, supporting: String, enabled: Boolean, orientation: ListItemOrientation?) =
    StyledListItem(name = headline, description = supporting, enabled = enabled, orientation = orientation)

@Composable
fun StyledListScope.StyledToggle(
    title: String,
    subtitle: String? = null,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) = StyledListItem(
    name = title,
    description = subtitle,
    onClick = { onCheckedChange(!checked) },
    enabled = enabled,
    orientation = ListItemOrientation.Vertical,
    trailingContent = { Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled) },
)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StyledScaffold(title: String, content: @Composable () -> Unit) {
    val activity = LocalContext.current as? Activity
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    @Suppress("DEPRECATION")
                    IconButton(onClick = { activity?.onBackPressed() }, content = StyledScaffoldIcons.backIcon)
                },
            )
        },
    ) { padding: PaddingValues ->
        Column(Modifier.fillMaxSize().padding(padding)) { content() }
    }
}
