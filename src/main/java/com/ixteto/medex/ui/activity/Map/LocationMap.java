/*
 * Activity that shows activity_location_map and builds its own ActivityComponent from the
 * application component in onCreate. It returns 0 for the close icon type and null for toolbar and
 * title.
 */
package com.ixteto.medex.ui.activity.Map;

import androidx.appcompat.widget.Toolbar;

import com.ixteto.medex.MedexApplication;
import com.ixteto.medex.R;
import com.ixteto.medex.base.ParentActivity;
import com.ixteto.medex.dagger.activity.ActivityComponent;
import com.ixteto.medex.dagger.activity.ActivityModule;

/**
 * Location screen named by ActivityComponent; nothing is injected into it and nothing opens it.
 */
public class LocationMap extends ParentActivity {

    private ActivityComponent component;

    @Override
    protected int getLayout() {
        return R.layout.activity_location_map;
    }

    @Override
    protected void onCreate() {
        // Each activity instance gets its own subcomponent, with this activity passed into
        // ActivityModule.
        component = MedexApplication.getComponent(this).plus(new ActivityModule(this));
        component.inject(this);
    }

    @Override
    protected int getCloseIconType() {
        return 0;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected String getActivityTitle() {
        return null;
    }
}
