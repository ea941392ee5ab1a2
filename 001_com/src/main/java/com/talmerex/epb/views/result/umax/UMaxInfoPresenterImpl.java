/*
 * Reads U-max results out of a FormModel by accessor-name keys and pushes them into a
 * UMaxInfoView. setUmaxInfoView must come before init, which wires the view's filter toggle back
 * into the view itself. setModel must come before showView, because the value getters dereference
 * the model directly. showView fills every field, makes the view visible, then switches table
 * filtering on.
 */
package com.talmerex.epb.views.result.umax;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.KCommonPartVolumeAPI;
import com.talmerex.epb.data.primitives.ExemptSetting;
import com.talmerex.epb.data.primitives.UMaxLabels;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.construction.SeparationConstructionForm;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.utils.ProjectFormUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Vector;

import javax.swing.JComponent;

import org.apache.commons.lang.ObjectUtils;

public class UMaxInfoPresenterImpl implements UMaxInfoPresenter {

    private UMaxInfoView umaxInfoView;
    private FormModel model;
    private ApplicationAPI api;

    public void init() {
        umaxInfoView.addUpdateListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The panel's current filter status is read and written back, so the table model's
                // filter follows whatever the user just toggled.
                umaxInfoView.setFilterSeparationConstructions(umaxInfoView.getFilterSeparationConstructions());
            }
        });
    }

    public void setUmaxInfoView(UMaxInfoView umaxInfoView) {
        this.umaxInfoView = umaxInfoView;
    }

    @Override
    public void disposeView() {
        // Do nothing
    }

    @Override
    public JComponent getComponent() {
        return umaxInfoView.getComponent();
    }

    @Override
    public void setModel(FormModel model) {
        this.model = model;
    }

    @Override
    public void setAPI(ApplicationAPI api) {
        this.api = api;
    }

    @Override
    public void showView() {
        updateView();
        umaxInfoView.show();
        // Filtering is switched on after setSeparationConstructions, and setData does not touch
        // the flag. Each showing therefore starts with NO_FINE rows hidden.
        umaxInfoView.setFilterSeparationConstructions(true);
    }

    private void updateView() {
        umaxInfoView.setExemptFromFine(getExemptSetting());
        umaxInfoView.setFine(getFine());
        umaxInfoView.setAverageUValue(getAverageUValue());
        umaxInfoView.setSeparationConstructions(getSeparationConstructions());
        umaxInfoView.setMissingInput(api);
        // The fine-distribution note appears only for a KCommonPartVolumeAPI. A null api gives
        // false.
        umaxInfoView.setDistributeFineOverAdjascentSpaces(api instanceof KCommonPartVolumeAPI);
        umaxInfoView.setTotalWindowUMax(getTotalWindowUMax());
        if (model != null) {
            // The model is cast to Form so its parent project form can be found. The notice is
            // shown when that project has no request date.
            ProjectForm projectForm = FormUtility.getParentProjectForm((Form) model);
            Date requestDate = ProjectFormUtils.getRequestDate(projectForm);
            if (requestDate == null) {
                umaxInfoView.setRequestDateLabelVisible(Boolean.TRUE);
            } else {
                umaxInfoView.setRequestDateLabelVisible(Boolean.FALSE);
            }
        }
    }

    private Vector<SeparationConstructionForm> getSeparationConstructions() {
        // This is an unchecked cast: the element stored under "umaxsepcons" is taken to be a
        // Vector of separation construction forms.
        Vector<SeparationConstructionForm> separationConstructions = (Vector<SeparationConstructionForm>) model
                .getElement("umaxsepcons");
        return separationConstructions;
    }

    private Number getAverageUValue() {
        return (Number) model.getElement("get_U_w_avg");

    }

    private Number getTotalWindowUMax() {
        // The total window U-max comes from the UMaxLabels constant, not from the model.
        return UMaxLabels.TOTALWINDOW.get_U_max();
    }

    private Number getFine() {
        return (Number) model.getElement("get_Bt_w");
    }

    private ExemptSetting getExemptSetting() {
        // A null exempt setting becomes UNKNOWN. The view's mapExemptSetting has no branch for
        // UNKNOWN, so the label gets null text.
        return (ExemptSetting) ObjectUtils.defaultIfNull(model.getElement("getExempt"), ExemptSetting.UNKNOWN);
    }
}
