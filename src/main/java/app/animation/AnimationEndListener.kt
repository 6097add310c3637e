/*
 * Callback interface invoked when an animation finishes.
 */
package app.animation

interface AnimationEndListener {
    fun onAnimationEnd()
}
