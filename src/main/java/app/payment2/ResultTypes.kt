package app.payment2

/** Result of starting a sign-in: Success2 or UnknownErrorFailure. */
interface ErrorResult

/** Result of a sign-up: UserSuccess2 or GeneralLookupFailure. */
interface UserResult

/** Result of a user lookup: AccountStatus or GeneralSubmitFailure. */
interface ContextResult

/** Result of loading the order's payment methods: PaymentMethodsSuccess or ValidationFailure. */
interface PaymentMethodsResult

/** Result of calculating a payment: PaymentCalculateSuccess or LookupFailure. */
interface PaymentCalculateResult

/** Result of loading the saved payment options: Success or FailureResult. */
interface CalculateResult

/** Result of setting a default payment option: CalculationFailure or OptionsLoaded. */
interface CalculationResult

/** Result of confirming a code through the account: CardFailure or its success. */
interface CardResult

/** Result of deleting a saved payment option: OptionsFailure or DeleteSuccess. */
interface SdkContext

/** Result of submitting a payment: PaymentSubmitSuccess or PaymentFailure2. */
interface PaymentSubmitResult

/** Result of the BIN lookup: ErrorResult2 or its success. */
abstract class ApiResult2
