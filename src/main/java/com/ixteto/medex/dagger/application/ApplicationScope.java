package com.ixteto.medex.dagger.application;

import javax.inject.Scope;

/**
 * Annotation for application-level lifecycle
 */
@Scope
public @interface ApplicationScope { }
