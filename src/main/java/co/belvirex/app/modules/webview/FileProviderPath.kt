package co.belvirex.app.modules.webview

/**
 * Authority of the app's FileProvider.
 */
internal object FileProviderPath : () -> String {

    /**
     * Must equal the provider authority declared in the manifest, or file URI lookups fail.
     */
    override fun invoke(): String = "co.belvirex.app.id_juBZUxNaDx.android.fileprovider"
}
