package com.ixteto.medex;

import android.app.Application;
import android.content.Context;

import com.ixteto.medex.dagger.application.AppComponent;
import com.ixteto.medex.dagger.application.AppModule;
import com.ixteto.medex.dagger.application.DaggerAppComponent;
import com.ixteto.medex.dagger.application.SchedulersModule;

/**
 * Application class named in the manifest. It builds the app component once; every activity
 * reaches it through getComponent.
 */
public class MedexApplication extends Application {

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();

        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .schedulersModule(new SchedulersModule())
                .build();
        component.inject(this);
    }

    /**
     * Any context of this app leads to the same component.
     */
    public static AppComponent getComponent(Context context) {
        return ((MedexApplication) context.getApplicationContext()).component;
    }
}
