package app.payment2

/** A success the checkout shows in a snackbar (ShowSuccessSnackbar). */
abstract class SuccessMessage
