/*
 * Declares the Retrofit endpoints of the payment service: payments by order, quoting and
 * submitting a payment for a named method, paying from a saved token, card BIN search, saved
 * payment option management, and capture and cancel calls under the wh prefix. Every method is a
 * suspend function that returns Response. An HTTP error status therefore comes back as a Response
 * whose isSuccessful is false, while network and body conversion failures still throw. Only the
 * five calls that take paylinkToken send the custom authorization header.
 */
package api.payment

import webhook.CancelPaymentRequestDto
import webhook.CancelPaymentResponseDto
import webhook.CapturePaymentRequestDto
import webhook.CapturePaymentResponseDto
import app.payment.dto.BinResponseDto
import app.payment.dto3.UpdatePaymentOptionDto
import app.payment.dto3.PaymentByTokenFormDto
import app.payment.model.PaymentSubmitApiResponseDto
import payment.PaymentApiResponse
import app.payment.dto.BinRequestDto
import app.payment.dto2.PaymentMethodResponseDto
import app.payment.dto3.AddPaymentOptionApiResponseDto
import app.payment.dto3.AddPaymentOptionsApiResponseDto
import payment.dto.PaymentCalculateApiResponseDto
import payment.dto.PaymentFormDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {

    // --------------------
    // Payments
    // --------------------

    @GET("ps")
    suspend fun listPayments(
        @Query("order_id") orderId: String
    ): Response<PaymentMethodResponseDto>

    /**
     * orderId goes into the path here and is URL-encoded by Retrofit, whereas listPayments sends
     * the same kind of id as the order_id query parameter.
     */
    @GET("ps/orders/{order_id}/payments/last")
    suspend fun getLastPayment(
        @Path("order_id") orderId: String
    ): Response<PaymentApiResponse>

    /**
     * Takes the same PaymentFormDto body as submitPayment; the two differ only in the calculate or
     * submit path segment and in the response type.
     */
    @POST("ps/{payment_method_name}/calculate")
    suspend fun calculatePayment(
        @Path("payment_method_name") paymentMethodName: String,
        @Body request: PaymentFormDto
    ): Response<PaymentCalculateApiResponseDto>

    /**
     * A POST, not a PUT or PATCH, to the same path that deletePaymentOption targets, and it
     * answers with the single-option DTO.
     */
    @POST("ps/payment_options/{id}")
    suspend fun updatePaymentOption(
        @Header("Paylinkauthorization") paylinkToken: String,
        @Path("id") id: String,
        @Body request: UpdatePaymentOptionDto
    ): Response<AddPaymentOptionApiResponseDto>

    /**
     * Pairs with payByToken: both take PaymentByTokenFormDto and the token header, and their
     * response types match calculatePayment and submitPayment respectively.
     */
    @POST("ps/{payment_method_name}/calculate_by_token")
    suspend fun calculateByToken(
        @Header("Paylinkauthorization") paylinkToken: String,
        @Path("payment_method_name") paymentMethodName: String,
        @Body request: PaymentByTokenFormDto
    ): Response<PaymentCalculateApiResponseDto>

    @POST("ps/{payment_method_name}/pay_by_token")
    suspend fun payByToken(
        @Header("Paylinkauthorization") paylinkToken: String,
        @Path("payment_method_name") paymentMethodName: String,
        @Body request: PaymentByTokenFormDto
    ): Response<PaymentSubmitApiResponseDto>

    @POST("ps/{payment_method_name}/submit")
    suspend fun submitPayment(
        @Path("payment_method_name") paymentMethodName: String,
        @Body request: PaymentFormDto
    ): Response<PaymentSubmitApiResponseDto>

    // --------------------
    // BIN
    // --------------------

    @POST("ps/bins/search")
    suspend fun searchBins(
        @Body request: BinRequestDto
    ): Response<BinResponseDto>

    // --------------------
    // Payment Options
    // --------------------

    @GET("ps/payment_options")
    suspend fun listPaymentOptions(
        @Header("Paylinkauthorization") paylinkToken: String
    ): Response<AddPaymentOptionsApiResponseDto>

    /**
     * With Response<Unit> any body is discarded, so success can only be read from the status code.
     */
    @DELETE("ps/payment_options/{id}")
    suspend fun deletePaymentOption(
        @Header("Paylinkauthorization") paylinkToken: String,
        @Path("id") id: String
    ): Response<Unit>

    // --------------------
    // Webhooks
    // --------------------

    @POST("wh/{payment_method_name}/s/capture")
    suspend fun capturePayment(
        @Path("payment_method_name") paymentMethodName: String,
        @Body request: CapturePaymentRequestDto
    ): Response<CapturePaymentResponseDto>

    /**
     * Mirrors capturePayment, with its own request and response types.
     */
    @POST("wh/{payment_method_name}/s/cancel")
    suspend fun cancelPayment(
        @Path("payment_method_name") paymentMethodName: String,
        @Body request: CancelPaymentRequestDto
    ): Response<CancelPaymentResponseDto>
}
