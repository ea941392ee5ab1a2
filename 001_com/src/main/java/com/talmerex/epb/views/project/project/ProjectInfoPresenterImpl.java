/*
 * Mediates between a project info Swing view and a FormModel whose values are read and written by
 * string element names. View change events arrive through the listener registered in init and are
 * dispatched by component name in updateModel(Component), which writes the values into the model.
 * showView copies model values back into the view. Changes to the request, notification and
 * regularization dates trigger a chain: an optional user confirmation, re-evaluation of thresholds
 * across the model's "claims" vector, saving a Project with the current request date, and
 * resetting space and PV panel data. A disposed flag blocks all event handling before showView and
 * after disposeView. The view, message accessor, status reporter and project home come in through
 * setters, and the model comes from connectToAPI or setModel.
 */
package com.talmerex.epb.views.project.project;

import be.brinonia.epb.db.Project;
import be.brinonia.epb.db.ProjectHome;
import be.brinonia.epb.software.FormAspectPair;

import com.talmerex.epb.adt.input.Volume;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.project.ClaimTresholdDeterminator;
import com.talmerex.epb.apis.project.EPU_TresholdDeterminatorImpl;
import com.talmerex.epb.apis.project.EPW_TresholdDeterminatorImpl;
import com.talmerex.epb.apis.project.K_TresholdDeterminatorImpl;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.CadastralNumberException;
import com.talmerex.epb.constraints.CadastralSectionException;
import com.talmerex.epb.constraints.CodeFormatException;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.DateRangeException;
import com.talmerex.epb.constraints.EPFileNrException;
import com.talmerex.epb.constraints.PostCodeFormatException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.options.KLevelOrUMax;
import com.talmerex.epb.options.PvPanelPlaceOption;
import com.talmerex.epb.options.SpaceCategory;
import com.talmerex.epb.options.SubFileFunction;
import com.talmerex.epb.utils.ErrorMessageHandler;
import com.talmerex.epb.utils.ProjectFormUtils;
import com.talmerex.epb.views.project.template.AdminTemplatePresenter;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;
import org.springframework.context.support.MessageSourceAccessor;

public class ProjectInfoPresenterImpl implements ProjectInfoPresenter {

    private ProjectInfoView projectInfoView;
    private FormModel model;
    /**
     * Starts as true, so change events fired before the first showView are ignored; viewIsVisible
     * returns the negation.
     */
    private boolean disposed = true;
    private MessageSourceAccessor messageSourceAccessor;
    private ErrorMessageHandler errorMessageHandler;
    private StatusReporter statusReporter;
    private AdminTemplatePresenter adminTemplatePresenter;
    /**
     * Set by connectToAPI and handed to the admin template presenter each time its button is
     * pressed.
     */
    private ApplicationAPI api;
    /**
     * Used only by updateProject, which runs after every confirmed or declined request,
     * notification or regularization date change, so it must be set before those events arrive.
     */
    private ProjectHome projectHome;
    /**
     * One K threshold determinator is shared by every determinateK call, while the E determinators
     * in determinateE are created fresh on each call.
     */
    private ClaimTresholdDeterminator kDeterminator = new K_TresholdDeterminatorImpl();

    /**
     * Must run after setMessageSourceAccessor and setProjectInfoView, because it builds the error
     * handler from the accessor and registers its listeners on the view.
     */
    public void init() {
        errorMessageHandler = new ErrorMessageHandler(messageSourceAccessor);
        projectInfoView.addUpdateListener(new ProjectInfoViewUpdatedEventListener() {

            @Override
            public void viewUpdated(Component c) {
                updateModelToView(c);
            }

            @Override
            public void viewUpdatedFromAction(Component c) {
                updateModelToViewFromAction(c);
            }
        });
        // On every click the admin presenter is looked up again in the Spring context, overwriting
        // the field. It is then given the current status reporter and API before its view is
        // shown.
        ActionListener actionListener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                adminTemplatePresenter = (AdminTemplatePresenter) SpringApplicationContext
                        .getBean("adminTemplatePresenter");
                adminTemplatePresenter.setStatusReporter(statusReporter);
                adminTemplatePresenter.connectToAPI(api);
                adminTemplatePresenter.showView();
            }
        };
        projectInfoView.setAdminTemplateButtonListener(actionListener);
    }

    /**
     * Both view callbacks, the plain update and the update from an action, end in the same guarded
     * updateModel call, so the difference between them exists only at the listener level.
     */
    private void updateModelToViewFromAction(Component c) {
        if (viewIsVisible()) {
            updateModel(c);
        }
    }

    private void updateModelToView(Component c) {
        if (viewIsVisible()) {
            updateModel(c);
        }
    }

    /**
     * Kept protected and separate from the flag so that subclasses can widen or narrow when events
     * are processed.
     */
    protected boolean viewIsVisible() {
        return !disposed;
    }

    /**
     * updateView runs while disposed is still true after construction or disposeView. Any change
     * events that the view fires while its fields are being filled are then dropped by
     * viewIsVisible instead of being written back into the model.
     */
    @Override
    public void showView() {
        updateView();
        disposed = false;
        
        if(model.getElement("city") == null){
            projectInfoView.setGemeente(null);
        }
        projectInfoView.showProjectInfoView();
    }

    /**
     * Only flips the flag: the view keeps its contents, and every later change event is ignored
     * until showView runs again.
     */
    @Override
    public void disposeView() {
        disposed = true;
    }

    /**
     * Updates the model via the information present in the view
     *
     */
    protected void updateModel(Component c) {
        // Each event first removes any earlier status message, so an error shown below stays
        // visible only until the next component change.
        statusReporter.clear();
        // All plain text and selection fields are written together by the no-argument updateModel,
        // whichever of them changed. Because "only_one_file" also matches the code branch further
        // down, a change to it runs both branches.
        if("setName".equalsIgnoreCase(c.getName())
                || "street".equalsIgnoreCase(c.getName())
                || "allotment".equalsIgnoreCase(c.getName())
                || "lotnr".equalsIgnoreCase(c.getName())
                || "niscode".equalsIgnoreCase(c.getName())
                || "only_one_file".equalsIgnoreCase(c.getName())
                || "city_permission_code".equalsIgnoreCase(c.getName())
                || "city".equalsIgnoreCase(c.getName())) {
            updateModel();
        }
        if ("requestdata".equalsIgnoreCase(c.getName())) {
            updateRequestDate();
        }
        if ("meldingdate".equalsIgnoreCase(c.getName())) {
            updateMeldingDate();
        }
        if ("lenddata".equalsIgnoreCase(c.getName())) {
            updateLendDate();
        }
        // Only acts when the permit button is now selected. The notification date is kept in
        // "previous_date" before it is cleared, so verifiedWithUser can still compare against it
        // later when the model's request date is null.
        if ("vergunningRadioButton".equalsIgnoreCase(c.getName())
                && projectInfoView.getVergunningRadioButton()) {
            try {
                model.addElement("previous_date", model.getElement("meldingdate"));
            }
            catch (ConstraintFailedException ex) {
                // Nothing to do
            }
            // The request date as the model derives it before the clear; it is the baseline that
            // updateSpacesIfNeeded compares against the view's date.
            Date oldRequestDate = ProjectInfoViewRequestDateUtils.getRequestDate(model);

            model.clear("meldingdate");
            projectInfoView.setMeldingDate(null);
            // Always passes true here, because the branch condition already requires the permit
            // button to be selected.
            projectInfoView.enableData(projectInfoView.getVergunningRadioButton());
            try {
                model.addElement("ag_for_bv", true);
            }
            catch (ConstraintFailedException e) {
                // nothing to do
            }
            try {
                // Passing true puts every claim through the covering K volume reset for industry
                // claims in evaluateClaim, without asking the user.
                evaluateClaim(true);
            }
            catch (ConstraintFailedException e) {
                e.printStackTrace();
            }
            // Usually null right after switching, because the permit date field has just been
            // enabled. A null date makes updateSpacesIfNeeded reset all spaces unconditionally.
            Date newDate = projectInfoView.getRequestDate();
            updateSpacesIfNeeded(newDate, oldRequestDate);

        }
        // Mirrors the permit branch. It keeps the request date in "previous_date", clears both the
        // request and lend dates in the model and the view, and sets ag_for_bv to false.
        if ("meldingRadioButton".equalsIgnoreCase(c.getName())
                && projectInfoView.getMeldingRadioButton()) {
            try {
                model.addElement("previous_date", model.getElement("requestdata"));
            }
            catch (ConstraintFailedException ex) {
                // Nothng to do
            }
            Date oldRequestDate = ProjectInfoViewRequestDateUtils.getRequestDate(model);
            model.clear("requestdata");
            model.clear("lenddata");
            projectInfoView.setAanvraagDatum(null);
            projectInfoView.setVerlenenDatum(null);
            // Always passes false here, since the branch requires the notification button to be
            // selected and the value is negated.
            projectInfoView.enableData(!projectInfoView.getMeldingRadioButton());
            try {
                model.addElement("ag_for_bv", false);
            } catch (ConstraintFailedException e) {
                //do nothing
            }
            try {
                evaluateClaim(true);
            } catch (ConstraintFailedException e) {
                e.printStackTrace();
            }
            Date newDate = projectInfoView.getMeldingDate();
            updateSpacesIfNeeded(newDate, oldRequestDate);
        }
        // When checked, the separate date field is enabled and the flag is stored before the
        // claims are re-evaluated. When unchecked, the regularization date is dropped, and dates
        // later than a fixed cutoff are removed as well.
        if ("regularization".equalsIgnoreCase(c.getName())) {
            if (projectInfoView.getRegularization()) {

                try {
                    model.addElement("previous_date", model.getElement("requestdata"));
                }
                catch (ConstraintFailedException ex) {
                    // nothing to do
                }
                Date oldRequestDate = ProjectInfoViewRequestDateUtils.getRequestDate(model);
                projectInfoView.enableRequestWithoutVergunningDate(true);
                try {
                    model.addElement("regularization", true);
                } catch (ConstraintFailedException e1) {
                    //do nothing
                }
                try {
                    evaluateClaim(true);
                } catch (ConstraintFailedException e) {
                    e.printStackTrace();
                }
                Date newDate = projectInfoView.getRequestWithoutVergunningDate();
                updateSpacesIfNeeded(newDate, oldRequestDate);
            } else {
                try {
                    model.addElement("regularization", false);
                } catch (ConstraintFailedException ex) {
                    // nothing to do
                }
                model.clear("regularizationdate");
                // Calendar.getInstance starts from the current time, and this set call overrides
                // the fields down to seconds but not milliseconds, so the cutoff carries the
                // current millisecond.
                Calendar cal = Calendar.getInstance();
                cal.set(2013, 11, 31, 23, 59, 59);
                // A request date strictly after the cutoff is removed from the model and the view,
                // and the permit button is reselected. A date equal to or before the cutoff is
                // kept.
                if (model.getElement("requestdata") != null && ((Date) model.getElement("requestdata")).after(cal.getTime())) {
                    model.clear("requestdata");
                    projectInfoView.setAanvraagDatum(null);
                    projectInfoView.setVergunningRadioButtonSelection(true);
                }
                // The same rule applies to the notification date, except that the radio selection
                // is set to false instead of true.
                if (model.getElement("meldingdate") != null && ((Date) model.getElement("meldingdate")).after(cal.getTime())) {
                    model.clear("meldingdate");
                    projectInfoView.setMeldingDate(null);
                    projectInfoView.setVergunningRadioButtonSelection(false);
                }
                projectInfoView.setRequestWithoutVergunningDate(null);
                projectInfoView.enableRequestWithoutVergunningDate(false);
                try {
                    evaluateClaim(true);
                } catch (ConstraintFailedException e) {
                    e.printStackTrace();
                }
                // Passing nulls forces updateSpacesIfNeeded to reset all spaces whatever the dates
                // were.
                updateSpacesIfNeeded(null, null);
            }
        }
        if ("regularizationdate".equalsIgnoreCase(c.getName())) {
            updateRegularizationDate();
        }

        // The code and the only_one_file flag are stored together. If the code write throws
        // CodeFormatException, the message is reported and the code is cleared in both model and
        // view; only_one_file is then not written, because it comes second in the try block.
        if ("code".equalsIgnoreCase(c.getName())
                || "only_one_file".equalsIgnoreCase(c.getName())) {
            try {
                model.addElement("code", projectInfoView.getProjectCode());
                model.addElement("only_one_file", projectInfoView.getOnlyOneFile());
                statusReporter.clear();
            }
            catch (CodeFormatException cfe) {
                statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(cfe));
                projectInfoView.setDossierCode(null);
                model.clear("code");
            }
            catch (ConstraintFailedException cfe) {
                cfe.printStackTrace();
            }
        }

        // A post code of 0 is treated as an empty field: null is stored and the view field is
        // cleared. A value the model rejects with PostCodeFormatException is reported and cleared
        // in both places.
        if ("post".equalsIgnoreCase(c.getName())) {
            try {
                Integer postCode = projectInfoView.getPostCode();
                if (postCode != 0) {
                    model.addElement("post", postCode);
                    statusReporter.clear();
                }
                else {
                    model.addElement("post", null);
                    projectInfoView.setPostCode(null);
                }
            }
            catch (PostCodeFormatException cfe) {
                statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(cfe));
                model.clear("post");
                projectInfoView.setPostCode(null);
            }
            catch (ConstraintFailedException cfe) {
                cfe.printStackTrace();
            }

        }
        // A value the model rejects with EPFileNrException is reported and then removed from both
        // model and view. Other constraint failures are only printed, which leaves model and view
        // untouched.
        if ("permission".equalsIgnoreCase(c.getName())) {
            try {
                model.addElement("permission", projectInfoView.getPermission());
                statusReporter.clear();
            }
            catch (EPFileNrException exception) {
                statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(exception));
                model.clear("permission");
                projectInfoView.setPermission(null);
            }
            catch (ConstraintFailedException cfe) {
                cfe.printStackTrace();
            }
        }
        // The view reports -1 for a division it cannot supply. That case gets a message built
        // locally and clears the field. Values that the model rejects as out of range get the
        // error handler's message instead, with the same clearing.
        if ("cadastraldivision".equalsIgnoreCase(c.getName())) {
            try {
                Integer afdeling = projectInfoView.getCadastralDivision();
                if (afdeling != -1) {
                    model.addElement("cadastraldivision", afdeling);
                    statusReporter.clear();
                }
                else {
                    // Built as the text of "error.range4", then "0.0 ", then the text of
                    // "error.range3", then "90.0", all joined without any other separator.
                    String errorMessage = messageSourceAccessor.getMessage("error.range4") + "0.0 "
                            + messageSourceAccessor.getMessage("error.range3") + "90.0";
                    statusReporter.displayStatus(errorMessage);
                    projectInfoView.setKadastraalAfdeling(null);
                    model.clear("cadastraldivision");
                }
            }
            catch (RangeConstraintFailedException cfe) {
                statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(cfe));
                projectInfoView.setKadastraalAfdeling(null);
                model.clear("cadastraldivision");
            }
            catch (ConstraintFailedException cfe) {
                cfe.printStackTrace();
            }
        }
        // Follows the same pattern as the permission field: the section is stored, and on
        // CadastralSectionException the message is shown and both model and view are cleared.
        if ("cadastralsection".equalsIgnoreCase(c.getName())) {
            try {
                model.addElement("cadastralsection", projectInfoView.getCadastralSection());
                statusReporter.clear();
            }
            catch (CadastralSectionException exception) {
                statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(exception));
                projectInfoView.setKadastraalSectie(null);
                model.clear("cadastralsection");
            }
            catch (ConstraintFailedException cfe) {
                cfe.printStackTrace();
            }
        }
        // Same pattern for the cadastral numbers, with CadastralNumberException as the reported
        // failure.
        if ("cadastralnrs".equalsIgnoreCase(c.getName())) {
            try {
                model.addElement("cadastralnrs", projectInfoView.getCadastralNrs());
                statusReporter.clear();
            }
            catch (CadastralNumberException exception) {
                statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(exception));
                projectInfoView.setKadastraalNummers(null);
                model.clear("cadastralnrs");
            }
            catch (ConstraintFailedException cfe) {
                cfe.printStackTrace();
            }
        }
    }

    /**
     * A null date in the view is ignored here; the radio buttons handle clearing. Unlike the
     * request and regularization handlers, this one also revalidates occupation dates through
     * updateValidityDate, and it does so even when the user declines.
     */
    private void updateMeldingDate() {
        if (projectInfoView.getMeldingDate() != null) {
            try {
                Date newDate = projectInfoView.getMeldingDate();
                // Null means no dialog was needed and counts as accepted. True or false is the
                // user's answer in the dialog.
                Boolean verifiedWithUser = verifiedWithUser(newDate);
                // Read before the new date is stored, so it holds the baseline for
                // updateSpacesIfNeeded and not the new value.
                Date oldRequestDate = ProjectInfoViewRequestDateUtils.getRequestDate(model);
                // On a decline the new date is not stored, but the claims are still evaluated and
                // the project saved, so both run against the previous request date. The spaces and
                // PV panels follow only a date that is stored.
                if (verifiedWithUser == null || verifiedWithUser) {
                    model.addElement("meldingdate", newDate);
                }
                evaluateClaimAndUpdateProject(verifiedWithUser);
                if (verifiedWithUser == null || verifiedWithUser) {
                    updateSpacesIfNeeded(newDate, oldRequestDate);
                    updatePvPanelen(newDate);
                }
                updateValidityDate();
            }
            catch (DateRangeException e) {
                statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
                model.clear("meldingdate");
                projectInfoView.setMeldingDate(null);
                projectInfoView.setVergunningRadioButtonSelection(false);
            }
            catch (ConstraintFailedException cfe) {
                cfe.printStackTrace();
            }
        }
    }

    /**
     * Same flow as the notification date, without the occupation date revalidation. On a
     * DateRangeException the permit button is reselected after the date is cleared.
     */
    private void updateRequestDate() {
        if (projectInfoView.getRequestDate() != null) {
            try {
                Date newDate = projectInfoView.getRequestDate();
                Boolean verifiedWithUser = verifiedWithUser(newDate);
                Date oldRequestDate = ProjectInfoViewRequestDateUtils.getRequestDate(model);
                if (verifiedWithUser == null || verifiedWithUser) {
                    model.addElement("requestdata", newDate);
                }
                evaluateClaimAndUpdateProject(verifiedWithUser);
                if (verifiedWithUser == null || verifiedWithUser) {
                    updateSpacesIfNeeded(newDate, oldRequestDate);
                    updatePvPanelen(newDate);
                }
            }
            catch (DateRangeException e) {
                statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
                model.clear("requestdata");
                projectInfoView.setAanvraagDatum(null);
                projectInfoView.setVergunningRadioButtonSelection(true);
            }
            catch (ConstraintFailedException cfe) {
                cfe.printStackTrace();
            }
        }
    }

    /**
     * Stores the lend date without any confirmation, claim evaluation or project save, and then
     * revalidates the occupation dates of every sub file.
     */
    private void updateLendDate() {
        if (projectInfoView.getLendDate() != null) {
            try {
                Date newDate = projectInfoView.getLendDate();
                model.addElement("lenddata", newDate);
                updateValidityDate();
            }
            catch (DateRangeException e) {
                statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
                model.clear("lenddata");
                projectInfoView.setVerlenenDatum(null);
                projectInfoView.setVergunningRadioButtonSelection(true);
            }
            catch (ConstraintFailedException cfe) {
                cfe.printStackTrace();
            }
        }
    }

    /**
     * Same confirm, store, evaluate and save flow as the request date. On a DateRangeException the
     * regularization date field is cleared but stays enabled for another entry.
     */
    private void updateRegularizationDate() {
        if (projectInfoView.getRequestWithoutVergunningDate() != null) {
            try {
                Date newDate = projectInfoView.getRequestWithoutVergunningDate();
                Boolean verifiedWithUser = verifiedWithUser(newDate);
                Date oldRequestDate = ProjectInfoViewRequestDateUtils.getRequestDate(model);
                if (verifiedWithUser == null || verifiedWithUser) {
                    model.addElement("regularizationdate", newDate);
                }
                evaluateClaimAndUpdateProject(verifiedWithUser);
                if (verifiedWithUser == null || verifiedWithUser) {
                    updateSpacesIfNeeded(newDate, oldRequestDate);
                    updatePvPanelen(newDate);
                }
            }
            catch (DateRangeException e) {
                statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
                model.clear("regularizationdate");
                projectInfoView.setRequestWithoutVergunningDate(null);
                projectInfoView.enableRequestWithoutVergunningDate(true);
            }
            catch (ConstraintFailedException cfe) {
                cfe.printStackTrace();
            }
        }
    }

    /**
     * Acts only for dates strictly before ValidationDates.PV_PANELS_PARCEL_DATE. In that case
     * every PV panel of every EP volume claim gets the place GEBOUWGEBONDEN; a null date, or one
     * on or after that date, changes nothing.
     */
    private void updatePvPanelen(Date newDate) {
        if (newDate != null) {
            if (newDate.before(ValidationDates.PV_PANELS_PARCEL_DATE)) {
                Vector<ClaimForm> claims = (Vector<ClaimForm>) model.getElement("claims");
                for (ClaimForm claimForm : claims) {
                    Object volume = claimForm.getElement("volume");
                    if (volume instanceof EPVolumeForm && volume != null) {
                        EPVolumeForm volumeForm = (EPVolumeForm) volume;
                        Vector<PVPanelForm> pvPanelForms = (Vector<PVPanelForm>) volumeForm.getElement("pvpanels");
                        for (PVPanelForm pvPanelForm : pvPanelForms) {
                            if (pvPanelForm != null) {

                                try {
                                    // A fresh PVPanelAPI is built for each panel and given that
                                    // panel through controlData before editPlace. A failure on one
                                    // panel is printed, and the loop goes on with the next.
                                    PVPanelAPI pvApi = new PVPanelAPI();
                                    pvApi.controlData(pvPanelForm);
                                    pvApi.editPlace(PvPanelPlaceOption.GEBOUWGEBONDEN);
                                }
                                catch (ConstraintFailedException e) {
                                    e.printStackTrace();
                                }

                            }

                        }
                    }

                }
            }
        }
    }

    /**
     * Returns null when the date is null, when the year-based check finds no verification
     * necessary, or when no claim has the INDUSTRY or INDUSTRY_OFFICE function. Otherwise it
     * returns the view's dialog answer. The dialog is shown once after the loop, so three industry
     * claims still give a single question.
     */
    private Boolean verifiedWithUser(Date newDate) {
        if (newDate != null) {
            Vector<ClaimForm> claims = (Vector<ClaimForm>) model.getElement("claims");
            boolean showVerificationDialog = false;

            // When the model currently has no request date, for example right after a radio
            // switch, the value kept in "previous_date" serves as the baseline instead.
            Date oldRequestDate = ProjectInfoViewRequestDateUtils.getRequestDate(model);
            if (oldRequestDate == null) {
                oldRequestDate = (Date) model.getElement("previous_date");
            }

            if (ProjectInfoViewRequestDateUtils.isVerificationNecessaryByYear(oldRequestDate, newDate)) {
                for (ClaimForm claimForm : claims) {
                    SubFileFunction function = ProjectInfoViewRequestDateUtils.getFunctionFromClaimForm(claimForm);
                    if (function == SubFileFunction.INDUSTRY || function == SubFileFunction.INDUSTRY_OFFICE) {
                        showVerificationDialog = true;
                    }
                }
                if (showVerificationDialog) {
                    return projectInfoView.verifiedWithUser();
                }
            }
        }
        return null;
    }

    /**
     * The claims are evaluated before the save, so the saved Project carries the request date that
     * is in the model at that point. On a decline that is still the old date.
     */
    private void evaluateClaimAndUpdateProject(Boolean verified)
            throws ConstraintFailedException {
        evaluateClaim(verified);
        updateProject();
    }

    /**
     * A null new date always resets the spaces. Otherwise the date-based check between the old
     * baseline, which may itself be null, and the new date decides.
     */
    private void updateSpacesIfNeeded(Date newDate, Date oldRequestDate) {
        if (newDate == null) {
            updateSpaces();
        } else {
            if (ProjectInfoViewRequestDateUtils.isVerificationNecessaryByDate(oldRequestDate, newDate)) {
                updateSpaces();
            }
        }
    }

    /**
     * Gathers the spaces of each claim's volume by volume type. EP volumes are reached through
     * their energy sectors, the other four volume types directly, and any other or null volume
     * contributes nothing. Each gathered space loses "set_windows_meters", and spaces of the
     * categories OPSLAGMAGAZIJN, TRAPHAL or LAADENLOSRUIMTE also lose their category and type.
     */
    private void updateSpaces() {
        Vector<ClaimForm> claims = (Vector<ClaimForm>) model.getElement("claims");
        Vector<SpaceForm> spaces = new Vector<SpaceForm>();
        for (int i = 0; i < claims.size(); i++) {
            ClaimForm claimForm = claims.get(i);
            Object volume = claimForm.getElement("volume");
            if (volume instanceof EPVolumeForm) {
                EPVolumeForm volumeForm = (EPVolumeForm) volume;
                Vector<EnergySectorForm> energySectors = (Vector<EnergySectorForm>) volumeForm.getElement("energysectors");
                for (int j = 0; j < energySectors.size(); j++) {
                    EnergySectorForm energySectorForm = energySectors.get(j);
                    spaces.addAll((Vector<SpaceForm>) energySectorForm.getElement("spaces"));
                }
            } else if (volume instanceof KVVolumeForm) {
                KVVolumeForm volumeForm = (KVVolumeForm) volume;
                spaces.addAll((Vector<SpaceForm>) volumeForm.getElement("spaces"));
            } else if (volume instanceof UKVCommonPartForm) {
                UKVCommonPartForm volumeForm = (UKVCommonPartForm) volume;
                spaces.addAll((Vector<SpaceForm>) volumeForm.getElement("spaces"));
            } else if (volume instanceof UKVVolumeForm) {
                UKVVolumeForm volumeForm = (UKVVolumeForm) volume;
                spaces.addAll((Vector<SpaceForm>) volumeForm.getElement("spaces"));
            } else if (volume instanceof UVVolumeForm) {
                UVVolumeForm volumeForm = (UVVolumeForm) volume;
                spaces.addAll((Vector<SpaceForm>) volumeForm.getElement("spaces"));
            }
            // The spaces vector is not reset per claim and this loop sits inside the claim loop,
            // so after each claim it walks every space gathered so far, including those of earlier
            // claims.
            for (int j = 0; j < spaces.size(); j++) {
                SpaceForm spaceForm = spaces.get(j);
                spaceForm.clear("set_windows_meters");
                SpaceCategory categorie = (SpaceCategory) spaceForm.getElement("category");
                if(categorie == SpaceCategory.OPSLAGMAGAZIJN || categorie == SpaceCategory.TRAPHAL || categorie == SpaceCategory.LAADENLOSRUIMTE){
                    spaceForm.clear("category", "type");
                }
            }
        }
    }

    /**
     * Builds a new Project with id 1 and only the current request date, then hands it to
     * projectHome for saving. Every call therefore writes to the same id.
     */
    private void updateProject() {
        Project project = new Project();
        project.setId(1);
        Date requestDate = ProjectInfoViewRequestDateUtils.getRequestDate(model);
        project.setRequestDate(requestDate);
        projectHome.save(project);

    }

    /**
     * For each claim that is a SubFileForm, writes its current occupation date back through a
     * SubFileAPI bound to that sub file, so the value passes through editDateValue again after the
     * project dates changed. Claims of other types are skipped, and failures are printed without
     * stopping the loop.
     */
    private void updateValidityDate() {
        Vector<ClaimForm> claims = (Vector<ClaimForm>) model.getElement("claims");

        for (Iterator<ClaimForm> claimFormIterator = claims.iterator(); claimFormIterator.hasNext();) {
            ClaimForm claimForm = claimFormIterator.next();
            if (claimForm instanceof SubFileForm) {
                SubFileAPI subFileApi = new SubFileAPI();
                subFileApi.controlData(claimForm);
                try {
                    subFileApi.editDateValue((Date) claimForm.getElement("occupationdate"), "occupationdate");
                }
                catch (ConstraintFailedException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Every claim gets its E threshold, its K threshold and the sub file function reset. Only when
     * verified is true are the claims also collected for the industry step below, so null and
     * false skip the covering K volume detaching entirely.
     */
    private void evaluateClaim(Boolean verified) throws ConstraintFailedException {
        Vector<ClaimForm> claims = (Vector<ClaimForm>) model.getElement("claims");
        List<ClaimForm> tempClaimFormList = new ArrayList<ClaimForm>();

        for (Iterator<ClaimForm> claimFormIterator = claims.iterator(); claimFormIterator.hasNext();) {
            ClaimForm claimForm = claimFormIterator.next();

            determinateE(claimForm);
            determinateK(claimForm);
            if (verified != null && verified) {
                tempClaimFormList.add(claimForm);
            }
            updateSubFileFunction(claimForm);
        }
        // A set, so that a sub file reached through several industry claims that share one
        // covering volume is collected only once.
        Set<SubFileForm> subFilesToUpdate = new HashSet<SubFileForm>();
        for (int i = 0; i < tempClaimFormList.size(); i++) {
            CoveringKVolumeForm coveringKVolumeForm = determinateClaimForIndustry(tempClaimFormList.get(i));
            if (coveringKVolumeForm != null) {
                // Requires that the direct parent of an industry claim with a covering volume is a
                // SubProjectForm; any other parent type fails with a ClassCastException.
                SubProjectForm subProjectForm = (SubProjectForm) tempClaimFormList.get(i).getParent();
                for (SubFileForm subFile : (Vector<SubFileForm>) subProjectForm.getElement("subfiles")) {
                    // Here coveringKVolumeForm is non-null, so sub files without a covering
                    // volume, whose element is null, never match.
                    if (coveringKVolumeForm.equals(subFile.getElement("coveringkvolume"))) {
                        subFile.clear("coveringkvolume");
                        subFile.clear("umaxorklevel");
                        SubFileAPI subFileAPI = new SubFileAPI();
                        subFileAPI.controlData(subFile);
                        Object claim = subFile.getElement("volume");
                        if (claim != null) {
                            // The volume element is cast to VolumeADTManager, and its ADT is taken
                            // out of its parent integrated K volume in the same way as in
                            // determinateClaimForIndustry.
                            Volume volume = ((VolumeADTManager) claim).getVolumeADT();
                            if (volume != null && volume.getParentIntegratedKVolume() != null) {
                                volume.getParentIntegratedKVolume().removeKVolume(volume);
                            }

                        }
                        subFileAPI.evaluateClaimStatus();
                        subFilesToUpdate.add(subFile);
                    }
                }
            }
        }
        for (SubFileForm subFile : subFilesToUpdate) {
            cleanCoveringKVolumes(subFile);
        }
        for (ClaimForm claimForm : tempClaimFormList) {
            if (ProjectInfoViewRequestDateUtils.isIndustry(claimForm)) {
                cleanCoveringKVolumes(claimForm);
            }
        }

    }

    /**
     * Only sub files are handled. The request date is read from the parent project form through
     * ProjectFormUtils, not from this presenter's model. When it is before
     * ValidationDates.eisen2013Date, the school and office flags on the parent sub project and on
     * the sub file are all set to false. A null request date leaves the flags unchanged.
     */
    private void updateSubFileFunction(Form claim) throws ConstraintFailedException {
        if (claim instanceof SubFileForm) {
            Date requestDate = ProjectFormUtils.getRequestDate(FormUtility.getParentProjectForm(claim));
            SubFileAPI api = new SubFileAPI();
            api.controlData(claim);
            if (requestDate != null && requestDate.before(ValidationDates.eisen2013Date)) {
                SubProjectForm subProject = (SubProjectForm) FormUtility.getParentOfType(SubProjectForm.class, claim);
                SubProjectAPI subProjectApi = new SubProjectAPI();
                subProjectApi.controlData(subProject);
                subProjectApi.editBooleanValue(Boolean.FALSE, "functionschool");
                subProjectApi.editBooleanValue(Boolean.FALSE, "functionoffice");
                api.editBooleanValue(Boolean.FALSE, "functiontypeschool");
                api.editBooleanValue(Boolean.FALSE, "functiontypeoffice");
                api.editBooleanValue(Boolean.FALSE, "schoolpublic");
                api.editBooleanValue(Boolean.FALSE, "schoolprivate");
                api.editBooleanValue(Boolean.FALSE, "officepublic");
                api.editBooleanValue(Boolean.FALSE, "officeprivate");
            }
        }
    }

    /**
     * Walks every sub project of the model and clears "volumes" on each covering K volume whose
     * list is present and non-empty. Null or empty lists are left as they are.
     */
    private void cleanCoveringKVolumes(ClaimForm claimForm) {
        Vector<SubProjectForm> subProjects = (Vector<SubProjectForm>) model.getElement("subprojects");
        Vector<CoveringKVolumeForm> coveringKVolumeFormsToUpdate = new Vector<CoveringKVolumeForm>();
        for (SubProjectForm subProject : subProjects) {
            Vector<CoveringKVolumeForm> coveringKVolumes = (Vector<CoveringKVolumeForm>) subProject.getElement("coveringkvolumes");
            for (CoveringKVolumeForm coveringKVolume : coveringKVolumes) {
                if (coveringKVolume.getElement("volumes") != null && ((Vector) coveringKVolume.getElement("volumes")).size() > 0) {
                    coveringKVolumeFormsToUpdate.add(coveringKVolume);
                }
            }
        }

        for (CoveringKVolumeForm cKVForm : coveringKVolumeFormsToUpdate) {
            cKVForm.clear("volumes");
        }
    }

    /**
     * For an industry claim, returns its covering K volume form, or null when the element holds no
     * CoveringKVolumeForm. The element is read before it is cleared together with "umaxorklevel".
     * Sub files also have their volume ADT detached and their claim status re-evaluated.
     * Non-industry claims are left unchanged, and null is returned for them.
     */
    private CoveringKVolumeForm determinateClaimForIndustry(ClaimForm claimForm)
            throws ConstraintFailedException {
        CoveringKVolumeForm coveringKVolumeForm = null;
        if (ProjectInfoViewRequestDateUtils.isIndustry(claimForm)) {
            if (claimForm.getElement("coveringkvolume") instanceof CoveringKVolumeForm) {
                coveringKVolumeForm = (CoveringKVolumeForm) claimForm.getElement("coveringkvolume");
            }
            SubFileAPI subFileAPI = new SubFileAPI();
            claimForm.clear("coveringkvolume");
            claimForm.clear("umaxorklevel");
            if (claimForm instanceof SubFileForm) {
                SubFileForm subFileForm = (SubFileForm) claimForm;
                subFileAPI.controlData(subFileForm);
                Object claim = subFileForm.getElement("volume");
                if (claim != null) {
                    Volume volume = ((VolumeADTManager) claim).getVolumeADT();
                    if (volume != null && volume.getParentIntegratedKVolume() != null) {
                        volume.getParentIntegratedKVolume().removeKVolume(volume);
                    }
                }
                subFileAPI.evaluateClaimStatus();
            }
        }
        return coveringKVolumeForm;
    }

    /**
     * EPW is checked first, so a claim that matched both tests would only get the EPW
     * determinator. Claims that are neither EPW nor EPU get no E threshold.
     */
    private void determinateE(ClaimForm claimForm) throws ConstraintFailedException {
        Date requestDate = ProjectInfoViewRequestDateUtils.getRequestDate(model);
        if (ProjectInfoViewRequestDateUtils.isEpw(claimForm)) {
            ClaimTresholdDeterminator eDeterminator = new EPW_TresholdDeterminatorImpl();
            eDeterminator.determinate(claimForm, requestDate);
        }
        else if (ProjectInfoViewRequestDateUtils.isEpu(claimForm)) {
            ClaimTresholdDeterminator eDeterminator = new EPU_TresholdDeterminatorImpl();
            eDeterminator.determinate(claimForm, requestDate);
        }
    }

    /**
     * Claims without a function are left unchanged. EPW and EPU claims always get the shared K
     * determinator. Industry claims, common volume claims with a covering K volume, and NEW_AOR
     * claims are not given a threshold here. Any other function gets one only when the claim has a
     * covering K volume.
     */
    private void determinateK(ClaimForm claimForm) throws ConstraintFailedException {
        Date requestDate = ProjectInfoViewRequestDateUtils.getRequestDate(model);
        SubFileFunction function = ProjectInfoViewRequestDateUtils.getFunctionFromClaimForm(claimForm);
        Object klevelOrUmax = claimForm.getElement("umaxorklevel");
        if (function != null) {
            if (ProjectInfoViewRequestDateUtils.isEpw(claimForm)) {
                kDeterminator.determinate(claimForm, requestDate);
            }
            else if (ProjectInfoViewRequestDateUtils.isEpu(claimForm)) {
                kDeterminator.determinate(claimForm, requestDate);
            }
            else if (ProjectInfoViewRequestDateUtils.isIndustry(claimForm)) {
                if (klevelOrUmax == null || klevelOrUmax == KLevelOrUMax.K_LEVEL && ProjectInfoViewRequestDateUtils.hasCoveringKVolume(claimForm) || klevelOrUmax != KLevelOrUMax.U_MAX) {

                }
            }
            else if (function == SubFileFunction.COMMON_VOLUMES_RESIDENTIAL & ProjectInfoViewRequestDateUtils.hasCoveringKVolume(claimForm)) {
                // This condition is met, enters in here and doesn't do anything
            }
            else if (function == SubFileFunction.COMMON_VOLUMES_NONRESIDENTIAL & ProjectInfoViewRequestDateUtils.hasCoveringKVolume(claimForm)) {
                // This condition is met, enters in here and doesn't do anything
            }
            else if (function == SubFileFunction.NEW_AOR) {
            }
            else if (ProjectInfoViewRequestDateUtils.hasCoveringKVolume(claimForm)) {
                kDeterminator.determinate(claimForm, requestDate);
            }
        }
    }

    /**
     * Writes the text and selection fields into the model. A ConstraintFailedException from any
     * write stops the remaining writes, clears the status and is printed.
     */
    private void updateModel() {
        try {
            if(projectInfoView.getGebied() != null){
                Boolean different = false;
                // The comparison ignores case and only counts when the model already had a city.
                // Model "Gent" against view "GENT" is not different, and a null model city never
                // counts as different.
                if (!projectInfoView.getGebied().getNaam().equalsIgnoreCase((String) model.getElement("city")) && model.getElement("city") != null) {
                    different = true;
                }
                model.addElement("city", projectInfoView.getGebied().getNaam());
                if (projectInfoView.getNisCode() != null) {
                    model.addElement("niscode", projectInfoView.getNisCode());
                }
                // Only when the city changed is the view refreshed from the model, so city and NIS
                // code shown together come from the model.
                if(different){
                    updateViewCityNis();
                }
            }
            
            model.addElement("street", projectInfoView.getStreet());
            model.addElement("allotment", projectInfoView.getAllotment());
            model.addElement("lotnr", projectInfoView.getLotNr());
            model.addElement("city_permission_code", projectInfoView.getCityPermissionCode());
            model.addElement("setName", projectInfoView.getProjectName());
            // Only a true flag is written here, so unchecking is stored by the code branch of
            // updateModel(Component), which also handles "only_one_file".
            if (projectInfoView.getOnlyOneFile().equals(Boolean.TRUE)) {
                model.addElement("only_one_file", projectInfoView.getOnlyOneFile());
            }
            statusReporter.clear();
        }
        catch (ConstraintFailedException e) {
            statusReporter.clear();
            e.printStackTrace();
        }
    }
    
    private void updateViewCityNis(){
        projectInfoView.setGemeente((String) model.getElement("city"));
        projectInfoView.setNisCode((String) model.getElement("niscode"));
    }

    /**
     * Copies each model element into its view field, passing null for absent elements. The casts
     * require each element to hold the listed type. ag_for_bv drives both the radio selection and
     * the data enabling, and regularization drives both the checkbox and its date field.
     */
    private void updateView() {
        updateViewCityNis();
        projectInfoView.setDossierNaam((String) model.getElement("setName"));
        projectInfoView.setDossierCode((String) model.getElement("code"));
        projectInfoView.setPostCode((Integer) model.getElement("post"));
        projectInfoView.setPermission((String) model.getElement("permission"));
        projectInfoView.setStraat((String) model.getElement("street"));
        projectInfoView.setKadastraalAfdeling((Integer) model.getElement("cadastraldivision"));
        projectInfoView.setKadastraalSectie((String) model.getElement("cadastralsection"));
        projectInfoView.setKadastraalNummers((String) model.getElement("cadastralnrs"));
        projectInfoView.setVerkavelingNaam((String) model.getElement("allotment"));
        projectInfoView.setLotnummer((String) model.getElement("lotnr"));
        projectInfoView.setAanvraagDatum((Date) model.getElement("requestdata"));
        projectInfoView.setVerlenenDatum((Date) model.getElement("lenddata"));
        projectInfoView.setMeldingDate((Date) model.getElement("meldingdate"));
        projectInfoView.setAg((String) model.getElement("city_permission_code"));
        projectInfoView.setOnlyOneFile((Boolean) model.getElement("only_one_file"));
        Boolean agForBv = (Boolean) model.getElement("ag_for_bv");
        projectInfoView.setVergunningRadioButtonSelection(agForBv);
        projectInfoView.enableData(agForBv);
        projectInfoView.setRegularization((Boolean) model.getElement("regularization"));
        projectInfoView.enableRequestWithoutVergunningDate((Boolean) model.getElement("regularization"));
        projectInfoView.setRequestWithoutVergunningDate((Date) model.getElement("regularizationdate"));
    }

    /**
     * Ignores the flag; enabling is left to the view.
     */
    @Override
    public void setEnabled(boolean b) {
    }

    /**
     * Replaces the model with the API's data without touching the view; showView performs the
     * refresh.
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        this.api = api;
        setModel(api.getData());
    }

    /**
     * Disposing comes first so that events arriving after the model is set to null are ignored
     * rather than handled against a null model.
     */
    @Override
    public void disconnectToAPI() {
        disposeView();
        setModel(null);
    }

    /**
     * Always throws, whatever the connection state.
     */
    @Override
    public ApplicationAPI getConnectedAPI() {
        throw new NotImplementedException("This method should never be called on this object.");
    }

    /**
     * Library API connections are accepted and ignored, and the matching disconnect does nothing
     * either.
     */
    @Override
    public void connectToLibraryAPI(LibraryAPI api) {
    }

    @Override
    public void disconnectToLibraryAPI() {
    }

    /**
     * Marking, showing and unmarking of components are passed straight to the view.
     */
    @Override
    public void markComponentWithName(String componentName) {
        projectInfoView.markComponentWithName(componentName);
    }

    @Override
    public void showComponentWithName(FormAspectPair missingInput) {
        projectInfoView.showComponentWithName(missingInput);
    }

    @Override
    public void unmarkComponents() {
        projectInfoView.unmarkComponents();
    }

    public MessageSourceAccessor getMessageSourceAccessor() {
        return messageSourceAccessor;
    }

    public FormModel getModel() {
        return model;
    }

    public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
        this.messageSourceAccessor = messageSourceAccessor;
    }

    public void setProjectInfoView(ProjectInfoView projectInfoView) {
        this.projectInfoView = projectInfoView;
    }

    @Override
    public StatusReporter getStatusReporter() {
        return statusReporter;
    }

    /**
     * Also hands the reporter to the view, so setProjectInfoView must be called first.
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        this.statusReporter = statusReporter;
        projectInfoView.setStatusReporter(statusReporter);
    }

    @Override
    public JComponent getJComponent() {
        return projectInfoView.getComponent();
    }

    /**
     * Does not refresh the view; showView copies the new model's values into it.
     */
    @Override
    public void setModel(FormModel model) {
        this.model = model;
    }

    /**
     * The field is filled from the "adminTemplatePresenter" Spring bean, and the status reporter
     * current at this moment is passed to the argument. The button listener from init fetches the
     * bean again on every click.
     */
    public void setAdminTemplatePresenter(AdminTemplatePresenter adminTemplatePresenter) {
        this.adminTemplatePresenter = (AdminTemplatePresenter) SpringApplicationContext.getBean("adminTemplatePresenter");
        adminTemplatePresenter.setStatusReporter(statusReporter);
    }

    /**
     * Must be set before the first date change, because updateProject saves through it.
     */
    public void setProjectHome(ProjectHome projectHome) {
        this.projectHome = projectHome;
    }
}
