/*
 * Converts a ContactDto into a ContactPresentationModel by splitting it into a logo part, a
 * contact-info part and one Question per question in the DTO, with the DTO's id carried into every
 * part.
 */
package app.di.p9

import app.contact2.ContactPresentationModel
import inject.providers.first.Mapper
import javax.inject.Inject
import contact.model.ContactDto

class ApplicationModelMapper @Inject constructor() : Mapper<ContactPresentationModel, ContactDto> {

    override fun map(applicationModel: ContactDto): ContactPresentationModel {

        val contactLogo = ContactPresentationModel.ContactLogo(
                applicationModel.id,
                applicationModel.name,
                applicationModel.logoUrl
        )

        // The fields are passed by position, so their order must match the order of the
        // ContactInfo constructor's parameters.
        val contactInfo = ContactPresentationModel.ContactInfo(
                applicationModel.id,
                applicationModel.name,
                applicationModel.description,
                applicationModel.contactInfo.deepLink,
                applicationModel.contactInfo.afterHoursText,
                applicationModel.contactInfo.phone,
                applicationModel.contactInfo.phoneAfterHours,
                applicationModel.contactInfo.mail,
                applicationModel.contactInfo.website,
                applicationModel.contactInfo.chatBot
        )

        // Each question is stored with the contact's id and name; an empty questions list gives an
        // empty list, not null.
        val questions = applicationModel.questions.map {
            ContactPresentationModel.Question(applicationModel.id, it, applicationModel.name)
        }

        return ContactPresentationModel(applicationModel.id, contactLogo, contactInfo, questions)
    }
}
