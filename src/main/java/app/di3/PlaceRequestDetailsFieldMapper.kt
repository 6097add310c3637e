/*
 * Declares a bodiless, dependency-free mapper between enterprise request-detail fields and the
 * search-layer PlaceField, referred to here as PlaceRequestDetailsField.
 */
package app.di3

import app.mapper4.ModelMapper
import app.places.search.PlaceField as PlaceRequestDetailsField
import com.ixsatix.travel.enterprise.model.place.PlaceRequestDetailsFieldEnterpriseModel
import javax.inject.Inject

class PlaceRequestDetailsFieldMapper @Inject constructor() :
    ModelMapper<PlaceRequestDetailsFieldEnterpriseModel, PlaceRequestDetailsField>
