/*
 * Dagger qualifier used to tell apart bindings that share a type.
 */
package com.ixteto.medex.dagger.application;

import javax.inject.Qualifier;

@Qualifier
public @interface ForApplication { }
