/*
 * Immutable value types describing what an ad screen shows: the content kind (web page or video
 * with height and width), playback progress, a countdown timer placed in a corner, a splash, a
 * store banner in native or button-only form, and a close control. Sealed interfaces hold each
 * choice to a fixed set, so a `when` over them can be exhaustive without an else branch.
 */
package pellevan.saypromo.screen.ad

interface AdScreenViewState {
    sealed interface Content {
        object Web : Content
        data class Video(val height: Int, val width: Int) : Content
    }
    data class Progress(val allTime: Long, val currentTime: Long)
    data class Timer(val count: Int, val position: Position) {
        sealed interface Position {
            object TopLeft : Position
            object TopRight : Position
            object BottomLeft : Position
            object BottomRight : Position
        }
    }
    data class Splash(val button: String, val title: String)
    sealed interface StoreBanner {
        data class Native(val button: String, val title: String, val rating: String?) : StoreBanner
        data class Button(val button: String) : StoreBanner
    }
    /**
     * Unlike the timer's four corners, the close control can only sit in one of the two top
     * corners, and it is drawn either as a close or as a next control.
     */
    data class Close(val size: Int, val position: Position, val type: Type) {
        sealed interface Type {
            object Close : Type
            object Next : Type
        }
        sealed interface Position {
            object TopLeft : Position
            object TopRight : Position
        }
    }
}
