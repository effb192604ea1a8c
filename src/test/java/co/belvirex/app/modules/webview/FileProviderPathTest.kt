/*
 * Checks that FileProviderPath() returns the FileProvider authority, that a cache file is shared
 * under it, and that the resulting content URI reads back.
 */
package co.belvirex.app.modules.webview

import androidx.core.content.FileProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileProviderPathTest {

    @Test
    fun `a cache file is shared under the provider authority`() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "order.txt").apply { writeText("receipt") }
        // The cache directory must be mapped under the path name cache in the provider's paths
        // configuration, or this call throws.
        val uri = FileProvider.getUriForFile(app, FileProviderPath(), file)
        assertEquals("content://${FileProviderPath()}/cache/order.txt", uri.toString())
        assertEquals("receipt", app.contentResolver.openInputStream(uri)!!.use { it.reader().readText() })
    }
}
