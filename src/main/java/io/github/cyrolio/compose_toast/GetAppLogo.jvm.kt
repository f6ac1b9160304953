package io.github.cyrolio.compose_toast

import androidx.compose.ui.graphics.ImageBitmap
import org.jetbrains.compose.resources.decodeToImageBitmap
import java.io.InputStream

private var logoStream: InputStream? = null
private var logo: ImageBitmap? = null

/**
 * Decodes the image in [JVMComposeToast.appLogoPath] once per stream, and null while none is set.
 */
internal actual fun getAppLogo(): ImageBitmap? {
    val stream = JVMComposeToast.appLogoPath ?: return null
    // A stream can be read only once, so the cache is keyed on its identity. Setting a new stream
    // decodes again.
    if (stream !== logoStream) {
        logo = stream.readBytes().decodeToImageBitmap()
        logoStream = stream
    }
    return logo
}
