/*
 * Stacks three tap water sub-views vertically, in this order: system efficiency, shower reduction
 * factor, and generator efficiency, with spacers between them. It exists once, created lazily
 * through getInstance. Connect, disconnect and status reporter calls are passed on to the
 * children. Circulation line events from the system efficiency view are routed into the reduction
 * factor view's updateView. Library API calls reach only the two efficiency views.
 */
package com.talmerex.epb.views.tapwater;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * View for the tap water node.
 * 
 */
public class TapNodeView extends JPanelView {

    private TapWaterSystemEffView systemEffView;
    private TapWaterGeneratorEffView generatorEffView;
    private ReductionFactorShowerView reductionFactorShowerView;
    private JPanel space1;
    private JPanel space2;

    /**
     * Created on the first getInstance call; later calls return it and ignore their parent
     * argument.
     */
    private static TapNodeView instance;

    /**
     * Private constructor for singleton pattern.
     */
    private TapNodeView(JFrame parent) {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();

    }

    private void makeChildComponents() {
        // The efficiency views are shared instances from their own getInstance, while the
        // reduction factor view is created new and owned here.
        systemEffView = TapWaterSystemEffView.getInstance(parent);
        space1 = SpacingFactory.createHorizontalSpacingType4();
        space2 = SpacingFactory.createHorizontalSpacingType4();
        generatorEffView = TapWaterGeneratorEffView.getInstance(parent);
        reductionFactorShowerView = new ReductionFactorShowerView(parent);
        
        // Passes each circulation line event to the shower panel, which resets its heat exchanger,
        // factors and shower flags in response.
        systemEffView.addCirculationLineListener(new CirculationLineListener(){
            public void actionPerformed(ActionEvent e){
                reductionFactorShowerView.updateView(e);
            }
        });
    }

    private void setLayoutManagerAndConstraints() {
        // Set layout manager to be a GridBagLayout
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        // Add components with logical constraints
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(systemEffView, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(space1, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(reductionFactorShowerView, constraints);
        
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(space2, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
        add(generatorEffView, constraints);
    }

    /**
     * Not synchronized, so the first call fixes the parent JFrame used by all the child views.
     */
    public static TapNodeView getInstance(JFrame parent) {
        if (instance == null) {
            instance = new TapNodeView(parent);
        }
        return instance;
    }

    /**
     * Each child registers its own observers, so all of them must be connected before the user
     * edits the node.
     */
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        systemEffView.connectToAPI(api);
        generatorEffView.connectToAPI(api);
        reductionFactorShowerView.connectToAPI(api);
    }

    public void disconnectToAPI() {
        super.disconnectToAPI();
        systemEffView.disconnectToAPI();
        generatorEffView.disconnectToAPI();
        reductionFactorShowerView.disconnectToAPI();
    }

    /**
     * The reduction factor view is left out because it only uses the application API.
     */
    public void connectToLibraryAPI(LibraryAPI library) {
        super.connectToLibraryAPI(library);
        systemEffView.connectToLibraryAPI(library);
        generatorEffView.connectToLibraryAPI(library);
    }

    public void disconnectToLibraryAPI() {
        super.disconnectToLibraryAPI();
        systemEffView.disconnectToLibraryAPI();
        generatorEffView.disconnectToLibraryAPI();
    }

    /**
     * Set the status reporter for the view (Also forwarded to sub-panels).
     * 
     * @param statusReporter
     *            a instance of the StatusReporter
     */
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        systemEffView.setStatusReporter(statusReporter);
        generatorEffView.setStatusReporter(statusReporter);
        reductionFactorShowerView.setStatusReporter(statusReporter);
    }

}
