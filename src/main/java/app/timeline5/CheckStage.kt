/*
 * Three stages, CheckIn, CheckOut and Stay, in declared ordinal order.
 */
package app.timeline5

enum class CheckStage {

    CheckIn,

    CheckOut,

    Stay
}
