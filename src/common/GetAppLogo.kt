package io.github.cyrolio.compose_toast

import androidx.compose.ui.graphics.ImageBitmap

/**
 * The app logo drawn before a toast's message, or null where the platform has none.
 */
internal expect fun getAppLogo(): ImageBitmap?
