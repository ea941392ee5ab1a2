/*
 * Keeps a Swing thermal-bridges view in step with a shared FormModel for the list of covering K
 * volumes, the current volume and its thermal bridge calculation option. On refresh it reads the
 * stored list under "thermal_bridges_k_volumes", reconciles it with the list the helper builds
 * from the project forms, then picks a current volume and option and pushes them to the view. In
 * the other direction, the listener installed by init writes combo changes back into the model and
 * the volume's form, but only while the view is not disposed. Wiring order matters:
 * setThermalBridgesView comes first, then init (which creates the helper), then setModel or
 * connectToAPI and setStatusReporter, since each of these calls into the view or helper.
 */
package com.talmerex.epb.views.thermalbridges;

import be.brinonia.epb.software.FormAspectPair;
import be.brinonia.epb.thermalbridges.CoveringKVolume;
import be.brinonia.epb.thermalbridges.ThermalBridgeCalculationOption;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.project.CoveringKVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.framework.StatusReporter;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;
import org.apache.log4j.Logger;
import org.springframework.context.support.MessageSourceAccessor;

public class ThermalBridgesPresenterImpl implements ThermalBridgesPresenter {

    private ThermalBridgesView thermalBridgesView;
    private FormModel model;
    /**
     * Starts true, so view edits are not written to the model until showView has run.
     */
    private boolean disposed = true;
    private MessageSourceAccessor messageSourceAccessor;
    private StatusReporter statusReporter;
    /**
     * Replaced on each refresh by setCoveringKVolumeListFromModel and reset to an empty list by
     * removeData.
     */
    private List<CoveringKVolume> coveringKVolumeList;
    private CoveringKVolume currentCoveringKVolume;
    /**
     * Starts at OPTION_A2. removeData sets it to null, which is why the listener checks for null
     * before applying it.
     */
    private ThermalBridgeCalculationOption invoerBouwknoopOptie = ThermalBridgeCalculationOption.OPTION_A2;
    private ThermalBridgesHelper thermalBridgesHelper;
    private ThermalBridgesEqPresenter equivalencePresenter;
    private static final Logger logger = Logger.getLogger(ThermalBridgesPresenterImpl.class);

    /**
     * Needs thermalBridgesView set beforehand. Creates the helper that setModel forwards to, so
     * init must run before setModel or connectToAPI.
     */
    public void init() {
        thermalBridgesView.addUpdateListener(new ThermalBridgesViewUpdatedEventListener() {

            @Override
            public void viewUpdated(Component component) {
                updateModelToView(component);
            }

            @Override
            public void viewUpdatedFromAction(Component component) {
                updateModelToView(component);
                if (component.getName().equals("cboCoveringKVolumes")) {
                    updateViewFromModel();
                } else if (component.getName().equals("cboInvoerBouwknoopOptie")) {
                    if (invoerBouwknoopOptie != null) {
                        selectViewComponentsForCalculationOption(invoerBouwknoopOptie);
                    }
                }
            }
        });
        thermalBridgesHelper = new ThermalBridgesHelper();
    }

    /**
     * Gate for every listener path. Events that arrive while disposed is true are dropped without
     * touching the model.
     */
    private void updateModelToView(Component component) {
        if (viewIsVisible()) {
            updateModel(component);
        }
    }

    protected boolean viewIsVisible() {
        return !disposed;
    }

    @Override
    public void showView() {
        if (model != null) {

            if (thermalBridgesHelper.getCoveringKVolumeFormList().size() <= 0) {
                thermalBridgesView.showEmptyView();
                removeData();
            } else {
                updateViewFromModel();
                selectViewComponentsForCalculationOption(invoerBouwknoopOptie);
            }
        }
        disposed = false;
    }

    /**
     * Resets the cached list, current volume and option, and clears the two model keys. The
     * "thermal_bridges_k_volumes_current" entry is left as it is.
     */
    private void removeData() {
        currentCoveringKVolume = null;
        invoerBouwknoopOptie = null;
        coveringKVolumeList = new ArrayList<CoveringKVolume>();
        model.clear("thermal_bridges_k_volumes");
        model.clear("thermal_bridges_option");

    }

    public void disposeView() {
        disposed = true;
    }

    /**
     * Reads the selected volume from the view for every component, then stores it as the model's
     * current volume when the volume combo changed. For the option combo, it writes the chosen
     * option onto the volume object and, when it has one, onto its form. This path assumes a
     * volume is selected.
     */
    protected void updateModel(Component component) {
        statusReporter.clear();
        currentCoveringKVolume = thermalBridgesView.getSelectedCoveringKVolume();
        if (component.getName().equals("cboCoveringKVolumes")) {
            try {
                model.addElement("thermal_bridges_k_volumes_current", currentCoveringKVolume);
            } catch (ConstraintFailedException e) {
                //TODO! handle validation exception
            }
        }
        if (component.getName().equals("cboInvoerBouwknoopOptie")) {
            invoerBouwknoopOptie =
                    thermalBridgesView.getSelectedThermalBridgeCalculationInputOption();
            currentCoveringKVolume.setThermalBridgeCalculationOption(invoerBouwknoopOptie);
            CoveringKVolumeForm currentCoveringKVolumeForm =
                    currentCoveringKVolume.getCoveringKVolumeForm();

            if (currentCoveringKVolumeForm != null) {
                try {
                    currentCoveringKVolumeForm.addElement("thermal_bridges_option", invoerBouwknoopOptie);
                } catch (ConstraintFailedException e) {
                    //TODO! handle validation exception
                }
            }
        }
    }



    @Override
    public void updateViewFromModel() {
        if (model != null) {
            if (updateKVolumeListInViewFromModel()) {
                updateThermalBridgeCalculationOptionListInViewFromModel();
                updateSelectedKVolumeInViewFromModel();
                updateSelectedThermalBridgeCalculationOptionInViewFromModel();
                equivalencePresenter.updateView();
                thermalBridgesView.updateTabbedPaneViewFromModel();
            } else {
                thermalBridgesView.showEmptyView();
                removeData();
            }
        }
    }

    /**
     * Rebuilds the cached list, registers each entry in the model collection, hands the list to
     * the view, and reports whether the list is non-empty.
     */
    private Boolean updateKVolumeListInViewFromModel() {
        setCoveringKVolumeListFromModel();
        for (CoveringKVolume coveringK : coveringKVolumeList) {
            model.addToCollection("thermal_bridges_k_volumes", coveringK, true);
        }
        thermalBridgesView.setKVolumeList(coveringKVolumeList);
        return coveringKVolumeList.size() != 0;
    }

    private void updateSelectedKVolumeInViewFromModel() {
        //BUSINESSRULE: select the first volume as current coveringKVolume when there is not yet a current one selected. 
        currentCoveringKVolume = getCurrentCoveringKVolumeFromModel();
        if (currentCoveringKVolume == null) {
            logger.info("No current KVolume yet, set a default KVolume.");
            if ((coveringKVolumeList != null) && (coveringKVolumeList.size() > 0)) {
                currentCoveringKVolume = coveringKVolumeList.get(0);
                try {
                    model.addElement("thermal_bridges_k_volumes_current", currentCoveringKVolume);
                } catch (ConstraintFailedException e) {
                    //TODO! handle validation exception
                }
            }
        }

        if (currentCoveringKVolume == null) {
            logger.error("Current Covering KVolume is still null, something went wrong.");
            thermalBridgesView.showEmptyView();
            removeData();
        } else {
            // A fresh CoveringKVolumeAPI is bound to the current volume's form and handed to the
            // view for its tabbed pane before the selection is shown.
            CoveringKVolumeAPI coveringKVolumeApi = new CoveringKVolumeAPI();
            coveringKVolumeApi.controlData(currentCoveringKVolume.getCoveringKVolumeForm());
            thermalBridgesView.setThermalBridgesTabbedPanePresenterApi(coveringKVolumeApi);
            thermalBridgesView.selectCurrentCoveringKVolume(currentCoveringKVolume);
        }
    }

    /**
     * After this runs, the current volume's form always holds an option. A stored value is
     * normalised and, unless it is OPTION_0, also kept as the previous option. A missing value
     * takes the helper's default. Example: the form holds A2 and the requirement is NOT_REQUIRED.
     * The value is normalised to OPTION_0, so the view and form get OPTION_0 and the previous
     * option stays A2.
     */
    private void updateSelectedThermalBridgeCalculationOptionInViewFromModel() {
        if (currentCoveringKVolume != null) {
            CoveringKVolumeForm currentCoveringKVolumeForm =
                    currentCoveringKVolume.getCoveringKVolumeForm();

            Object calculationOption =
                    currentCoveringKVolumeForm.getElement("thermal_bridges_option");

            if (calculationOption != null) {
                invoerBouwknoopOptie = getThermalBridgeCalculationOptionFromModel(calculationOption);
                if (invoerBouwknoopOptie != null
                        && !invoerBouwknoopOptie.equals(
                                ThermalBridgeCalculationOption.OPTION_0)) {
                    currentCoveringKVolume.setPreviousThermalBridgeCalculationOption(
                            invoerBouwknoopOptie);
                }
            } else {
                logger.info(
                        "No selected option yet, set a default calculationOption.");
                invoerBouwknoopOptie =
                        thermalBridgesHelper.getDefautThermalBridgeCalculationOption();
            }
            thermalBridgesView.selectCurrentThermalBridgeCalculationOption(
                    invoerBouwknoopOptie);
            try {
                currentCoveringKVolumeForm.addElement("thermal_bridges_option", invoerBouwknoopOptie);
            } catch (ConstraintFailedException e) {
                //TODO! handle validation exception
            }
        }
    }

    /**
     * Accepts either the enum or its string form; any other type yields null at first. The result
     * is then reconciled with the helper's requirement, and a null result ends as OPTION_A2.
     */
    private ThermalBridgeCalculationOption getThermalBridgeCalculationOptionFromModel(
            Object calculationOption) {
        ThermalBridgeCalculationOption option = null;
        if (calculationOption instanceof ThermalBridgeCalculationOption) {
            option = (ThermalBridgeCalculationOption) calculationOption;
        } else if (calculationOption instanceof String) {
            option = ThermalBridgeCalculationOption.fromString((String) calculationOption);
        }

        // Any requirement value other than NOT_REQUIRED is treated as requiring a calculation.
        if (!thermalBridgesHelper
                .isThermalBridgeRequired()
                .equals(ThermalBridgeRequirement.NOT_REQUIRED)) {
            if (ThermalBridgeCalculationOption.OPTION_0.equals(option)) {
                //The date says that we need to calculate the thermal bridges, but the model says "OPT_0".
                //Since the model says "Don't calulate the thermalBridges, lets go back to the previous option
                logger.info(
                        "Overriding ThermalBridgeCalculationOption, based on request date");

                // Example: the form holds OPTION_0 while a calculation is required, and A2 was
                // kept earlier as the previous option, so A2 is returned. If no previous option
                // was kept, the null falls through to OPTION_A2 below.
                option = this.currentCoveringKVolume.getPreviousThermalBridgeCalculationOption();
            }
        } else {
            if (!ThermalBridgeCalculationOption.OPTION_0.equals(
                    option)) {
                //The date says that we don't need to calculate the thermal bridges, but the model says otherwise.
                //Since the model says "calulate the thermalBridges, lets override it with OPT_0
                logger.info(
                        "Overriding ThermalBridgeCalculationOption, based on request date");
                option = ThermalBridgeCalculationOption.OPTION_0;
            }
        }

        //check for null! This can break the system!
        if (option == null) {
            option = ThermalBridgeCalculationOption.OPTION_A2;
        }

        return option;
    }

    /**
     * The choices offered in the option combo come from the helper and are set before any option
     * is selected.
     */
    private void updateThermalBridgeCalculationOptionListInViewFromModel() {
        thermalBridgesView.setThermalBridgeCalculationOptionList(thermalBridgesHelper.getOptionList());
    }

    private CoveringKVolume getCurrentCoveringKVolumeFromModel() {
        //Retrieve the current coveringKVolume, if its CoveringKVolume does not contain Volumes set it to null
        CoveringKVolume thermalBridgesKVolumesCurrentFromModel = null;
        thermalBridgesKVolumesCurrentFromModel =
                (CoveringKVolume) model.getElement("thermal_bridges_k_volumes_current");

        if (thermalBridgesKVolumesCurrentFromModel != null) {
            CoveringKVolumeForm coveringKVolumeForm =
                    thermalBridgesKVolumesCurrentFromModel.getCoveringKVolumeForm();
            Vector<CoveringKVolumeForm> volumes =
                    (Vector<CoveringKVolumeForm>) coveringKVolumeForm.getElement("volumes");
            if (volumes.size() <= 0) {
                return null;
            }
        }
        return thermalBridgesKVolumesCurrentFromModel;
    }

    /**
     * Sends the option to the view twice: once to enable the matching components and once to
     * update the linear thermal bridges.
     */
    private void selectViewComponentsForCalculationOption(ThermalBridgeCalculationOption invoerBouwknoopOptie) {
        thermalBridgesView.selectViewComponentsForCalculationOption(invoerBouwknoopOptie);
        thermalBridgesView.updateLinearThermalBridgesBasedOnCalculationOption(invoerBouwknoopOptie);
    }

    @Override
    public void setEnabled(boolean b) {
    }

    /**
     * Goes through setModel so the helper sees the same FormModel.
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        setModel(api.getData());
    }

    @Override
    public void disconnectToAPI() {
        disposeView();
        setModel(null);
    }

    public FormModel getModel() {
        return model;
    }

    @Override
    public JComponent getJComponent() {
        return thermalBridgesView.getComponent();
    }

    /**
     * Also hands the model to the helper, so init must already have created it.
     */
    @Override
    public void setModel(FormModel model) {
        this.model = model;
        thermalBridgesHelper.setModel(model);

    }

    /**
     * Prefers the list stored in the model and falls back to the project-form list when the stored
     * one is null or empty. In the fallback both names refer to the same list object, so the sizes
     * match, nothing is added or removed, and only the removal of volumes with empty forms acts on
     * that object.
     */
    private void setCoveringKVolumeListFromModel() {
        coveringKVolumeList = (List<CoveringKVolume>) model.getElement("thermal_bridges_k_volumes");

        List<CoveringKVolume> coveringKVolumeListFromProjectForm =
                thermalBridgesHelper.getCoveringKVolumeObjectsFromProjectForms();

        if ((this.coveringKVolumeList == null) || (this.coveringKVolumeList.size() <= 0)) {
            logger.info("No coveringKVolumes found in specific aspects. Getting coveringKVolumes from ProjectForm");
            coveringKVolumeList = coveringKVolumeListFromProjectForm;
        }

        synchronizeCoveringKVolumesWhenSizeChanged(coveringKVolumeListFromProjectForm);
    }

    /**
     * Drops volumes whose form has an empty "volumes" vector. It collects them first and then
     * calls removeAll, which avoids changing the list while iterating over it.
     */
    private void removeUnUsedCoveringKVolumeForms() {
        List<CoveringKVolume> coveringKVolumeToDeleteList =
                new ArrayList<CoveringKVolume>();

        for (CoveringKVolume coveringKVolume : coveringKVolumeList) {
            CoveringKVolumeForm form = coveringKVolume.getCoveringKVolumeForm();
            Vector<CoveringKVolumeForm> volumeVector =
                    (Vector<CoveringKVolumeForm>) form.getElement("volumes");

            if (volumeVector.size() <= 0) {
                coveringKVolumeToDeleteList.add(coveringKVolume);
            }
        }

        if (coveringKVolumeToDeleteList.size() > 0) {
            this.coveringKVolumeList.removeAll(coveringKVolumeToDeleteList);
        }

    }

    /**
     * The direction is chosen by size alone. Example: a cached [A,B] against project [A,C] has
     * equal sizes, so C is not added and B stays unless its form has no volumes. The empty-volume
     * pruning runs in every case.
     */
    private void synchronizeCoveringKVolumesWhenSizeChanged(
            List<CoveringKVolume> coveringKVolumeListFromProjectForm) {
        if (this.coveringKVolumeList.size()
                < coveringKVolumeListFromProjectForm.size()) {
            synchronizeCoveringKVolumesWhenKVolumesWereAdded(
                    coveringKVolumeListFromProjectForm);
        } else if (this.coveringKVolumeList.size()
                > coveringKVolumeListFromProjectForm.size()) {
            synchronizeCoveringKVolumesWhenKVolumesWereRemoved(
                    coveringKVolumeListFromProjectForm);
        }
        removeUnUsedCoveringKVolumeForms();
    }

    /**
     * Membership is decided by contains, so by equals. Example: cached [A,B,C] against project
     * [A,C] leaves [A,C].
     */
    private void synchronizeCoveringKVolumesWhenKVolumesWereRemoved(List<CoveringKVolume> coveringKVolumeListFromProjectForm) {
        List<CoveringKVolume> coveringKVolumeToDeleteList = new ArrayList<CoveringKVolume>();

        for (CoveringKVolume coveringKVolume : coveringKVolumeList) {
            if (!coveringKVolumeListFromProjectForm.contains(coveringKVolume)) {
                coveringKVolumeToDeleteList.add(coveringKVolume);
            }
        }
        if (coveringKVolumeToDeleteList.size() > 0) {
            coveringKVolumeList.removeAll(coveringKVolumeToDeleteList);
        }
    }

    /**
     * Missing entries are appended after the existing ones, in project-list order. Example: cached
     * [A] against project [A,B,C] becomes [A,B,C].
     */
    private void synchronizeCoveringKVolumesWhenKVolumesWereAdded(List<CoveringKVolume> coveringKVolumeListFromProjectForm) {
        List<CoveringKVolume> coveringKVolumeToAddList =
                new ArrayList<CoveringKVolume>();
        for (CoveringKVolume coveringKVolumeFromFrom :
                coveringKVolumeListFromProjectForm) {
            if (!coveringKVolumeList.contains(coveringKVolumeFromFrom)) {
                coveringKVolumeToAddList.add(coveringKVolumeFromFrom);
            }
        }
        if (coveringKVolumeToAddList.size() > 0) {
            coveringKVolumeList.addAll(coveringKVolumeToAddList);
        }
    }

    /**
     * Also takes the equivalence presenter from the view. A later setEquivalencePresenter call
     * replaces it.
     */
    public void setThermalBridgesView(ThermalBridgesView thermalBridgesView) {
        this.thermalBridgesView = thermalBridgesView;
        equivalencePresenter = thermalBridgesView.getEquivalencePresenter();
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
    }

    @Override
    public void showComponentWithName(FormAspectPair missingInput) {
    }

    @Override
    public void unmarkComponents() {
    }

    @Override
    public ApplicationAPI getConnectedAPI() {
        throw new NotImplementedException("This method should never be called on this object.");
    }

    public MessageSourceAccessor getMessageSourceAccessor() {
        return messageSourceAccessor;
    }

    public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
        this.messageSourceAccessor = messageSourceAccessor;
    }

    @Override
    public StatusReporter getStatusReporter() {
        return statusReporter;
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        this.statusReporter = statusReporter;
        thermalBridgesView.setStatusReporter(statusReporter);
    }

    public void setCurrentCoveringKVolume(CoveringKVolume coveringKVolume) {
        this.currentCoveringKVolume = coveringKVolume;
    }

    public ThermalBridgesEqPresenter getEquivalencePresenter() {
        return equivalencePresenter;
    }

    public void setEquivalencePresenter(ThermalBridgesEqPresenter equivalencePresenter) {
        this.equivalencePresenter = equivalencePresenter;
    }

    /**
     * Delegates to the equivalence presenter, which setThermalBridgesView or
     * setEquivalencePresenter must have supplied.
     */
    @Override
    public void setWboSelected(Boolean selected) {
        equivalencePresenter.setWboSelected(selected);
    }
}
