package options

/**
 * How a request is carried out.
 */
sealed class Mode {

    object Default : Mode()
}
