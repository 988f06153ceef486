package browser

import android.net.Uri
import com.braintreepayments.api.p_2
import org.json.JSONObject

/** A browser return that matches the stored browser-switch request: the link and the request's code and metadata. */
class SwitchSuccess(val returnUrl: Uri, request: p_2) {
    val status: Int = request.requestCode
    val metadata: JSONObject? = request.metadata
}
