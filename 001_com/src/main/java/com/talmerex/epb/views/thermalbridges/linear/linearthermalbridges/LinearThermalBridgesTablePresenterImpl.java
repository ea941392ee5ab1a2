/*
 * Presents and edits the linear thermal bridges kept in the "linear_thermal_bridges" element of
 * the CoveringKVolumeForm that the connected API returns. init wires the view's edit, selection
 * and add/remove/copy callbacks. Edits go through updateLinearThermalBridge, which picks a handler
 * by the value's type or the property name and, where needed, recomputes psi and the psi limit
 * through the helper. Each change to the list reloads the table and renumbers the rows from 1.
 * Changes are announced as RepaintEvents on the shared EventDispatcher, and this presenter also
 * listens for that event to reload its own table. The view, helper, dispatcher and energy-sector
 * presenter must be injected before init, and the API must be connected before any button is
 * pressed.
 */
package com.talmerex.epb.views.thermalbridges.linear.linearthermalbridges;

import be.brinonia.epb.software.FormAspectPair;
import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.LinearThermalBridgeTypeTabel1Options;
import be.brinonia.epb.thermalbridges.LinearThermalBridgeTypeTabel2Options;
import be.brinonia.epb.thermalbridges.ThermalBridge;
import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;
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
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;

import org.apache.commons.lang.NotImplementedException;

/**
 * Collaborators arrive through setters, not the constructor, so every field is null until the
 * wiring code sets it.
 */
public class LinearThermalBridgesTablePresenterImpl implements LinearThermalBridgesTablePresenter {

    private ThermalBridgesEnergysectorPresenter thermalBridgesEnergysectorPresenter;
    private LinearThermalBridgesHelper linearThermalBridgeHelper;
    private LinearThermalBridgesTableView linearThermalBridgesView;
    /**
     * Null after disconnectToAPI. Only some paths check it: the button handlers and
     * getThermalBridgeCalculationOption dereference it directly.
     */
    private CoveringKVolumeAPI api;
    private StatusReporter statusReporter;
    /**
     * Used both to publish RepaintEvents from fireViewUpdated and to receive them in the listener
     * registered by init.
     */
    private EventDispatcher eventDispatcher;

    /**
     * Registers listeners on each call, so a second call would attach every handler twice.
     */
    public void init() {

        // Any RepaintEvent, including the ones this presenter fires itself, reloads the table
        // while an API is connected.
        eventDispatcher.registerListener(RepaintEvent.class, new DispatchListener() {
            @Override
            public void eventDispatched(DispatchEvent event) {
                if (api != null) {
                    updateTableData();
                }
            }
        });

        linearThermalBridgesView.addDataUpdateListener(new DataUpdateListener() {
            @Override
            public void dataUpdated(DataUpdateRequested event) {
                // The view passes the edited property as the source, the row's bridge as the
                // object and the new cell value as the value.
                updateLinearThermalBridge(event.getSource(), (LinearThermalBridge) event.getObject(), event.getValue());
            }

        });

        linearThermalBridgesView.addSelectionListener(new SelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // A row selection change is only forwarded; the energy-sector presenter can read
                // the selected bridge through getCurrentThermalBridge.
                thermalBridgesEnergysectorPresenter.notifyDependentComponents();
            }

        });

        linearThermalBridgesView.setAddButtonListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) api.getData();
                // The new bridge gets number count+1 before it is added; updateTableData then
                // renumbers the whole list anyway.
                linearThermalBridgeHelper.addNewLinearThermalBridgeToForm(coveringKVolumeForm, makeLinearThermalBridge(coveringKVolumeForm));
                updateTableData();
                // Called after updateTableData, so the view already holds the list that includes
                // the new row.
                linearThermalBridgesView.addTableDataAtEnd();
            }
        });


        linearThermalBridgesView.setRemoveButtonListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                LinearThermalBridge currentLinearThermalBridge = linearThermalBridgesView.getCurrentLinearThermalBridge();
                if (currentLinearThermalBridge != null) {
                    CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) api.getData();
                    // Removal renumbers the remaining rows: removing row 2 of rows 1, 2 and 3
                    // leaves rows 1 and 2.
                    linearThermalBridgeHelper.removeThermalBridge(coveringKVolumeForm, currentLinearThermalBridge);
                    updateTableData();
                    // The RepaintEvent also triggers this presenter's own listener, which reloads
                    // the table a second time.
                    fireViewUpdated();
                    linearThermalBridgesView.removeTableData();
                }

            }
        });


        linearThermalBridgesView.setCopyButtonListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                LinearThermalBridge originelLinearThermalBridge = linearThermalBridgesView.getCurrentLinearThermalBridge();
                // With no row selected, the copy button does nothing.
                if (originelLinearThermalBridge == null) {
                    return;
                }
                CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) api.getData();
                // The copy comes from the helper's deep-copy method and is added with
                // addThermalBridgeToForm, not the method used for new bridges; its number is reset
                // by the following updateTableData.
                linearThermalBridgeHelper.addThermalBridgeToForm(coveringKVolumeForm, linearThermalBridgeHelper.deepCopyLinearThermalBridge(coveringKVolumeForm, originelLinearThermalBridge));
                updateTableData();
                linearThermalBridgesView.addTableDataAtEnd();
            }

        });
    }

    /**
     * Builds an empty bridge numbered after the current count, for example 4 when three bridges
     * exist.
     */
    private LinearThermalBridge makeLinearThermalBridge(CoveringKVolumeForm coveringKVolumeForm) {
        LinearThermalBridge newLinearThermalBridge = new LinearThermalBridge();

        newLinearThermalBridge.setNummer(coveringKVolumeForm.getNoOfElements("linear_thermal_bridges") + 1);
        // The element is cast and unboxed, so it must hold a non-null Boolean. When it is true,
        // new rows start with the WBO input choice.
        if ((Boolean) coveringKVolumeForm.getElement("thermal_bridges_psi_chi")) {

            newLinearThermalBridge.setKeuze(ThermalBridgeInputOptions.WBO.getName());
        }
        return newLinearThermalBridge;
    }

    /**
     * The checks are separate ifs, not an else chain: the handler is chosen by the value's runtime
     * type, except for "name", which is matched by property. property must not be null.
     */
    protected void updateLinearThermalBridge(Object property, LinearThermalBridge bridge, Object value) {

        if (value instanceof Double) {
            updateLtbDoubleValues(property, bridge, (Double) value);
        }

        if (property.equals("name")) {
            // A name longer than 50 characters is rejected: 51 characters clears the name and
            // shows a warning, while exactly 50 is stored.
            if (value != null && value.toString().length() > 50) {
                bridge.setName(null);
                linearThermalBridgesView.displayNameWarning();
            } else {
                bridge.setName(value != null ? value.toString() : null);
            }
        }

        if (value instanceof ThermalBridgeInputOptions) {
            updateLTBInvoerKeuze(bridge, value);
        }
        if (value instanceof LinearThermalBridgeTypeTabel1Options) {
            updateLtbTypeTabel1Options(bridge, (LinearThermalBridgeTypeTabel1Options) value);
        }
        if (value instanceof LinearThermalBridgeTypeTabel2Options) {
            updateLtbTypeTabel2Options(bridge, (LinearThermalBridgeTypeTabel2Options) value);
        }

        // Runs after every edit, including rejected ones, so the row, dependent views and status
        // area always reflect the bridge's current state.
        linearThermalBridgesView.refreshTableData(bridge);
        fireViewUpdated();
        statusReporter.clear();
    }

    /**
     * A Double value for any property other than these three is ignored.
     */
    private void updateLtbDoubleValues(Object property, LinearThermalBridge bridge, Double value) {
        if (property.equals("psiValue")) {
            bridge.setPsiValue(value);
        } else if (property.equals("length")) {
            updateLtbLength(bridge, value);
        } else if (property.equals("psiLim")) {
            zetPsiLimietWaarde(bridge, value);
        }
    }


    private void zetPsiLimietWaarde(LinearThermalBridge bridge, Double psiLimietWaarde) {
        bridge.setPsiLimitValue(psiLimietWaarde);
    }

    private void updateLtbLength(LinearThermalBridge bridge, Double value) {
        // Only strictly positive lengths are kept. 0 or -1.5 clears the length and warns, and a
        // null value is stored as null.
        if (value != null && value <= 0) {
            bridge.setLength(null);
            linearThermalBridgesView.displayLengthWarning();
        } else {
            bridge.setLength(value);
        }
    }

    /**
     * The type is stored before psi and the psi limit are calculated, so both calculations receive
     * the bridge already carrying the new type.
     */
    private void updateLtbTypeTabel2Options(LinearThermalBridge bridge, LinearThermalBridgeTypeTabel2Options value) {
        bridge.setTypeTabel2(value.getShortName());
        bridge.setPsiValue(linearThermalBridgeHelper.calculatePsi(bridge));
        zetPsiLimietWaarde(bridge, linearThermalBridgeHelper.calculatePsiLim(bridge, getThermalBridgeCalculationOption()));
    }

    /**
     * Reads the option from the form each time it is called. The element may hold the enum itself
     * or a value converted through its toString with fromString, so it must not be null.
     */
    private ThermalBridgeCalculationOption getThermalBridgeCalculationOption() {
        CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) api.getData();
        Object calculationOptionObject = coveringKVolumeForm.getElement("thermal_bridges_option");
        ThermalBridgeCalculationOption calculationOption = null;
        if (calculationOptionObject instanceof ThermalBridgeCalculationOption) {
            calculationOption = (ThermalBridgeCalculationOption) calculationOptionObject;
        }else{
            calculationOption = ThermalBridgeCalculationOption.fromString(calculationOptionObject.toString());
        }
        return calculationOption;
    }

    private void updateLtbTypeTabel1Options(LinearThermalBridge bridge, LinearThermalBridgeTypeTabel1Options value) {
        // Combined type with WBO input is refused: the warning is shown and the bridge keeps its
        // previous type and values.
        if (value.equals(LinearThermalBridgeTypeTabel1Options.GECOMBINEERDE) && bridge.getKeuze() != null &&
                bridge.getKeuze().equals(ThermalBridgeInputOptions.WBO.getName())) {
            linearThermalBridgesView.showCombinedNotPossibleWarning();
        } else {
            bridge.setTypeTabel1(value.getShortName());

            bridge.setPsiValue(linearThermalBridgeHelper.calculatePsi(bridge));
            // A combined bridge gets no psi limit. Every other type has its limit recomputed with
            // the form's calculation option.
            if (value.equals(LinearThermalBridgeTypeTabel1Options.GECOMBINEERDE)) {
                bridge.setPsiLimitValue(null);
            } else {
                bridge.setPsiLimitValue(linearThermalBridgeHelper.calculatePsiLim(bridge, getThermalBridgeCalculationOption()));
            }
        }
    }

    /**
     * value is guaranteed to be a ThermalBridgeInputOptions by the caller's instanceof check,
     * which the casts below rely on.
     */
    private void updateLTBInvoerKeuze(LinearThermalBridge bridge, Object value) {
        String oorspronkelijkeKeuze = bridge.getKeuze();
        Object nieuweInvoerKeuze = value;
        // Choosing NUM drops the table-2 type. Any other choice drops a combined table-1 type
        // instead.
        if (nieuweInvoerKeuze.equals(ThermalBridgeInputOptions.NUM)) {
            bridge.setTypeTabel2(null);
        } else if (bridge.getTypeTabel1() != null &&
                (bridge.getTypeTabel1().equals(LinearThermalBridgeTypeTabel1Options.GECOMBINEERDE.getShortName()))) {
            bridge.setTypeTabel1(null);
        }
        // When the stored choice is NUM, only a switch to WBO is applied. For example, NUM to NUM
        // leaves the choice and psi unchanged but still clears the table-2 type.
        if (oorspronkelijkeKeuze != null && oorspronkelijkeKeuze.equals(ThermalBridgeInputOptions.NUM.getName())) {
            if (nieuweInvoerKeuze.equals(ThermalBridgeInputOptions.WBO)) {
                bridge.setKeuze(((ThermalBridgeInputOptions) nieuweInvoerKeuze).getName());
                bridge.setPsiValue(linearThermalBridgeHelper.calculatePsi(bridge));
            }
        }
        else{
            bridge.setKeuze(((ThermalBridgeInputOptions) value).getName());
            bridge.setPsiValue(linearThermalBridgeHelper.calculatePsi(bridge));
        }
        // The psi limit is recomputed on every path, including the NUM case where the choice
        // itself was not changed.
        zetPsiLimietWaarde(bridge, linearThermalBridgeHelper.calculatePsiLim(bridge, getThermalBridgeCalculationOption()));
    }


    @Override
    public void updateViewFromModel() {
        if (api != null) {
            updateTableData();
            updateTypeItems();
            updateInputOptionItems();
            linearThermalBridgesView.revalidate();
        }
    }


    @Override
    public void updateTypeItems() {
        CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) api.getData();
        // The form's combined flag decides which table-1 types are offered. The value is passed
        // through as a Boolean and may be null.
        Boolean combined = (Boolean) coveringKVolumeForm.getElement("thermal_bridges_combined");
        linearThermalBridgesView.updateTypeTabel1Items(linearThermalBridgeHelper.getValidLinearBridgeTypesTabel1(combined));
        linearThermalBridgesView.updateTypeTabel2Items(linearThermalBridgeHelper.getValidLinearBridgeTypesTabel2());
    }

    private void updateInputOptionItems() {
        linearThermalBridgesView.updateInputOptionsItems(linearThermalBridgeHelper.getValidThermalBridgeInputOptions());
    }

    @Override
    public JComponent getJComponent() {
        JPanel panel = new JPanel();
        CellConstraints cc = new CellConstraints();

        panel.setLayout(new FormLayout(
                new ColumnSpec[]{
                        FormFactory.DEFAULT_COLSPEC,
                },
                new RowSpec[]{
                        FormFactory.DEFAULT_ROWSPEC,
                        FormFactory.LINE_GAP_ROWSPEC,
                        FormFactory.DEFAULT_ROWSPEC,
                }));
        panel.add(linearThermalBridgesView, cc.xy(1, 1));
        panel.add(thermalBridgesEnergysectorPresenter.getJComponent(), cc.xy(1, 3));

        linearThermalBridgesView.setOpaque(false);
        panel.setOpaque(false);
        return panel;
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        // The argument must be a CoveringKVolumeAPI, otherwise the cast throws ClassCastException.
        this.api = (CoveringKVolumeAPI) api;
    }

    @Override
    public void disconnectToAPI() {
        this.api = null;
    }

    @Override
    @Deprecated
    public ApplicationAPI getConnectedAPI() {
        // Throws on every call; callers must rely on connectToAPI and disconnectToAPI instead.
        throw new NotImplementedException("This method should never be called on this object.");
    }

    @Override
    public StatusReporter getStatusReporter() {
        return statusReporter;
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        this.statusReporter = statusReporter;
    }

    /**
     * Each reload renumbers the stored bridges before handing them to the view.
     */
    private void updateTableData() {
        Vector<LinearThermalBridge> linearThermalBridgeVector = getLinearThermalBridges();

        setTableData(syncLinearThermalBridgeNumbers(linearThermalBridgeVector));
    }

    /**
     * Renumbers in list order starting at 1, for example numbers 1, 3 and 4 become 1, 2 and 3.
     * setNummer changes the bridges held by the form, and the returned Vector holds those same
     * objects.
     */
    private Vector<LinearThermalBridge> syncLinearThermalBridgeNumbers(Vector<LinearThermalBridge> linearThermalBrdigeVector) {
        Vector<LinearThermalBridge> ltbVector = new Vector<LinearThermalBridge>();
        int i = 1;
        for (LinearThermalBridge ltb : linearThermalBrdigeVector) {
            ltb.setNummer(i);
            ltbVector.add(ltb);
            i++;
        }
        return ltbVector;
    }

    private void setTableData(Vector<LinearThermalBridge> linearThermalBridgeVector) {
        linearThermalBridgesView.setTableData(linearThermalBridgeVector);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Vector<LinearThermalBridge> getLinearThermalBridges() {
        if(api != null) {
            CoveringKVolumeForm coveringKVolumeForm = (CoveringKVolumeForm) api.getData();
            Vector<LinearThermalBridge> linearThermalBridgeVector = (Vector<LinearThermalBridge>) coveringKVolumeForm.getElement("linear_thermal_bridges");
            return linearThermalBridgeVector;
        }
        return new Vector<>();
    }

    @Override
    public ThermalBridge getCurrentThermalBridge() {
        return linearThermalBridgesView.getCurrentLinearThermalBridge();
    }

    /**
     * Uses this presenter as the event source. The listener from init reacts to it like any other
     * RepaintEvent.
     */
    public void fireViewUpdated() {
        eventDispatcher.dispatchEvent(new RepaintEvent(this));
    }

    @Override
    public void setEnabled(boolean b) {

    }

    public void setLinearThermalBridgesPanel(LinearThermalBridgesTableView linearThermalBridgesPanel) {
        this.linearThermalBridgesView = linearThermalBridgesPanel;
    }

    public void setLinearThermalBridgeHelper(LinearThermalBridgesHelper linearThermalBridgeHelper) {
        this.linearThermalBridgeHelper = linearThermalBridgeHelper;
    }

    /**
     * Forces every bridge to WBO and recomputes its psi and psi limit. The calculation option is
     * read from the form again for each bridge.
     */
    private void setAllLinearThermalBridgesToWbo() {
        Vector<LinearThermalBridge> linearThermalBridgeVector = getLinearThermalBridges();
        for (LinearThermalBridge linearThermalBridge : linearThermalBridgeVector) {
            linearThermalBridge.setKeuze(ThermalBridgeInputOptions.WBO.getName());
            linearThermalBridge.setPsiValue(linearThermalBridgeHelper.calculatePsi(linearThermalBridge));
            zetPsiLimietWaarde(linearThermalBridge, linearThermalBridgeHelper.calculatePsiLim(linearThermalBridge, getThermalBridgeCalculationOption()));
        }
    }

    @Override
    public void setWboSelected(Boolean wboSelected) {
        // Unboxes wboSelected, so null throws. The input-choice column is editable only when WBO
        // is not selected.
        linearThermalBridgesView.setKeuzeEditable(!wboSelected);
        if (wboSelected) {
            setAllLinearThermalBridgesToWbo();
        } else {
            // Turning WBO off leaves every bridge's WBO choice in place and only refreshes and
            // repaints the table.
            linearThermalBridgesView.refreshTableData();
            linearThermalBridgesView.repaint();
        }
        fireViewUpdated();
    }



    @Override
    public void setCalculcationOption(ThermalBridgeCalculationOption option) {
        if (option != null) {
            boolean optieA2 = option.equals(ThermalBridgeCalculationOption.OPTION_A2);
            linearThermalBridgesView.setCalculcationOption(optieA2);
            if (optieA2) {
                setPsiLimietOfAllLinearThermalBridgesToNull();
            } else {
                // The recalculation uses the option stored in the form, read by
                // getThermalBridgeCalculationOption, not the option argument.
                recalculatePsiLimietOfAllLinearThermalBridges();
            }
            fireViewUpdated();
        }
    }

    private void recalculatePsiLimietOfAllLinearThermalBridges() {
        Vector<LinearThermalBridge> linearThermalBridgesVector = getLinearThermalBridges();
        for (LinearThermalBridge linearThermalBridge : linearThermalBridgesVector) {
            zetPsiLimietWaarde(linearThermalBridge, linearThermalBridgeHelper.calculatePsiLim(linearThermalBridge, getThermalBridgeCalculationOption()));
        }
    }

    private void setPsiLimietOfAllLinearThermalBridgesToNull() {
        Vector<LinearThermalBridge> linearThermalBridgesVector = getLinearThermalBridges();
        for (LinearThermalBridge linearThermalBridge : linearThermalBridgesVector) {
            zetPsiLimietWaarde(linearThermalBridge, null);
        }
    }

    public void setThermalBridgesEnergysectorPresenter(ThermalBridgesEnergysectorPresenter thermalBridgesEnergysectorPresenter) {
        this.thermalBridgesEnergysectorPresenter = thermalBridgesEnergysectorPresenter;
    }

    @Override
    public void setModel(FormModel model) {
        throw new NotImplementedException("This method should never be called on this object.");
    }

    @Override
    public void showView() {
        // The view is made non-opaque again here as well as in getJComponent.
        linearThermalBridgesView.setVisible(Boolean.TRUE);
        linearThermalBridgesView.setOpaque(false);
    }

    @Override
    public void connectToLibraryAPI(LibraryAPI api) {
        throw new NotImplementedException("This method should never be called on this object.");
    }

    @Override
    public void disconnectToLibraryAPI() {
        throw new NotImplementedException("This method should never be called on this object.");
    }

    @Override
    public void markComponentWithName(String componentName) {
        throw new NotImplementedException("This method should never be called on this object.");

    }

    @Override
    public void showComponentWithName(FormAspectPair missingInput) {
        throw new NotImplementedException("This method should never be called on this object.");
    }

    @Override
    public void unmarkComponents() {
        throw new NotImplementedException("This method should never be called on this object.");
    }

    @Override
    public ThermalBridgesEnergysectorPresenter getThermalBridgesEnergysectorPresenter() {
        return thermalBridgesEnergysectorPresenter;
    }

    public void setEventDispatcher(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
