package app.snapshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import request.SnapshotRequest
import request.SnapshotResult

class SnapshotTask : Callable<Any?> {

    // Selects which of the tasks below call() runs
    @JvmField
    val kind: Int
    @JvmField
    val source: Any?

    constructor(kind: Int, source: Any?) : super() {
        this.kind = kind
        this.source = source
    }

    /**
     * Holds the view weakly so a queued snapshot does not keep it alive; call() returns "" once it
     * is collected.
     */
    constructor(rootView: View) : super() {
        kind = 1
        source = WeakReference(rootView)
    }

    @Throws(IOException::class)
    override fun call(): Any? {
        when (kind) {
            0 -> return run {
                // Checking pending, flushing, the ready check and the counter reset all happen
                // under one lock on the session.
                synchronized(source as SnapshotSession) {
                    if (source.pending == null) return null
                    source.flushPending()
                    if (source.isReady()) {
                        source.reset()
                        source.count = 0
                    }
                    null
                }
            }
            1 -> return run {
                val view = (source as WeakReference<View>).get()
                if (view == null) return ""
                // createBitmap rejects a width or height of 0, so unmeasured views yield ""
                // instead.
                if (view.width == 0 || view.height == 0) return ""

                // RGB_565 takes 2 bytes per pixel, e.g. 1080x1920 needs about 4 MB.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                view.draw(Canvas(bitmap))

                val baos = ByteArrayOutputStream()
                // Quality 10 of 100 keeps the output small at the cost of detail.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos)

                // NO_WRAP yields a single line with no newlines.
                Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
            }
            else -> return SnapshotResult((source as SnapshotRequest).data)
        }
    }



}
