package com.ixteto.medex.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope annotation for application-level dependencies.
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CoreComponentScope {

}
