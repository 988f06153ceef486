/*
 * Both extensions emit into the PageSource, one wrapping the handle in a PageRequest, the other
 * emitting it as is.
 */
package app.browser.dispatch

import app.page.PageHandle
import app.page.PageRequest
import app.page.PageSource

suspend fun PageSource.fetchPageRequest(pageHandle: PageHandle) {
    emit(PageRequest(pageHandle))
}

suspend fun PageSource.fetchPage(pageHandle: PageHandle) {
    emit(pageHandle)
}
