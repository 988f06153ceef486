package app.payment2

/** An SdkContext: the payments service deleted the saved option (its failure is OptionsFailure). */
object DeleteSuccess : SdkContext
