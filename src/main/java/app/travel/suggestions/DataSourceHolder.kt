/*
 * Holds one injected TravelMapper, exposed as `dataSource`.
 */
package app.travel.suggestions

import app.travel.mapping.TravelMapper
import javax.inject.Inject

class DataSourceHolder @Inject constructor(val dataSource: TravelMapper)
