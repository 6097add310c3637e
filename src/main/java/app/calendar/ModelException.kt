/*
 * Declares a closed set of two message-less model failures: an invalid model and an empty model.
 */
package app.calendar

sealed class ModelException : Exception() {
  class InvalidModelException : ModelException()
  class EmptyModelException : ModelException()
}
