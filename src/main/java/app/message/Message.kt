package app.message

/** A snackbar message of the checkout screen: its text, its kind and how long it is shown. */
data class Message(val text: String, val kind: MessageKind, val type: MessageType)

enum class MessageKind { Error, Success }

/** How long a message stays on screen (the Material snackbar's short duration). */
enum class MessageType(val durationMillis: Long) { Short(4000L) }
