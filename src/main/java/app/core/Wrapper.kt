/*
 * Wraps a UserApi client's account calls (fetching the current user, starting and confirming a
 * login, looking up an account and signing up) and turns each HTTP outcome into a domain result
 * object instead of letting errors escape. Every method casts `first` back to the UserApi and
 * `second` back to the Logger, so those fields must still hold those types when a method runs.
 * Each method follows the same path: build a request, call the API, map a successful response with
 * a body to a success value, and map an error status, a null body or a thrown exception to that
 * method's own failure type after logging it. Coroutine cancellation is the only exception passed
 * on to the caller.
 */
package app.core

import api.payment.UserApi
import app.payment2.AccountStatus
import app.payment2.CodeRequest
import app.payment2.ConfirmationNotAuthenticated
import app.payment2.Email
import app.payment2.FallbackUnknownFailure
import app.payment2.General
import app.payment2.GeneralLookupFailure
import app.payment2.GeneralSubmitFailure
import app.payment2.SignupUser
import app.payment2.Success2
import app.payment2.UnknownErrorFailure
import app.payment2.User
import app.payment2.UserFailure
import app.payment2.UserSuccess
import app.payment2.UserSuccess2
import app.shared.ButtonComposable
import app.ui.util.SharedUtils
import auth.dto.ConfirmLoginRequestDto
import auth.dto.ConfirmLoginResponseDto
import auth.dto.StartLoginResponse
import checkout.user.dto.LookupResponseDto
import checkout.user.dto.SignupRequestDto
import checkout.user.dto.UserReadDto
import com.selbenor.android.sdk.logging.api.Logger
import scheduling.work.HttpRequestUtils
import java.util.concurrent.CancellationException

open class Wrapper {
    // Selects which of the roles below this instance serves.
    @JvmField
    val kind: Int
    /**
     * Holds the UserApi that every method casts back before calling it.
     */
    @JvmField
    var first: Any? = null
    /**
     * Holds the Logger used for every error path.
     */
    @JvmField
    var second: Any? = null

    /**
     * Returns UserSuccess with a User copied field by field from the body, or
     * FallbackUnknownFailure on any error. The token is joined to "Bearer " by string
     * concatenation, so a null token is sent as "Bearer null".
     */
    suspend fun fetchUser(token: String?): Any? {
        val logger = this.second as Logger
        var result: Any?
        try {
            val api = this.first as UserApi
            val response = api.getCurrentUser("Bearer " + token)
            result = if (response.isSuccessful) {
                val body = response.body() as UserReadDto?
                if (body != null) {
                    UserSuccess(
                        User(
                            body.id,
                            body.email,
                            body.phone,
                            body.fullName,
                            body.verified,
                            body.emailVerified,
                            body.phoneVerified
                        )
                    )
                } else {
                    logger.e("Get user: response body is null")
                    FallbackUnknownFailure()
                }
            } else {
                logger.e("Get user: error response " + response.code() + " - " + response.message())
                FallbackUnknownFailure()
            }
        } catch (cause: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate; without it the generic catch below
            // would swallow the cancel and the method would return a failure value as if the call
            // had failed.
            throw cause
        } catch (cause: Exception) {
            // The exception is stored as a Result.failure, so the single check after the try can
            // log it and replace it with the failure value.
            result = Result.failure<Any?>(cause)
        }
        // Only the catch branch stores a Result. Success and failure objects are not Results, so
        // the safe cast yields null and they are returned unchanged.
        val kept = (result as? Result<*>)?.exceptionOrNull()
        if (kept != null) {
            logger.e("Get user: caught exception", kept)
            result = FallbackUnknownFailure()
        }
        return result
    }

    /**
     * Returns whatever HttpRequestUtils.toConfirmResult builds from the body, or a UserFailure.
     */
    suspend fun confirmLogin(sessionId: String, user: String): Any? {
        val logger = this.second as Logger
        val general = General.INSTANCE
        var result: Any?
        try {
            val request = ConfirmLoginRequestDto(sessionId, user)
            val api = this.first as UserApi
            val response = api.confirmLogin(request)
            // 401 is tested before isSuccessful so that an unauthenticated confirmation gets its
            // own failure and no log entry. For example, 401 gives
            // UserFailure(ConfirmationNotAuthenticated.INSTANCE), while 500 is logged and gives
            // UserFailure(general).
            if (response.code() == 401) {
                result = UserFailure(ConfirmationNotAuthenticated.INSTANCE)
            } else if (!response.isSuccessful) {
                logger.e("Confirm login: failed with response " + response.code() + " - " + response.message())
                result = UserFailure(general)
            } else {
                val body = response.body() as ConfirmLoginResponseDto?
                if (body != null) {
                    result = HttpRequestUtils.toConfirmResult(body)
                } else {
                    logger.e("Confirm login: response body is null")
                    result = UserFailure(general)
                }
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            result = Result.failure<Any?>(cause)
        }
        val kept = (result as? Result<*>)?.exceptionOrNull()
        if (kept != null) {
            logger.e("Confirm login: caught exception", kept)
            // The same General instance is used for every non-401 failure, including thrown
            // exceptions.
            result = UserFailure(general)
        }
        return result
    }

    /**
     * On success returns Success2 with the session id and the redacted email and phone from the
     * body. Every failure becomes UnknownErrorFailure.
     */
    suspend fun startLogin(userId: Email): Any? {
        val logger = this.second as Logger
        var result: Any?
        try {
            // The request is built by ButtonComposable.createStartRequest, and this call sits
            // inside the try, so an exception from it is also logged and mapped to
            // UnknownErrorFailure.
            val request = ButtonComposable.createStartRequest(userId)
            val api = this.first as UserApi
            val response = api.startLogin(request)
            result = if (response.isSuccessful) {
                val body = response.body() as StartLoginResponse?
                if (body != null) {
                    Success2(body.sessionId, body.emailRedacted, body.phoneRedacted)
                } else {
                    logger.e("Start login: response body is null")
                    UnknownErrorFailure()
                }
            } else {
                logger.e("Start login: error response " + response.code() + " - " + response.message())
                UnknownErrorFailure()
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            result = Result.failure<Any?>(cause)
        }
        val kept = (result as? Result<*>)?.exceptionOrNull()
        if (kept != null) {
            logger.e("Start login: caught exception", kept)
            result = UnknownErrorFailure()
        }
        return result
    }

    /**
     * Returns AccountStatus with the body's exists and emailVerified flags. Every failure becomes
     * GeneralSubmitFailure.
     */
    suspend fun lookupAccount(codeRequest: CodeRequest): Any? {
        val logger = this.second as Logger
        var result: Any?
        try {
            // SharedUtils.createEmailAddress turns the CodeRequest into the lookup request.
            // Because it runs inside the try, its exceptions are handled like API errors.
            val request = SharedUtils.createEmailAddress(codeRequest)
            val api = this.first as UserApi
            val response = api.lookupUser(request)
            result = if (response.isSuccessful) {
                val body = response.body() as LookupResponseDto?
                if (body != null) {
                    AccountStatus(body.exists, body.emailVerified)
                } else {
                    logger.e("Lookup: response body is null")
                    GeneralSubmitFailure()
                }
            } else {
                logger.e("Lookup: error response " + response.code() + " - " + response.message())
                GeneralSubmitFailure()
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            result = Result.failure<Any?>(cause)
        }
        val kept = (result as? Result<*>)?.exceptionOrNull()
        if (kept != null) {
            logger.e("Lookup: caught exception", kept)
            result = GeneralSubmitFailure()
        }
        return result
    }

    /**
     * Returns UserSuccess2 wrapping the created User, or GeneralLookupFailure on any error.
     */
    suspend fun signUp(signupUser: SignupUser?): Any? {
        val logger = this.second as Logger
        var result: Any?
        try {
            // A null signupUser throws here, before any request is sent. The exception is caught
            // below, logged, and turned into GeneralLookupFailure.
            val user = signupUser!!
            // Only the email and phone come from the input; the third field is always null and the
            // fourth always false.
            val request = SignupRequestDto(user.email, user.phone, null, false)
            val api = this.first as UserApi
            val response = api.signUp(request)
            result = if (response.isSuccessful) {
                val body = response.body() as UserReadDto?
                if (body != null) {
                    UserSuccess2(
                        User(
                            body.id,
                            body.email,
                            body.phone,
                            body.fullName,
                            body.verified,
                            body.emailVerified,
                            body.phoneVerified
                        )
                    )
                } else {
                    logger.e("Signup: response body is null")
                    GeneralLookupFailure()
                }
            } else {
                logger.e("Signup: error response " + response.code() + " - " + response.message())
                GeneralLookupFailure()
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            result = Result.failure<Any?>(cause)
        }
        val kept = (result as? Result<*>)?.exceptionOrNull()
        if (kept != null) {
            logger.e("Signup: caught exception", kept)
            result = GeneralLookupFailure()
        }
        return result
    }

    /**
     * Stores the API and logger in the untyped slots that the methods cast back, and fixes kind at
     * 14.
     */
    constructor(api: UserApi, logger: Logger) {
        this.kind = 14
        this.first = api
        this.second = logger
    }
}
