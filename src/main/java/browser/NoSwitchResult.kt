package browser

/** A browser return that does not match the stored browser-switch request. */
object NoSwitchResult
