/*
 * Declares the Retrofit endpoints of the user service under api/v1: reading the current user,
 * signup, lookup, and a two-step login of start_login followed by confirm_login. Only
 * getCurrentUser sends a header, Authorization, and it sends the caller's string unchanged, so any
 * scheme prefix must already be part of it. Like the payment calls, these return Response, so
 * error statuses must be checked by the caller.
 */
package api.payment

import auth.dto.StartLoginRequestDto
import auth.dto.StartLoginResponse
import auth.dto.ConfirmLoginRequestDto
import auth.dto.ConfirmLoginResponseDto
import checkout.user.dto.UserReadDto
import checkout.user.dto.SignupRequestDto
import checkout.user.dto.LookupRequestDto
import checkout.user.dto.LookupResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface UserApi {
    @GET("api/v1/users/me")
    suspend fun getCurrentUser(
        @Header("Authorization") paylinkToken: String
    ): Response<UserReadDto>

    @POST("api/v1/users/signup")
    suspend fun signUp(
        @Body request: SignupRequestDto
    ): Response<UserReadDto>

    @POST("api/v1/auth/start_login")
    suspend fun startLogin(
        @Body request: StartLoginRequestDto
    ): Response<StartLoginResponse>

    @POST("api/v1/users/lookup")
    suspend fun lookupUser(
        @Body request: LookupRequestDto
    ): Response<LookupResponseDto>

    @POST("api/v1/auth/confirm_login")
    suspend fun confirmLogin(
        @Body request: ConfirmLoginRequestDto
    ): Response<ConfirmLoginResponseDto>
}
