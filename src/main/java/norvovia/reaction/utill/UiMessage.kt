package norvovia.reaction.utill

import java.util.UUID

/** A one-off message for the screen; the screen hands [id] back once it has shown it. */
data class UiMessage<T>(
    val message: T,
    val id: Long = UUID.randomUUID().mostSignificantBits
)
