package zentarel

import app.mapper4.ModelMapper
import com.ixsatix.travel.enterprise.model.ZentaRelEnterpriseModel
import contextual.tip.ZentaRelApplicationModel
import javax.inject.Inject

/**
 * Declares no members, so every ModelMapper method it offers is inherited.
 */
internal class ZentaRelMapper @Inject constructor() :
    ModelMapper<ZentaRelEnterpriseModel, ZentaRelApplicationModel>
