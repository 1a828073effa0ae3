/*
 * Two plain, immutable holders for content settings. Video carries every field of Web and adds
 * progress bar, click, end and width and height settings. They are not data classes, so two
 * instances are never equal by value.
 */
package pellevan.saypromo.model.dto

class ContentDto {

    /**
     * Video settings; the Int behaviour and position codes are kept as given, with no checks.
     */
    class Video(
        val showProgressBar: Boolean,
        val showTimer: Boolean,
        val clickBehaviour: Int,
        val clickableAfter: Int,

        val closeBehaviour: Int,
        val closeButtonSize: Int,

        val endedBehaviour: Int,

        val height: Int,
        val width: Int,

        val skipAfter: Int,
        val timerPosition: Int,

        val size: Long,

        val closePosition: String,
        val sayPosition: String,
        val url: String,

        val storeBannerDto: StoreBannerDto
    )

    /**
     * Web settings; it has no click, ended or size-in-pixels fields.
     */
    class Web(
        val showTimer: Boolean,

        val closeBehaviour: Int,
        val closeButtonSize: Int,

        val skipAfter: Int,
        val timerPosition: Int,

        val size: Long,

        val closePosition: String,
        val sayPosition: String,
        val url: String,

        val storeBannerDto: StoreBannerDto
    )
}
