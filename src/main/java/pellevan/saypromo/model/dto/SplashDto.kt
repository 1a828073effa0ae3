/*
 * A plain, immutable holder for a splash screen's timer, close button, button, title and image URL
 * settings.
 */
package pellevan.saypromo.model.dto

class SplashDto(
    val showTimer: Boolean,

    val closeBehaviour: Int,
    val closeButtonSize: Int,

    val skipAfter: Int,
    val timerPosition: Int,

    val button: String,

    val closePosition: String,

    val title: String,

    val imageUrl: String
)
