package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.library.EditGlazingManufacturerAction;
import com.talmerex.epb.actions.library.EditGlazingProductAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.conditions.ProductOfManufacturerCondition;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.listeners.GlazingManufacturerSelectionAdaptor;
import com.talmerex.epb.listeners.GlazingManufacturerSelectionListener;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.PrecisionConstants;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * ActionListener adapter for the ReductionFactorInputPanel.
 */
public class ReductionFactorActionAdaptor
{
    private EditGlazingManufacturerAction glazingManufacturerAction;
    private EditGlazingProductAction glazingProductAction;
    private EditDoubleValueAction ggcperpAction;

    private ComboBoxAspectAdaptor glazingManufacturerAA;
    private ComboBoxAspectAdaptor glazingProductAA;
    private LabelAspectAdaptor ggperpAA;
    private TextFieldAspectAdaptor ggcperpAA;
    private LabelAspectAdaptor FcAA;

    private GlazingManufacturerSelectionListener glazingManufListener;
    private ReductionFactorInputPanel reductionFactorInputPanel;

    private ResourceBundle resourceBundle;
    private AddAwningDialog addAwningDialog;
    private LibraryAPI library;

    /**
     * Constructor
     *
     * @param addAwningDialog important for fill comboboxes.
     */
    public ReductionFactorActionAdaptor(AddAwningDialog addAwningDialog)
    {
        // Only stores the dialog. Call setResourceBundle and setReductionFactorInputPanel before
        // connectionActions, connectAspectAdaptors or connectGUIListeners, since those read both
        // fields.
        this.addAwningDialog = addAwningDialog;
    }

    /**
     * Sets the resource bundle handed to the actions created in connectionActions.
     * @param resourceBundle language the view should be displayed in.
     */
    public void setResourceBundle(ResourceBundle resourceBundle)
    {
        this.resourceBundle = resourceBundle;
    }

    public void setReductionFactorInputPanel(ReductionFactorInputPanel reductionFactorInputPanel)
    {
        this.reductionFactorInputPanel = reductionFactorInputPanel;
    }

    /**
     * Makes a new action for every interactable gui component and directly adds them as action listener
     * to the component.
     */
    protected void connectionActions()
    {
        // connectionActions, connectAspectAdaptors and connectGUIListeners must all run before
        // connectToAPI or setStatusReporter, which dereference the objects created in them.
        glazingManufacturerAction = new EditGlazingManufacturerAction(resourceBundle);
        reductionFactorInputPanel.getCbxGlazingManuf().addActionListener(glazingManufacturerAction);

        glazingProductAction = new EditGlazingProductAction(resourceBundle);
        reductionFactorInputPanel.getCbxGlazingProduct().addActionListener(glazingProductAction);

        // The "ggcperp" aspect name matches the TextFieldAspectAdaptor created in
        // connectAspectAdaptors for the same field.
        ggcperpAction = new EditDoubleValueAction(resourceBundle,
            reductionFactorInputPanel.getNrfldggcperp().getTextField(), "ggcperp");
        reductionFactorInputPanel.getNrfldggcperp().addActionListener(ggcperpAction);
        // The same action receives both action events and focus events from the field.
        reductionFactorInputPanel.getNrfldggcperp().addFocusListener(ggcperpAction);
    }

    /**
     * Aspect adapters are connected to the corresponding table column with a certain string.
     * NumberLabels are connected to their wrapped Label.
     */
    protected void connectAspectAdaptors()
    {
        glazingManufacturerAA = new ComboBoxAspectAdaptor(reductionFactorInputPanel.getCbxGlazingManuf(),
                "glazingmanufacturer");
        glazingProductAA = new ComboBoxAspectAdaptor(reductionFactorInputPanel.getCbxGlazingProduct(),
                "glazingproductid");
        ggperpAA = new LabelAspectAdaptor(reductionFactorInputPanel.getNrlblggperp().getNumberLabel(),
                "ggperp");
        // The ggperp label is formatted with the DCR_LIB_g_waarde precision.
        ggperpAA.setFormatter(PrecisionConstants.DCR_LIB_g_waarde.getFormatter());
        ggcperpAA = new TextFieldAspectAdaptor(reductionFactorInputPanel.getNrfldggcperp().getTextFieldModel(),
                "ggcperp");
        FcAA = new LabelAspectAdaptor(reductionFactorInputPanel.getNrlblFc().getNumberLabel(),
                "set_F_c");
    }

    /**
     * Connect other ActionListener / ListSelectionListener implementations that are not needed by the
     * domain model to fill a combo box with the respective values.
     */
    public void connectGUIListeners()
    {
        glazingManufListener = new GlazingManufacturerSelectionListener(
            new GlazingManufacturerSelectionAdaptor()
            {
                @Override
                public void updateGlazingProducts(String manufacturer)
                {
                    // Reads library, which is null until connectToLibraryAPI runs and again after
                    // disconnectToLibraryAPI. A manufacturer selection outside that window throws
                    // a NullPointerException here.
                    Vector glazingProducts = new Vector(library.collect("glazing",
                                new ProductOfManufacturerCondition(manufacturer)));

                    addAwningDialog.updateComboBoxValues(reductionFactorInputPanel.getCbxGlazingProduct(),
                        glazingProducts.toArray());

                    // The renderer is rebuilt from the new product list on every manufacturer
                    // change, so the ids it maps always match the items in the product combo.
                    DisplayOptionMapping glazingProductIDMapping = addAwningDialog.createLibraryItemMapping(glazingProducts,
                            "setProductid");
                    reductionFactorInputPanel.getCbxGlazingProduct().setRenderer(new MyListCellRenderer(
                        glazingProductIDMapping));
                }
            } , reductionFactorInputPanel.getCbxGlazingManuf());
        // The manufacturer combo now has two action listeners: glazingManufacturerAction from
        // connectionActions and this one.
        reductionFactorInputPanel.getCbxGlazingManuf().addActionListener(glazingManufListener);
    }

    /**
     * Connects the ActionListener, aspect adapters and child functional panels.
     */
    public void connectToAPI(ApplicationAPI api)
    {
        glazingManufacturerAction.setTargetAPI(api);
        glazingProductAction.setTargetAPI(api);

        ggcperpAction.setTargetAPI(api);

        // Order matters. The manufacturer adaptor is registered first. The listener is then called
        // directly to fill the product combo for that manufacturer, so the products already exist
        // when glazingProductAA is registered.
        api.registerDataObserver(glazingManufacturerAA);
        // The listener is invoked directly rather than through the combo, so the event id of 0 and
        // the empty command are placeholders.
        glazingManufListener.actionPerformed(new ActionEvent(reductionFactorInputPanel.getCbxGlazingManuf(),
                0, ""));
        api.registerDataObserver(glazingProductAA);

        api.registerDataObserver(ggperpAA);
        api.registerDataObserver(ggcperpAA);
        api.registerDataObserver(FcAA);

        reductionFactorInputPanel.getEquivalenceProofView().connectToAPI(api);
    }

    /**
     * Disconnects all the relevant action listeners and aspect adapters of this reduction factor panel.
     * And also for the child panel of the class.
     */
    public void disconnectToAPI()
    {
        // actions
        glazingManufacturerAction.disconnect();
        glazingProductAction.disconnect();

        ggcperpAction.disconnect();

        // adapters
        glazingManufacturerAA.disconnect();
        glazingProductAA.disconnect();
        ggcperpAA.disconnect();
        ggperpAA.disconnect();
        FcAA.disconnect();

        reductionFactorInputPanel.getEquivalenceProofView().disconnectToAPI();

        // InGuiListener
        addAwningDialog.clearComboBoxValues(reductionFactorInputPanel.getCbxGlazingProduct());
    }

    /**
     * Needs connectionActions to have run first, because it dereferences the three actions.
     */
    public void setStatusReporter()
    {
        glazingManufacturerAction.setStatusReporter(addAwningDialog);
        glazingProductAction.setStatusReporter(addAwningDialog);
        ggcperpAction.setStatusReporter(addAwningDialog);

        reductionFactorInputPanel.getEquivalenceProofView().setStatusReporter(addAwningDialog);
    }

    /**
     * Fills the manufacturer combo box of the given reductionFactorInputPanel with every value found in the
     * given library.
     */
    public void connectToLibraryAPI(LibraryAPI library)
    {
        // Assigned before the combo is filled, so any manufacturer selection from this point on
        // can query the library.
        this.library = library;
        //Get all glazing manufacturers from the library
        Vector glazingManufacturers = new Vector(library.collect("setManufacturer", "glazing"));
        addAwningDialog.updateComboBoxValues(reductionFactorInputPanel.getCbxGlazingManuf(),
            glazingManufacturers.toArray());
    }

    /**
     * Disconnects the Library API and the reference to the Library. And clears the Glazing Manufacturer
     * combo box to be empty again.
     */
    public void disconnectToLibraryAPI()
    {
        library = null;
        addAwningDialog.clearComboBoxValues(reductionFactorInputPanel.getCbxGlazingManuf());
    }
}
