package com.jalmetor.minedigitization.widget.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base wheel adapter: keeps the registered observers (the wheels showing it) and tells them when
 * the data changed or became invalid.
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {

    /**
     * Created on the first register and null until then, which is why the notify methods check for
     * null.
     */
    private List<DataSetObserver> datasetObservers;

    /**
     * No empty item: slots past either end of the wheel stay blank.
     */
    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (datasetObservers == null) {
            datasetObservers = new ArrayList<>();
        }
        // A duplicate registration is ignored, so an observer gets one callback per event.
        if (!datasetObservers.contains(observer)) {
            datasetObservers.add(observer);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }

    /**
     * The items changed in place: wheels redraw them.
     */
    protected void notifyDataChangedEvent() {
        if (datasetObservers != null) {
            // The loop runs over a copy, so an observer may unregister, for example by switching
            // adapters, during its callback.
            for (DataSetObserver observer : new ArrayList<>(datasetObservers)) {
                observer.onChanged();
            }
        }
    }

    /**
     * The item set was replaced: wheels drop their cached views and sizes.
     */
    protected void notifyDataInvalidatedEvent() {
        if (datasetObservers != null) {
            for (DataSetObserver observer : new ArrayList<>(datasetObservers)) {
                observer.onInvalidated();
            }
        }
    }
}
