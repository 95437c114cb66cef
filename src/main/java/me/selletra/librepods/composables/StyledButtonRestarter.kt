package me.selletra.librepods.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.kyant.backdrop.Backdrop
import kotlin.Function2
import kotlin.Function3

// Restart lambda that re-invokes the styled button body with the captured arguments.
class StyledButtonRestarter(
    val onClick: () -> Unit,
    val backdrop: Backdrop,
    val modifier: Modifier,
    val enabled: Boolean,
    val tint: Color,
    val surfaceColor: Color,
    val radius: Float,
    val content: Function3<*, *, *, *>,
    val changed: Int,
    val default: Int
) : Function2<Any?, Any?, Any> {
    /**
     * composer must be the Composer and flags the Int flags; any other types throw
     * ClassCastException at these casts.
     */
    override fun invoke(composer: Any?, flags: Any?): Any {
        // Re-runs the body with the captured arguments unchanged; only the Composer and the flags
        // come from this call.
        return styledButtonLambda0(
            this.onClick, this.backdrop, this.modifier, this.enabled, this.tint, this.surfaceColor, this.radius,
            this.content, this.changed, this.default, composer as Composer,
            flags as Int
        )
    }
}
