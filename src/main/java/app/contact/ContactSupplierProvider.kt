/*
 * An injectable ModelMapper between ContactSupplierEnterpriseModel and ContactDto, with an empty
 * injected constructor.
 */
package app.contact

import contact.model.ContactDto
import app.mapper4.ModelMapper
import com.ixsatix.travel.enterprise.model.ContactSupplierEnterpriseModel
import javax.inject.Inject

class ContactSupplierProvider @Inject constructor(
) : ModelMapper<ContactSupplierEnterpriseModel, ContactDto>
