/*
 * Carries a pass/fail flag together with an int message resource id; both are set only by the
 * constructor and read through the two getters.
 */
package com.ixteto.medex.base.model;

public class ValidationResult {
    boolean isValid;
    int messageResource;

    public ValidationResult(boolean isValid, int messageResource) {
        this.isValid = isValid;
        this.messageResource = messageResource;
    }

    // Accessors

    public boolean isValid() {
        return isValid;
    }

    public int getMessageResource() {
        return messageResource;
    }
}
