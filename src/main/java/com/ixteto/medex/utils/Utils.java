package com.ixteto.medex.utils;

import android.content.Context;

import javax.inject.Inject;

/*
 * this class help you to add all your common methods such as validation .
 * also it passes all the common utils in one object
 * */
public class Utils {

    // instances from all util classes
    //لائحة من كل أدوات الإستخدام الشائعة
    // كأشياء سهلة الإستخدام
    public NetworkUtils networkUtils;
    /**
     * All helpers are injected; Utils only holds them together.
     */
    public UiUtils uiUtils;
    public ValidationUtils validationUtils;
    public TimeUtils timeUtils;
    public StringUtils stringUtils;

    @Inject
    public Utils(NetworkUtils networkUtils, UiUtils uiUtils, ValidationUtils validationUtils, TimeUtils timeUtils, StringUtils stringUtils) {
        //  these method initialize basic common util such network , ui
        //هذه الدوال تعرض أبجديات الأدوات الشائعة مثل الشبكة و الواجهه
        this.networkUtils = networkUtils;
        this.uiUtils = uiUtils;
        this.validationUtils = validationUtils;
        this.timeUtils = timeUtils;
        this.stringUtils = stringUtils;

    }
    /**
     * The context comes from uiUtils, so it is whatever context UiUtils was built with.
     */
    public Context GetConx(){
        return uiUtils.GetConx();
    }
}
