/*
 * Flattens a parsed contact-info reply into a ContactInfoModel. It copies the id plus phone,
 * Facebook and WhatsApp values and both language versions of the terms from the nested attributes
 * object.
 */
package com.ixteto.medex.api.model.contact;

import com.ixteto.medex.utils.StringUtils;

import javax.inject.Inject;

public class ContactInfoMapper {

    StringUtils stringUtils;

    @Inject
    ContactInfoMapper(StringUtils stringUtils) {
        this.stringUtils = stringUtils;
    }

    public ContactInfoModel toContactInfoModel(ContactInfoResponse.DataResponse contactInfoResponse) {

        // The arguments follow the model constructor's order: id, phone, facebook, whatsapp,
        // termsAr, termsEn. A null attributes object throws NullPointerException on the first
        // getAttributes() call.
        return new ContactInfoModel(contactInfoResponse.getId(), contactInfoResponse.getAttributes().getPhone()
                                    , contactInfoResponse.getAttributes().getFacebook()
                                    , contactInfoResponse.getAttributes().getWhatsapp()
                , contactInfoResponse.getAttributes().getTermsAr(), contactInfoResponse.getAttributes().getTermsEn());
    }

}
