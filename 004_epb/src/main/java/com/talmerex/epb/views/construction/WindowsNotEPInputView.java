/*
 * Adds a shutter tab at index 1, next to the windows tab, and passes each lifecycle call to the
 * shutter view as well. shutterView is not assigned here, so a subclass must set it before this
 * createTabs runs.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;

import javax.swing.JFrame;

public class WindowsNotEPInputView extends WindowsInputView {

    private static final String SHUTTER = "tab.label.shutter";

    // GUI-COMPONENTS
    protected ShutterInputView shutterView;
    protected DTabbedLayoutView shutterTab;

    protected WindowsNotEPInputView (JFrame parent) {
        super(parent);
    }

    protected void createTabs () {
        super.createTabs();

        shutterTab = new DTabbedLayoutView(shutterView);

        tabbedPane.addTab(res.getString(SHUTTER), shutterTab);
    }
    
    public void connectToAPI (ApplicationAPI api) {
        super.connectToAPI(api);

        shutterView.connectToAPI(api);
    }

    public void disconnectToAPI () {
        shutterView.disconnectToAPI();

        super.disconnectToAPI();
    }

    public void localeChanged (LocalChangeEvent event) {
        if (event.getResources() == res) {
            return;
        }
        // The identity check runs before super is called, so super's own check still sees the old
        // bundle and goes on to re-title the windows tab and forward the event.
        super.localeChanged(event);
        res = event.getResources();

        // Tabbed pane
        tabbedPane.setTitleAt(1, res.getString(SHUTTER));

        shutterView.localeChanged(event);
    }

    public void setStatusReporter (StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);

        shutterView.setStatusReporter(statusReporter);
    }

    public void connectToLibraryAPI(LibraryAPI libapi) {
        
        // The shutter view is connected to the library before the windows view, and it is also
        // disconnected first.
        shutterView.connectToLibraryAPI(libapi);

        super.connectToLibraryAPI(libapi);
    }

    public void disconnectToLibraryAPI() {
        shutterView.disconnectToLibraryAPI();

        super.disconnectToLibraryAPI();
    }

}
