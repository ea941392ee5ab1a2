/*
 * A connectable view that hands out its Swing component and toggles enablement.
 */
package com.talmerex.epb.views;

import java.awt.Component;

public interface ComponentProvider extends ApplicationAPIConnectable, StatusReporterService {

    Component getComponent();

    void setEnabled(boolean enabled);
}
