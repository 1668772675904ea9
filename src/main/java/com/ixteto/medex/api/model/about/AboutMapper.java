/*
 * Turns a parsed about-page reply into an AboutModel. It picks the Arabic or English name and
 * content by a language code that the caller passes in.
 */
package com.ixteto.medex.api.model.about;

import com.ixteto.medex.utils.StringUtils;

import javax.inject.Inject;

public class AboutMapper {

    StringUtils stringUtils;

    @Inject
    AboutMapper(StringUtils stringUtils) {
        this.stringUtils = stringUtils;
    }

    /**
     * Only the exact code "ar" selects the Arabic name and content; any other value, such as "en"
     * or "fr", falls back to English. The language must be non-null, since equals is called on it.
     */
    public AboutModel toAboutModel(AboutResponse.DataResponse dataResponse, String language) {
        String name;
        String content;
        if (language.equals("ar")) {
            name = dataResponse.getAttributes().getNameAr();
            content = dataResponse.getAttributes().getContentAr();
        } else {
            name = dataResponse.getAttributes().getNameEn();
            content = dataResponse.getAttributes().getContentEn();
        }
        return new AboutModel(dataResponse.getId(), name, content);
    }
}
