package app.buttons

/** A button's state: DEFAULT takes clicks, LOADING shows progress while its action runs. */
enum class ButtonState { DEFAULT, LOADING }
