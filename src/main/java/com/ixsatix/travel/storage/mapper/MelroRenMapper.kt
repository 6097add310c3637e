/*
 * Translates between the stored MelroRen type tag and MelroRenEnterpriseType, one branch per value
 * in each direction, pairing values of the same name. Only the type travels, and neither direction
 * can fail. Both whens are expressions with no else branch, so they must be exhaustive, and adding
 * a value to either enum stops compilation until a matching branch is added here.
 */
package com.ixsatix.travel.storage.mapper

import app.database.stored.StoredMelroRenModel
import com.ixsatix.travel.enterprise.model.MelroRenEnterpriseType
import javax.inject.Inject

class MelroRenMapper @Inject constructor() :
    StorageMapper<StoredMelroRenModel, MelroRenEnterpriseType> {
    /**
     * Reads only melroRenType from the stored record and returns the enterprise value named the
     * same.
     */
    override fun toEnterpriseModel(storageModel: StoredMelroRenModel) =
        when (storageModel.melroRenType) {
            // Branch order has no meaning; each stored type maps to exactly one enterprise value.
            StoredMelroRenModel.MelroRenType.RiskAndSafetyInformation -> MelroRenEnterpriseType.RiskAndSafetyInformation
            StoredMelroRenModel.MelroRenType.Covid19 -> MelroRenEnterpriseType.Covid19
            StoredMelroRenModel.MelroRenType.RiskAndSafetyOnTimeline -> MelroRenEnterpriseType.RiskAndSafetyOnTimeline
            StoredMelroRenModel.MelroRenType.TopDestinationsInDiscover -> MelroRenEnterpriseType.TopDestinationsInDiscover
            StoredMelroRenModel.MelroRenType.TheEasiestWayToGetAround -> MelroRenEnterpriseType.TheEasiestWayToGetAround
            StoredMelroRenModel.MelroRenType.MoreInformationOnYourChosenRoute -> MelroRenEnterpriseType.MoreInformationOnYourChosenRoute
            StoredMelroRenModel.MelroRenType.AddTrainsToYourTrip -> MelroRenEnterpriseType.AddTrainsToYourTrip
            StoredMelroRenModel.MelroRenType.ANewLookForYourProfile -> MelroRenEnterpriseType.ANewLookForYourProfile
        }

    /**
     * Builds a new StoredMelroRenModel whose only constructor argument is the matching stored
     * type, so an enterprise value that goes to storage and back comes out unchanged. For example,
     * Covid19 becomes StoredMelroRenModel(MelroRenType.Covid19), which maps back to
     * MelroRenEnterpriseType.Covid19.
     */
    override fun toStorageModel(enterpriseModel: MelroRenEnterpriseType) =
        when (enterpriseModel) {
            MelroRenEnterpriseType.RiskAndSafetyInformation -> StoredMelroRenModel(StoredMelroRenModel.MelroRenType.RiskAndSafetyInformation)
            MelroRenEnterpriseType.Covid19 -> StoredMelroRenModel(
                StoredMelroRenModel.MelroRenType.Covid19
            )
            MelroRenEnterpriseType.RiskAndSafetyOnTimeline -> StoredMelroRenModel(StoredMelroRenModel.MelroRenType.RiskAndSafetyOnTimeline)
            MelroRenEnterpriseType.TopDestinationsInDiscover -> StoredMelroRenModel(StoredMelroRenModel.MelroRenType.TopDestinationsInDiscover)
            MelroRenEnterpriseType.TheEasiestWayToGetAround -> StoredMelroRenModel(StoredMelroRenModel.MelroRenType.TheEasiestWayToGetAround)
            MelroRenEnterpriseType.MoreInformationOnYourChosenRoute -> StoredMelroRenModel(
                StoredMelroRenModel.MelroRenType.MoreInformationOnYourChosenRoute
            )
            MelroRenEnterpriseType.AddTrainsToYourTrip -> StoredMelroRenModel(
                StoredMelroRenModel.MelroRenType.AddTrainsToYourTrip
            )
            MelroRenEnterpriseType.ANewLookForYourProfile -> StoredMelroRenModel(
                StoredMelroRenModel.MelroRenType.ANewLookForYourProfile
            )
        }
}
