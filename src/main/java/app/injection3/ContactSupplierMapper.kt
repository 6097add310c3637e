/*
 * Turns a contact response into supplier models, keeping only suppliers complete enough to show.
 * map returns null when there is no contact or no supplier list; otherwise it returns a list,
 * which is empty when every supplier was dropped. A supplier needs an id, a non-empty name and
 * logo URL, and at least one contact entry with a non-empty office location. Questions are
 * optional.
 */
package app.injection3

import app.contact.response.ContactResponseModel
import com.ixsatix.travel.enterprise.model.ContactSupplierEnterpriseModel
import mapping.Mapper
import javax.inject.Inject

class ContactSupplierMapper @Inject constructor() : Mapper<ContactResponseModel, List<ContactSupplierEnterpriseModel>?> {

    override fun map(remoteModel: ContactResponseModel): List<ContactSupplierEnterpriseModel>? {
        val contact = remoteModel.contact ?: return null
        val suppliers = contact.suppliers ?: return null
        return suppliers.mapNotNull { supplier ->
            val id = supplier?.id ?: return@mapNotNull null
            val name = supplier.name?.takeIf(String::isNotEmpty) ?: return@mapNotNull null
            val logoUrl = supplier.logoUrl?.takeIf(String::isNotEmpty) ?: return@mapNotNull null

            // A missing or empty contact list drops the supplier, and so does a list where every
            // entry lacks an office location. For example, two entries where one has an empty
            // location keep one entry and keep the supplier.
            val contactInfos = supplier.contactInfo?.takeIf { it.isNotEmpty() }?.mapNotNull { contactInfo ->
                val officeLocation = contactInfo?.officeLocation?.takeIf(String::isNotEmpty) ?: return@mapNotNull null
                ContactSupplierEnterpriseModel.ContactInfo(
                    officeLocation,
                    contactInfo.deepLink,
                    contactInfo.afterHoursText,
                    contactInfo.phone,
                    contactInfo.phoneAfterHours,
                    contactInfo.mail,
                    contactInfo.website,
                    contactInfo.chatBot
                )
            }?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null

            // A missing question list gives an empty list and keeps the supplier; a question
            // without text or language is skipped.
            val questions = supplier.questions?.mapNotNull {
                val question = it?.question?.takeIf(String::isNotEmpty) ?: return@mapNotNull null
                val language = it.language?.takeIf(String::isNotEmpty) ?: return@mapNotNull null
                ContactSupplierEnterpriseModel.Question(language, question)
            } ?: emptyList()

            ContactSupplierEnterpriseModel(id, name, logoUrl, supplier.description, contactInfos, questions)
        }
    }
}
