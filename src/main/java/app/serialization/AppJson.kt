package app.serialization

import app.serial.numeric.AppComponentHolder
import kotlinx.serialization.json.Json

/** The SDK's one Json instance, the one the Retrofit converter uses too. */
val appJson: Json
    get() = AppComponentHolder.getComponent()
