/*
 * Callback contract that receives the AWT Component passed when a view update is reported.
 */
package com.talmerex.epb.views.project.admin;

import java.awt.Component;

public interface ViewUpdatedEventListener {
    void viewUpdated(Component view);
}
