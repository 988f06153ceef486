package aj

/** Gson's SerializedName under its R8 name, as the payment DTOs import it. */
typealias c_2 = com.google.gson.annotations.SerializedName
