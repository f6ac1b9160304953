package io.github.cyrolio.compose_toast

import androidx.compose.ui.graphics.ImageBitmap

/**
 * The JVM has no app logo here, so callers always get null.
 */
internal actual fun getAppLogo(): ImageBitmap? {
    return null
}
