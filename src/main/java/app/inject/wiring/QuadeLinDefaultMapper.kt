/*
 * Injectable mapper from Unit to Unit that declares no members of its own;
 * QuadeLinCoordinateMapper takes it as a constructor dependency.
 */
package app.inject.wiring

import app.mapper4.ModelMapper
import javax.inject.Inject

class QuadeLinDefaultMapper @Inject constructor() : ModelMapper<Unit, Unit>
