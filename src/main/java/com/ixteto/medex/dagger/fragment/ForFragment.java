/*
 * Dagger qualifier that marks bindings sharing a type apart from others.
 */
package com.ixteto.medex.dagger.fragment;

import javax.inject.Qualifier;

@Qualifier
public @interface ForFragment { }
