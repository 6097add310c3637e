package imaging

/**
 * The screen density name ("mdpi" ... "xxhdpi") put into image URLs; empty until first worked out.
 */
object DensityCache {
    var imageDensity: String = ""
}
