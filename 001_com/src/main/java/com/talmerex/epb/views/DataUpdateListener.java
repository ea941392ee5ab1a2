/*
 * Callback notified with a DataUpdateRequested event when data changes.
 */
package com.talmerex.epb.views;

import java.util.EventListener;

public interface DataUpdateListener extends EventListener {

    void dataUpdated(DataUpdateRequested event);
}
