package app.shared

import com.google.gson.Gson
import com.selbenor.android.sdk.logging.api.Logger

/** The Gson and logger the events socket parses its messages with. */
class ApiClientBuilder(val gson: Gson, val logger: Logger)
