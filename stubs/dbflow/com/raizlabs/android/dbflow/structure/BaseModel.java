// Stand-in for DBFlow 4.2.x (com.raizlabs.android.dbflow): model base class; each call goes to the table
// adapter that FlowManager registered for the model's class.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

@SuppressWarnings("unchecked")
public class BaseModel {
    private transient ModelAdapter modelAdapter;

    public ModelAdapter getModelAdapter() {
        if (modelAdapter == null) modelAdapter = FlowManager.getModelAdapter(getClass());
        return modelAdapter;
    }

    /** Updates the row when it exists, inserts it otherwise. */
    public boolean save() {
        return getModelAdapter().save(this);
    }

    public boolean delete() {
        return getModelAdapter().delete(this);
    }

    public boolean update() {
        return getModelAdapter().update(this);
    }

    public long insert() {
        return getModelAdapter().insert(this);
    }

    public boolean exists() {
        return getModelAdapter().exists(this);
    }

}
