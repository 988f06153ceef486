package app.ui

/**
 * Opens one of the checkout's pages with [onOpenUrl] (the screen's browser), chosen by [kind]: 4 the
 * terms, 5 the privacy policy, 6 the cookie policy, 7 support.
 */
class ClickHandler(private val onOpenUrl: (String) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val page = when (kind) {
            4 -> "legal/terms"
            5 -> "legal/privacy"
            6 -> "legal/cookies"
            7 -> "support"
            else -> throw IllegalArgumentException("ClickHandler kind $kind")
        }
        onOpenUrl(siteUrl() + page)
    }

    companion object {
        /** The operator's site, which holds the pages: the system property selbenor.links.baseUrl. */
        @JvmStatic
        fun siteUrl(): String = System.getProperty("selbenor.links.baseUrl", "https://www.selbenor.example/")
    }
}
