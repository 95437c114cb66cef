/*
 * Captures toggle arguments once and replays them into recomposeStateToggle on each call; the
 * MutableState is held by reference, so every call works on the same state object.
 */
package me.selletra.librepods.composables

import android.content.SharedPreferences
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// Forwards the captured toggle arguments together with the composer and change flags.
class StateToggleRecomposer(
    val text0: String,
    val text1: String,
    val text2: String,
    val state: MutableState<*>,
    val key: String,
    val preferences: SharedPreferences,
    val flag0: Boolean,
    val flag1: Boolean,
    val onChange: Function1<*, *>,
    val value0: Int,
    val value1: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * The generic signature forces these casts; a non-Composer or non-Int argument throws
     * ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        return recomposeStateToggle(
            text0, text1, text2, state, key, preferences, flag0, flag1, onChange,
            value0, value1, composer as Composer, changed as Int
        )
    }
}
