package geometry

/** The platform's float rectangle (left, top, right, bottom) under a made-up name. */
typealias ElementBounds = android.graphics.RectF
