/*
 * Carries a tag and a text message together as one event.
 */
package com.melnodex.xianrou.common

data class StringEvent(
    val tag: String,
    val message: String
)
