/*
 * Hosts the single window table view in a tabbed pane and passes connect, disconnect, locale,
 * status reporter and library calls on to it. Subclasses add more tabs by overriding createTabs
 * and extending these forwarding methods.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class WindowsInputView extends JPanelView {

    // RESOURCE BUNDLE PROPERTIES
    private static final String WINDOWS = "tab.label.windows";

    // GUI COMPONENTS
    protected JTabbedPane tabbedPane;
    protected WindowInputView windowView;
    protected DTabbedLayoutView windowTab;

    protected WindowsInputView (JFrame parent) {
        super(parent);
        // createTabs runs from this constructor, before any subclass constructor body. Subclass
        // overrides assign their child views and then call super, and layoutComponents needs the
        // tabbedPane that createTabs creates.
        createTabs();
        layoutComponents();
    }

    protected void createTabs () {
        tabbedPane = new JTabbedPane();

        // windowView is never assigned in this class, so a subclass must have set it before this
        // runs.
        windowTab = new DTabbedLayoutView(windowView);

        tabbedPane.addTab(res.getString(WINDOWS), windowTab);
    }

    protected void layoutComponents () {
        setLayout(new GridBagLayout());

        GridBagConstraints gbc;

        gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(tabbedPane, gbc);
    }

    public void connectToAPI (ApplicationAPI api) {
        super.connectToAPI(api);

        windowView.connectToAPI(api);
    }

    public void disconnectToAPI () {
        super.disconnectToAPI();
        
        // Here the parent is disconnected before the windows view, the reverse of the order in
        // connectToAPI.
        windowView.disconnectToAPI();
    }

    public void localeChanged (LocalChangeEvent event) {
        // Identity check. Subclasses that replace res before calling this would make it
        // return early.
        if (event.getResources() == res) {
            return;
        }
        res = event.getResources();

        // Tabbed pane
        tabbedPane.setTitleAt(0, res.getString(WINDOWS));

        windowView.localeChanged(event);
    }

    public void setStatusReporter (StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        
        windowView.setStatusReporter(statusReporter);
    }

    public void connectToLibraryAPI(LibraryAPI libapi) {
        super.connectToLibraryAPI(libapi);

        windowView.connectToLibraryAPI(libapi);
    }

    public void disconnectToLibraryAPI() {
        super.disconnectToLibraryAPI();

        windowView.disconnectToLibraryAPI();
    }

}
