/*
 * Fine results panel for the EP-W case. On connect it binds all seven fine adaptors, including
 * overheating, and then decides whether to show the net-energy heating fine row. That row is shown
 * when the project's request date is unknown or on or after ValidationDates.eisen2012Date. Its
 * value comes from ResultNEDService and is clamped at zero. Updating the row triggers a full
 * relayout, and disconnecting drops the stored form.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.service.ResultNEDService;
import com.talmerex.epb.utils.ProjectFormUtils;
import com.talmerex.epb.views.NumberUtils;

import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Boeteresultaten voor EP-W
 */
@SuppressWarnings("serial")
public class Results_FINES_EPW_View extends Results_FINES_View {
    
    /**
     * Shared instance; only the parent passed on the first getInstance call is used.
     */
    private static Results_FINES_EPW_View instance;
    private Form form;
    private ResultNEDService resultNedService = new ResultNEDService();

    protected Results_FINES_EPW_View(JFrame parent) {
        super(parent);
    }

    public static Results_FINES_EPW_View getInstance(JFrame parent) {
        if (instance == null) {
            instance = new Results_FINES_EPW_View(parent);
        }
        return instance;
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        // form must be set before updateNEDHeatFine, since the request-date check reads it through
        // getProjectForm.
        form = api.getData();
        api.registerDataObserver(this.eFineAA);
        api.registerDataObserver(this.kFineAA);
        api.registerDataObserver(this.uFineAA);
        api.registerDataObserver(this.overheatingFineAA);
        api.registerDataObserver(this.vFineAA);
        api.registerDataObserver(this.totalFineAA);
        api.registerDataObserver(this.maxFineAA);
        updateNEDHeatFine();
    }

    private void updateNEDHeatFine(){
        updateNEDHeatFineLabel();
        updateNEDHeatFineValue();
        // The superclass layout removes and re-adds every component, so the grid is rebuilt after
        // the visibility changes.
        setLayoutManagerAndConstraints();
    }

    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        this.eFineAA.disconnect();
        this.kFineAA.disconnect();
        this.uFineAA.disconnect();
        this.overheatingFineAA.disconnect();
        this.vFineAA.disconnect();
        this.totalFineAA.disconnect();
        this.maxFineAA.disconnect();
        // With form cleared, requires2012Demands returns true until the next connect.
        form = null;
    }

    private void updateNEDHeatFineLabel(){
        NEDHeatFineLabel.setVisible(requires2012Demands());
    }

    private void updateNEDHeatFineValue() {
        boolean isRequestDateFrom2012 = requires2012Demands();
        NEDHeatFine.setVisible(isRequestDateFrom2012);
        // When the row is hidden, the previous text is left as it was.
        if (isRequestDateFrom2012) {
                if (resultNedService.canCalculateNEDHeatFine(api)) {
                	Double calculatedNEDHeatFine = calculateNEDHeatFine();
                	// Zero or negative results show as 0.0: a computed -12.5 is formatted as 0.0
                	// with TWO_DIGITS_FORMAT, while 34.2 is formatted as it is.
                	NEDHeatFine.setText(
                            NumberUtils.TWO_DIGITS_FORMAT.format(
                                    calculatedNEDHeatFine <= 0.0? 0.0:calculatedNEDHeatFine));
            } else {
                // Blank text when the service reports that the fine cannot be calculated.
                NEDHeatFine.setText("");
            }
        }
    }

    private double calculateNEDHeatFine() {
        return resultNedService.calculateNEDHeatFine(api);
    }

    @Override
    protected JLabel getNEDHeatFineLabel() {
        return NEDHeatFineLabel;
    }

    @Override
    protected DNumberLabel getNEDHeatFine() {
        return NEDHeatFine;
    }

    private boolean requires2012Demands() {
        Date requestDate = getRequestdate();
        if (requestDate == null) {
            // An unknown request date, which includes having no form or no parent project form,
            // counts as falling under the 2012 demands.
            return true;
        }
        // A date equal to eisen2012Date is not before it, so that date also returns true.
        return !requestDate.before(ValidationDates.eisen2012Date);
    }

    private Date getRequestdate() {
        ProjectForm projectForm = getProjectForm();
        if (projectForm != null) {
            return ProjectFormUtils.getRequestDate(
            		getProjectForm());
        }
        return null;
    }

    private ProjectForm getProjectForm() {
        if(form != null){
            return FormUtility.getParentProjectForm(form);
        }
        return null;
    }

}
