/*
 * Extends the windows tab set with awning, building-related awning and AOR tabs, each backed by a
 * child view that a subclass assigns before createTabs runs. Connect, disconnect, locale, status
 * and library calls are passed to these child views as well as to the parent's handling. The AOR
 * tab is shown only while the "adjacentspace" data is an AORForm whose "setDetailedCalculation"
 * element is true. Across a disconnect the view remembers whether that tab was selected, so it can
 * be reselected after reconnecting.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;

import javax.swing.JFrame;

public class WindowsEPInputView extends WindowsInputView {

    /**
     * Index 3 follows the three tabs added first, in order: windows (0), awning (1) and
     * building-related awning (2).
     */
    private static final int AORTAB_INDEX = 3;
    // RESOURCE BUNDLE PROPERTIES
    private static final String AWNING = "tab.label.awning";
    private static final String BUILD_REL_AWNING = "tab.label.buildrelawning";
    private static final String AOR = "tab.label.aor";

    // GUI-COMPONENTS
    protected AwningInputView awningView;
    protected BuildingRelatedAwningInputView buildingRelatedAwningView;
    protected WindowAOREPInputView aorView;
    protected DTabbedLayoutView awningTab;
    protected DTabbedLayoutView buildingRelatedAwningTab;
    protected DTabbedLayoutView aorTab;
    /**
     * Written in disconnectToAPI and read in updateAorTab to reselect the AOR tab after
     * reconnecting.
     */
    protected boolean aorTabSelected = false;

    protected WindowsEPInputView (JFrame parent) {
        super(parent);
    }

    protected void createTabs () {
        super.createTabs();

        awningTab = new DTabbedLayoutView(awningView);
        buildingRelatedAwningTab = new DTabbedLayoutView(buildingRelatedAwningView);
        // Built here but not added; updateAorTab adds it or removes it on each connection.
        aorTab = new DTabbedLayoutView(aorView);
 
        tabbedPane.addTab(res.getString(AWNING), awningTab);
        tabbedPane.addTab(res.getString(BUILD_REL_AWNING), buildingRelatedAwningTab);
    }

    public void connectToAPI (ApplicationAPI api) {
        super.connectToAPI(api);

        awningView.connectToAPI(api);
        buildingRelatedAwningView.connectToAPI(api);
        aorView.connectToAPI(api);

        updateAorTab(api);
    }

    // Shows the AOR tab only when the adjacent space uses a detailed calculation
    private void updateAorTab(ApplicationAPI api) {
        Object ruimteInterface = api.getData().getElement("adjacentspace");
        if (ruimteInterface instanceof AORForm) {
            if ((Boolean) ((AORForm) ruimteInterface).getElement("setDetailedCalculation")) {
                tabbedPane.addTab(res.getString(AOR), aorTab);
                if (aorTabSelected) {
                    tabbedPane.setSelectedComponent(aorTab);
                }
            } else {
                // Without a detailed calculation the AOR tab is removed by position, which relies
                // on it being the only tab after index 2.
                if (tabbedPane.getTabCount() > AORTAB_INDEX) {
                    tabbedPane.removeTabAt(AORTAB_INDEX);
                }
            }
        } else {
            if (tabbedPane.getTabCount() > AORTAB_INDEX) {
                tabbedPane.removeTabAt(AORTAB_INDEX);
            }
        }
    }

    public void disconnectToAPI () {
        if (tabbedPane.getTabCount() > AORTAB_INDEX) {
            // Recorded before the child views disconnect; when no AOR tab is present, the previous
            // value is kept.
            aorTabSelected = tabbedPane.getSelectedIndex() == AORTAB_INDEX;
        }

        awningView.disconnectToAPI();
        buildingRelatedAwningView.disconnectToAPI();
        aorView.disconnectToAPI();

        super.disconnectToAPI();
    }

    /**
     * Does not call super. Once res is replaced here, the parent's identity check would
     * return early, so windowView is forwarded here instead.
     */
    public void localeChanged (LocalChangeEvent event) {
        if (event.getResources() == res) {
            return;
        }
        res = event.getResources();
        
        // Tabbed pane
        tabbedPane.setTitleAt(1, res.getString(AWNING));
        tabbedPane.setTitleAt(2, res.getString(BUILD_REL_AWNING));
        // The AOR title is set only when that tab exists; titles 1 and 2 rely on the fixed tab
        // order.
        if (tabbedPane.getTabCount() > AORTAB_INDEX) {
            tabbedPane.setTitleAt(AORTAB_INDEX, res.getString(AOR));
        }

        windowView.localeChanged(event);
        awningView.localeChanged(event);
        buildingRelatedAwningView.localeChanged(event);
        aorView.localeChanged(event);
    }

    public void setStatusReporter (StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);

        awningView.setStatusReporter(statusReporter);
        buildingRelatedAwningView.setStatusReporter(statusReporter);
        aorView.setStatusReporter(statusReporter);
    }

    public void connectToLibraryAPI(LibraryAPI libapi) {
        // Awning views are connected first and the windows view last, through super; aorView gets
        // no library connection here.
        awningView.connectToLibraryAPI(libapi);
        buildingRelatedAwningView.connectToLibraryAPI(libapi);
        
        super.connectToLibraryAPI(libapi);
    }

    public void disconnectToLibraryAPI() {
        awningView.disconnectToLibraryAPI();
        buildingRelatedAwningView.disconnectToLibraryAPI();

        super.disconnectToLibraryAPI();
    }

}
