package com.google.appinventor.components.runtime;

import java.util.HashSet;
import java.util.Set;

/**
 * Abstract implementation of location component that keeps track of the listeners
 * registered with it.
 *
 */
public abstract class AbstractLocationComponent extends AndroidNonvisibleComponent implements
        LocationComponent {
    // Set of listeners to this location component
    final Set<LocationSensorListener> listeners = new HashSet<LocationSensorListener>();

    /**
     * Create a new abstract location component.
     *
     * @param container the form this component belongs to.
     */
    protected AbstractLocationComponent(Form container) {
        super(container);
    }

    /**
     * The source is set before the listener joins the set. Adding a listener that is already
     * registered only sets its source again.
     */
    @Override
    public void addListener(LocationSensorListener listener) {
        listener.setSource(this);
        listeners.add(listener);
    }

    @Override
    public void removeListener(LocationSensorListener listener) {
        // A listener that was never added still has its source cleared to null.
        listeners.remove(listener);
        listener.setSource(null);
    }
}
