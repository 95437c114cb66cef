/*
 * Holds composable lambdas that nest to build a sample screen. The outermost reads the theme's
 * background colour and passes the column lambda to StyledScaffold as content. The column lambda
 * pads its children horizontally and places a spacer above a StyledList labelled "hello". That
 * list gets the item lambda as its content.
 */
package me.selletra.librepods.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object StyledListSample {

    /**
     * Runs inside StyledListScope and adds items labelled "0", "1" and "2" whose clicks do
     * nothing. The toggle's checked flag is kept with remember, so it starts false, survives
     * recomposition and takes each new value from onCheckedChange.
     */
    internal val sampleItems: @Composable StyledListScope.() -> Unit =
        {
            repeat(3) { i -> StyledListItem(name = i.toString(), onClick = {}) }
            var checked by remember { mutableStateOf(false) }
            StyledToggle(
                title = "Test",
                subtitle =
                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit mollit anim id est laborum.",
                checked = checked,
                onCheckedChange = { checked = it },
            )
        }

    internal val sampleColumn: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier.padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Leaves 56dp of empty space above the list inside the padded column.
                Spacer(Modifier.height(56.dp))
                // The list body is the item lambda above, passed by reference rather than rebuilt
                // here.
                StyledList(label = "hello", content = sampleItems)
            }
        }

    // Sample screen whose title shows the RGB components of the background colour
    internal val sampleScreen: @Composable () -> Unit =
        {
            val color = MaterialTheme.colorScheme.background
            StyledScaffold(
                content = sampleColumn,
                title = "${color.red}, ${color.green}, ${color.blue}",
            )
        }
}
