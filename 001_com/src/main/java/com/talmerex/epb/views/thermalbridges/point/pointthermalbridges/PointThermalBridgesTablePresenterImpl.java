package com.talmerex.epb.views.thermalbridges.point.pointthermalbridges;

import be.brinonia.epb.software.FormAspectPair;
import be.brinonia.epb.thermalbridges.PointThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridgeTypeTabel2Options;
import be.brinonia.epb.thermalbridges.ThermalBridge;
import be.brinonia.epb.thermalbridges.ThermalBridgeInputOptions;
import be.brinonia.util.DispatchEvent;
import be.brinonia.util.DispatchListener;
import be.brinonia.util.EventDispatcher;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.project.CoveringKVolumeAPI;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.DataUpdateListener;
import com.talmerex.epb.views.DataUpdateRequested;
import com.talmerex.epb.views.SelectionListener;
import com.talmerex.epb.views.construction.separationconstruction.opaque.RepaintEvent;
import com.talmerex.epb.views.thermalbridges.energysector.ThermalBridgesEnergysectorPresenter;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;

import org.apache.commons.lang.NotImplementedException;

/**
 * The PointThermalBridgesTablePresenterImpl handles the interactions between the
 * PointThermalBridges view and the PointThermalBridges module of the EPB
 * application. It implements the specification of a PointThermalBridgesTablePresenter.
 * It will make use of a PointThermalBridgesTableView for throughput of the data to the
 * user. It will implement all the logic needed by the PointThermalBridgesTableView to
 * produce a correct presentation of the PointThermalBridges section and correct data
 * to the CoveringKVolumeAPI.
 */
public class PointThermalBridgesTablePresenterImpl implements
    PointThermalBridgesTablePresenter {

    private ThermalBridgesEnergysectorPresenter thermalBridgesEnergysectorPresenter;
    private PointThermalBridgesHelper pointThermalBridgeHelper;
    private PointThermalBridgesTableView pointThermalBridgesView;
    private CoveringKVolumeAPI api;
    private StatusReporter statusReporter;
    private EventDispatcher eventDispatcher;
    // counts at or below this value are rejected
    private Integer min = 0;

    /**
     * Sets the EventDispatcher
     * 
     * @param eventDispatcher
     */
    public void setEventDispatcher(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /**
     * Initializes the PointThermalBridgesPresenter.
     */
    public void init() {

        // fireViewUpdated dispatches a RepaintEvent, so edits made through this presenter also
        // reach this listener and cause a reload and renumbering of the table.
        eventDispatcher.registerListener(RepaintEvent.class,
            new DispatchListener() {

                public void eventDispatched(DispatchEvent event) {
                    // The listener stays registered after disconnectToAPI, so repaint events that
                    // arrive while disconnected must be ignored rather than read from a null api.
                    if (api != null) {
                        updateTableData();
                    }
                }
            });

        pointThermalBridgesView.addDataUpdateListener(new DataUpdateListener() {

            @Override
            public void dataUpdated(DataUpdateRequested event) {
                // The event source carries the edited property name, and the edited object must be
                // a PointThermalBridge.
                updatePointThermalBridge(event.getSource(),
                    (PointThermalBridge) event.getObject(), event.getValue());

            }
        });

        pointThermalBridgesView.addSelectionListener(new SelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Any change of the selected row is passed on to the components that depend on the
                // energy sector presenter.
                thermalBridgesEnergysectorPresenter.notifyDependentComponents();
            }

        });

        /**
         * Adds a new PointThermalBridge to the model.
         */
        pointThermalBridgesView.setAddButtonListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) api
                    .getData();
                pointThermalBridgeHelper
                    .addNewPointThermalBridgeToForm(coveringKVolumeForm,
                        makePointThermalBridge(coveringKVolumeForm));
                // The model is changed first and the table reloaded from it, so the new row
                // already has its final number when the view appends it.
                updateTableData();
                pointThermalBridgesView.addTableDataAtEnd();
            }

        });

        /**
         * Removes the selected PointThermalBridge from the model.
         */
        pointThermalBridgesView.setRemoveButtonListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                PointThermalBridge currentPointThermalBridge = pointThermalBridgesView
                    .getCurrentPointThermalBridge();
                // With no row selected, the remove button does nothing.
                if (currentPointThermalBridge != null) {
                    CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) api
                        .getData();
                    pointThermalBridgeHelper.removeThermalBridge(
                        coveringKVolumeForm, currentPointThermalBridge);
                    // Reloading before the view removes its row renumbers the rest, so removing
                    // bridge 2 of 3 leaves bridges numbered 1 and 2.
                    updateTableData();
                    fireViewUpdated();
                    pointThermalBridgesView.removeTableData();
                }
            }

        });

        /**
         * Creates a copy of the selected PointThermalBridge and adds it to the
         * PointThermalBridge calculation model.
         */
        pointThermalBridgesView.setCopyButtonListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                PointThermalBridge currentPointThermalBridge = pointThermalBridgesView
                    .getCurrentPointThermalBridge();
                // With no row selected, the copy button does nothing.
                if (currentPointThermalBridge == null) {
                    return;
                }
                CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) api
                    .getData();
                // The deep copy is added as a new bridge, and the following reload gives it the
                // next number.
                pointThermalBridgeHelper.addThermalBridgeToForm(
                    coveringKVolumeForm, pointThermalBridgeHelper
                        .deepCopyPointThermalBridge(coveringKVolumeForm,
                            currentPointThermalBridge));
                updateTableData();
                pointThermalBridgesView.addTableDataAtEnd();
            }

        });

    }

    /**
     * Creates an empty PointThermalBridge.
     * 
     * @return the newly created PointThermalBridge
     */
    private PointThermalBridge makePointThermalBridge(
        CoveringKVolumeForm coveringKVolumeForm) {
        PointThermalBridge ptb = new PointThermalBridge();
        // number follows the existing point thermal bridges
        ptb.setNummer(coveringKVolumeForm.getNoOfElements("point_thermal_bridges") + 1);
        // The form must hold a Boolean under this key, because the cast and the unboxing need a
        // non-null value. When the flag is false, keuze is left unset.
        if ((Boolean) coveringKVolumeForm.getElement("thermal_bridges_psi_chi") == true) {
            ptb.setKeuze(ThermalBridgeInputOptions.WBO.getName()); // set to wbo
        }
        return ptb;
    }

    /**
     * Updates the given PointThermalBridge with a value edited in the view.
     * 
     * @param property
     *            name of the edited property
     * @param bridge
     *            PointThermalBridge to update
     * @param value
     *            new value
     */
    protected void updatePointThermalBridge(Object property,
        PointThermalBridge bridge, Object value) {

        // Named properties are checked first, and only after them the type of the value is used
        // for the option columns. The property must not be null, since equals is called on it.
        if (property.equals("sectie")) {
            updateSectie(bridge, value);
        }
        else if (property.equals("omschrevenZijde")) {
            updateOmschrevenZijde(bridge, value);
        }
        else if (property.equals("name")) {
            // A name longer than 50 characters is cleared, not cut short. For example, 51
            // characters store null and show a warning, while exactly 50 are kept.
            if (value != null && value.toString().length() > 50) {
                bridge.setName(null);
                pointThermalBridgesView.displayNameWarning();
            }
            else {
                bridge.setName(value != null ? value.toString() : null);
            }
        }
        else if (property.equals("chiValue")) {
            // A chi value typed in directly is stored as given and not recalculated.
            bridge.setChiValue((Double) value);
        }
        else if (property.equals("count")) {
            updateCount(bridge, value);
        }
        else if (value instanceof ThermalBridgeInputOptions) {
            updateThermalBridgeOption(bridge, value);
        }
        else if (value instanceof PointThermalBridgeTypeTabel2Options) {
            updateThermalBridgeTypeOption(bridge, value);
        }

        // Runs for every edit, including a property that none of the branches above matched, so
        // the row is redrawn, a repaint fired and the status cleared in every case.
        pointThermalBridgesView.refreshTableData(bridge);

        fireViewUpdated();
        statusReporter.clear();
    }

    private void updateThermalBridgeTypeOption(PointThermalBridge bridge,
        Object value) {
        PointThermalBridgeTypeTabel2Options option = (PointThermalBridgeTypeTabel2Options) value;
        // clear the dimension that does not apply to the chosen type
        if (option.equals(PointThermalBridgeTypeTabel2Options.ONDERBREKING_ANDER)) {
            bridge.setOmschrevenZijde(null);
        }
        else {
            bridge.setSectie(null);
        }
        // The table 3 type is stored by its header name, not by the option itself.
        bridge.setTypeTabel3(option.getHeaderName());
        // Recalculated after the unused dimension is cleared, so chi never uses a stale sectie or
        // omschrevenZijde.
        bridge.setChiValue(pointThermalBridgeHelper.calculateChi(bridge));
    }

    private void updateThermalBridgeOption(PointThermalBridge bridge,
        Object value) {
        ThermalBridgeInputOptions tbio = (ThermalBridgeInputOptions) value;
        // update in model
        bridge.setKeuze(tbio.getName());
        // recalculate chi
        bridge.setChiValue(pointThermalBridgeHelper.calculateChi(bridge));
        // als keuze = NUM, dan moeten velden leeggemaakt worden
        if (tbio.equals(ThermalBridgeInputOptions.NUM)) {
            // resetten, kan verdacht veel data wissen!!
            bridge.setSectie(null);
            bridge.setOmschrevenZijde(null);
        }
    }

    private void updateCount(PointThermalBridge bridge, Object value) {
        Integer count = (Integer) value;
        // Zero and negative counts are cleared with a warning because min is 0, while null is
        // stored as is. For example, 0 stores null and 1 is kept.
        if (count != null && count <= min) {
            bridge.setCount(null);
            pointThermalBridgesView.displayContentWarning("Aantal", min);
        }
        else {
            bridge.setCount(count);
        }
    }

    private void updateOmschrevenZijde(PointThermalBridge bridge, Object value) {
        // The value must be a Double or null.
        Double omschrevenZijde = (Double) value;
        if (omschrevenZijde != null) {
            bridge.setOmschrevenZijde(omschrevenZijde);
        }
        else {
            bridge.setOmschrevenZijde(null);
        }
        // Chi is recalculated on every edit of this dimension, including when it is cleared.
        bridge.setChiValue(pointThermalBridgeHelper.calculateChi(bridge));
    }

    private void updateSectie(PointThermalBridge bridge, Object value) {
        // The value must be a Double or null.
        Double sectie = (Double) value;

        if (sectie != null) {
            bridge.setSectie(sectie);
        }
        else {
            bridge.setSectie(null);
        }
        // Chi is recalculated on every edit of this dimension, including when it is cleared.
        bridge.setChiValue(pointThermalBridgeHelper.calculateChi(bridge));
    }

    /**
     * Updates the PointThermalBridgesView by retrieving PointThermalBridges
     * information from the model and instructing the
     * PointThermalBridgesView to visualize them.
     */
    @Override
    public void updateViewFromModel() {
        // Nothing is refreshed while disconnected.
        if (api != null) {
            updateTableData();
            // The type and input option lists come from the helper and are reloaded on every
            // refresh.
            updateTypeItems();
            updateInputOptionItems();
            pointThermalBridgesView.revalidate();
        }
    }

    private void updateTypeItems() {
        pointThermalBridgesView.updateTypeTabel3Items(pointThermalBridgeHelper
            .getValidPointBridgeTypesTabel3());
    }

    private void updateInputOptionItems() {
        pointThermalBridgesView.updateInputOptionsItems(pointThermalBridgeHelper
            .getValidThermalBridgeInputOptions());
    }

    /**
     * Returns a JComponent representing the PointThermalBridges section.
     * 
     * @return JComponent the view itself
     */
    @Override
    public JComponent getJComponent() {
        JPanel panel = new JPanel();
        CellConstraints cc = new CellConstraints();
        // One column with the table view in row 1, a line gap in row 2 and the energy sector
        // component in row 3.
        panel.setLayout(new FormLayout(new ColumnSpec[] { FormFactory.DEFAULT_COLSPEC },
            new RowSpec[] { FormFactory.DEFAULT_ROWSPEC, FormFactory.LINE_GAP_ROWSPEC,
                    FormFactory.DEFAULT_ROWSPEC }));
        // Swing allows one parent per component, so a second call moves the same view into the new
        // panel.
        panel.add(pointThermalBridgesView, cc.xy(1, 1));
        panel.add(thermalBridgesEnergysectorPresenter.getJComponent(), cc.xy(1, 3));
        pointThermalBridgesView.setOpaque(false);
        panel.setOpaque(false);
        return panel;
    }

    /**
     * Connects the PointThermalBridgePresenter to an API.
     * 
     * @param api
     *            ApplicationApi to connect to
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        // Only a CoveringKVolumeAPI can be connected. Any other ApplicationAPI fails on this cast.
        this.api = (CoveringKVolumeAPI) api;
    }

    /**
     * Disconnects the PointThermalBridgePresenter to an API.
     */
    @Override
    public void disconnectToAPI() {
        this.api = null;
    }

    /**
     * Not supported by this presenter.
     * 
     * @throws NotImplementedException
     *             always
     */
    @Override
    @Deprecated
    public ApplicationAPI getConnectedAPI() {
        throw new NotImplementedException(
            "This method should never be called on this object.");
    }

    /**
     * Returns the StatusReporter which is the central tool for communication via
     * messaging. It is just a convenience method for GUI components.
     * 
     * @return StatusReporter
     */
    @Override
    public StatusReporter getStatusReporter() {
        return statusReporter;
    }

    /**
     * Sets the StatusReporter to use. This is just a convenience method for GUI
     * components.
     * 
     * @param statusReporter
     *            to set
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        this.statusReporter = statusReporter;
    }

    private void updateTableData() {
        Vector<PointThermalBridge> pointThermalBridgeVector = getPointThermalBridges();
        setTableData(syncLinearThermalBridgeNumbers(pointThermalBridgeVector));
    }

    /**
     * Renumbers the bridges 1..n in list order by calling setNummer on the bridges themselves, so
     * the numbers held by the model change too, not just the returned vector. For example, numbers
     * 1, 3, 4 left after a removal become 1, 2, 3.
     */
    private Vector<PointThermalBridge> syncLinearThermalBridgeNumbers(
        Vector<PointThermalBridge> linearThermalBrdigeVector) {
        Vector<PointThermalBridge> ptbVector = new Vector<PointThermalBridge>();

        int i = 1;
        for (Iterator<PointThermalBridge> it = linearThermalBrdigeVector.iterator(); it
            .hasNext();) {
            PointThermalBridge ltb = it.next();
            ltb.setNummer(i);
            ptbVector.add(ltb);
            i++;
        }
        return ptbVector;
    }

    /**
     * Sets the PointThermalBridges data into the PointThermalBridgesTableView
     * user interface.
     * 
     * @param pointThermalBridgeVector
     *            data to used to visualize
     */
    private void setTableData(Vector<PointThermalBridge> pointThermalBridgeVector) {
        pointThermalBridgesView.setTableData(pointThermalBridgeVector);
    }

    /**
     * Returns a vector of all the PointThermalBridges present in the underlying
     * model.
     * 
     * @return {@link Vector} of {@link PointThermalBridge} elements
     */
    @Override
    public Vector<PointThermalBridge> getPointThermalBridges() {
        if (api != null) {
            CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) api
                .getData();
            // Unchecked cast: the form element is assumed to be a Vector of PointThermalBridge.
            Vector<PointThermalBridge> pointThermalBridgeVector = (Vector<PointThermalBridge>) coveringKVolumeForm
                .getElement("point_thermal_bridges");
            return pointThermalBridgeVector;
        }
        // While disconnected, a new empty vector is returned, so adding to it never reaches any
        // model.
        return new Vector<PointThermalBridge>();
    }

    /**
     * Returns the current selected PointThermalBridge from the
     * PointThermalBridgesView.
     * 
     * @return current PointThermalBridge from the view, if none selected, null
     */
    @Override
    public ThermalBridge getCurrentThermalBridge() {
        // Returns null when no row is selected.
        return pointThermalBridgesView.getCurrentPointThermalBridge();
    }

    /**
     * Fires an event indicating the PointThermalBridges view has been
     * changed and needs to be repainted.
     */
    public void fireViewUpdated() {
        // The event source is this presenter.
        eventDispatcher.dispatchEvent(new RepaintEvent(this));
    }

    /**
     * Has no effect for this presenter.
     * 
     * @param b
     *            true if enabled, false if disabled
     */
    @Override
    public void setEnabled(boolean b) {
        // do nothing
    }

    /**
     * Sets the PointThermalBridgesTableView to use
     * 
     * @param ptbPanel
     */
    public void setPointThermalBridgesPanel(PointThermalBridgesTableView ptbPanel) {
        this.pointThermalBridgesView = ptbPanel;
    }

    /**
     * Sets the PointThermalBridgesHelper to use
     * 
     * @param ptbHelper
     */
    public void setPointThermalBridgeHelper(PointThermalBridgesHelper ptbHelper) {
        this.pointThermalBridgeHelper = ptbHelper;
    }

    /**
     * Forces every bridge to WBO and recalculates its chi. While disconnected the list is empty
     * and nothing changes.
     */
    private void setAllPointThermalBridgesToWbo() {
        Vector<PointThermalBridge> pointThermalBridgeVector = getPointThermalBridges();
        for (PointThermalBridge ptb : pointThermalBridgeVector) {
            ptb.setKeuze(ThermalBridgeInputOptions.WBO.getName());
            // set chiValue
            ptb.setChiValue(pointThermalBridgeHelper.calculateChi(ptb));
        }
    }

    /**
     * Set whether structure is WBO_conform in the model
     * 
     * @param wboSelected
     *            true if WBO, false if not
     */
    @Override
    public void setWboSelected(Boolean wboSelected) {
        // The keuze column can be edited only when the structure is not WBO conform.
        pointThermalBridgesView.setKeuzeEditable(!wboSelected);
        if (wboSelected) {
            setAllPointThermalBridgesToWbo();
        }
        else {
            // update tableData to new (not wbo) options
            pointThermalBridgesView.refreshTableData();
            pointThermalBridgesView.repaint();
        }
        // Fired in both cases, so dependent views repaint after either switch.
        fireViewUpdated();
    }

    /**
     * Sets the ThermalBridgesEnergysectorPresenter to use
     * 
     * @param thermalBridgesEnergysectorPresenter
     *            to use
     */
    public void setThermalBridgesEnergysectorPresenter(
        ThermalBridgesEnergysectorPresenter thermalBridgesEnergysectorPresenter) {
        this.thermalBridgesEnergysectorPresenter = thermalBridgesEnergysectorPresenter;
    }

    /**
     * Not supported by this presenter.
     * 
     * @param model
     * @throws NotImplementedException
     *             always
     */
    @Override
    public void setModel(FormModel model) {
        throw new NotImplementedException(
            "This method should never be called on this object.");
    }

    /**
     * Sets the View visible
     */
    @Override
    public void showView() {
        pointThermalBridgesView.setVisible(Boolean.TRUE);
    }

    /**
     * Not supported by this presenter.
     * 
     * @param api
     *            LibraryAPI to connect to
     * @throws NotImplementedException
     *             always
     */
    @Override
    public void connectToLibraryAPI(LibraryAPI api) {
        throw new NotImplementedException(
            "This method should never be called on this object.");
    }

    /**
     * Not supported by this presenter.
     * 
     * @throws NotImplementedException
     *             always
     */
    @Override
    public void disconnectToLibraryAPI() {
        throw new NotImplementedException(
            "This method should never be called on this object.");
    }

    /**
     * Not supported by this presenter.
     * 
     * @param componentName
     * @throws NotImplementedException
     *             always
     */
    @Override
    public void markComponentWithName(String componentName) {
        throw new NotImplementedException(
            "This method should never be called on this object.");
    }

    /**
     * Not supported by this presenter.
     * 
     * @param missingInput
     *            FormAspectPair description of the missing input
     * @throws NotImplementedException
     *             always
     */
    @Override
    public void showComponentWithName(FormAspectPair missingInput) {
        throw new NotImplementedException(
            "This method should never be called on this object.");
    }

    /**
     * Not supported by this presenter.
     * 
     * @throws NotImplementedException
     *             always
     */
    @Override
    public void unmarkComponents() {
        throw new NotImplementedException("This method should never be called on this object.");

    }

    /**
     * Returns the thermalbridges energy sector presenter
     * 
     * @return the ThermalBridgesEnergysectorPresenter in use
     */
    @Override
    public ThermalBridgesEnergysectorPresenter getThermalBridgesEnergysectorPresenter() {
        return this.thermalBridgesEnergysectorPresenter;
    }

}
