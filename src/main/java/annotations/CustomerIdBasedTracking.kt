package annotations

/** Marks the calls that take the player id as an explicit argument instead of the stored one. */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class CustomerIdBasedTracking
