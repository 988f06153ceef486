/*
 * Function object that maps a FilterPredicate to the simple name of its runtime class.
 */
package app.utils

import app.filter.FilterPredicate

object SimpleNameFunction : (FilterPredicate) -> String {
    override fun invoke(p: FilterPredicate) = p::class.java.simpleName
}
