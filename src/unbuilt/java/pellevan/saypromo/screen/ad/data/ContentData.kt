/*
 * Holds everything needed to play one video ad: source file, close control, click handling and
 * delay, end behaviour, size, logo and banner placement, timer and progress bar flag.
 */
package pellevan.saypromo.screen.ad.data

import kotlin.time.Duration
import pellevan.saypromo.model.data.CloseData
import pellevan.saypromo.model.data.LogoPositionData
import pellevan.saypromo.model.data.StoreBannerData
import pellevan.saypromo.model.data.TimerData
import pellevan.saypromo.model.data.VideoClickData
import pellevan.saypromo.model.data.VideoEndedBehaviourData
import pellevan.saypromo.model.data.VideoSizeData

class ContentData {
    /**
     * Has no defaults, so every setting must be supplied when it is built.
     */
    class Video(
        val showProgressBar: Boolean,
        val close: CloseData,
        val clickableAfter: Duration,
        val fileSource: FileSourceData,
        val videoClickData: VideoClickData,
        val endedBehaviour: VideoEndedBehaviourData,
        val videoSizeData: VideoSizeData,
        val logoPositionData: LogoPositionData,
        val storeBannerData: StoreBannerData,
        val timer: TimerData,
    )
}
