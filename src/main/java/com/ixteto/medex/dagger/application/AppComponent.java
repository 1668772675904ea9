package com.ixteto.medex.dagger.application;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;

import dagger.Component;

/**
 * Base component for the application
 */
@Component(modules = { AppModule.class, SchedulersModule.class })
public interface AppComponent {

    /**
     * Inject the application
     */
    void inject(MedexApplication application);

    /**
     * Trigger sub component
     */
    ActivityComponent plus (ActivityModule activityModule);
}
