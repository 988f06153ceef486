package jm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.terms.TermsContent
import j1.v_2

/** The checkout's footer under its R8 holder. */
object Helpers {
    /**
     * The terms, privacy, cookie policy and support links, then the operator's footer with its
     * button to the operator's site; [onOpenUrl] opens a link's page.
     */
    @Composable
    @JvmStatic
    fun termsFooter(onOpenUrl: (String) -> Unit, modifier: Modifier = Modifier) {
        val links = remember(onOpenUrl) { TermsContent(onOpenUrl, 1) }
        val operator = remember(onOpenUrl) { TermsContent(onOpenUrl, 0) }
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            FlowRow(horizontalArrangement = Arrangement.Center, itemVerticalAlignment = Alignment.CenterVertically, content = v_2.lambda<@Composable FlowRowScope.() -> Unit>(links))
            FlowRow(horizontalArrangement = Arrangement.Center, itemVerticalAlignment = Alignment.CenterVertically, content = v_2.lambda<@Composable FlowRowScope.() -> Unit>(operator))
        }
    }
}
