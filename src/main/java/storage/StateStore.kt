package storage

/** The PayPal client's state while the payer is in the browser, by key (the browser-switch request under "PayPal.AUTH_STATE"). */
class StateStore {
    val data: MutableMap<String, String> = HashMap()
}
