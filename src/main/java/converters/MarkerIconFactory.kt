package converters

import androidx.room.TypeConverter
import app.database.stored.StoredMelroRenModel.MelroRenType

/**
 * Room type converters for the MelroRen database: a MelroRenType is kept as its constant name.
 */
class MarkerIconFactory {

    @TypeConverter
    fun fromMelroRenType(type: MelroRenType): String = type.name

    /**
     * A name that no longer matches a constant throws IllegalArgumentException.
     */
    @TypeConverter
    fun toMelroRenType(name: String): MelroRenType = MelroRenType.valueOf(name)
}
