package app.di3

import app.mapper4.ModelMapper
import app.places.search.PlaceAutocomplete
import com.ixsatix.travel.enterprise.model.place.PlaceAutocompleteEnterpriseModel
import javax.inject.Inject

/**
 * Takes no constructor dependencies, so injection needs nothing else bound.
 */
class PlaceAutocompleteMapper @Inject constructor() :
    ModelMapper<PlaceAutocompleteEnterpriseModel, PlaceAutocomplete>
