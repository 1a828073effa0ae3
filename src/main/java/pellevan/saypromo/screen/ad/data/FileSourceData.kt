/*
 * Names a page's source; its only kind is a file in storage.
 */
package pellevan.saypromo.screen.ad.data

import java.io.File

sealed interface FileSourceData {
    class Storage(val file: File) : FileSourceData
}
