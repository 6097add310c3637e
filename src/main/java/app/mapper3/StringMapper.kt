/*
 * Declares an injectable mapper from a string to a car classification.
 */
package app.mapper3

import app.mapper4.ModelMapper
import app.model4.CarClassificationModel
import javax.inject.Inject

class StringMapper @Inject constructor() : ModelMapper<String, CarClassificationModel>
