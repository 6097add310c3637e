/*
 * Room row whose only column is its key, an enum value, so a row either exists for a MelroRenType
 * or it doesn't.
 */
package app.database.stored

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "showcases", primaryKeys = ["melroRenType"])
data class StoredMelroRenModel(
    @ColumnInfo(name = "melroRenType") val melroRenType: MelroRenType
) {
    enum class MelroRenType {
        RiskAndSafetyInformation, Covid19, RiskAndSafetyOnTimeline, TopDestinationsInDiscover, TheEasiestWayToGetAround,
        MoreInformationOnYourChosenRoute, AddTrainsToYourTrip, ANewLookForYourProfile
    }
}
