/*
 * Abstract presenter that reads EP results from a FormModel by string keys and pushes them into an
 * EpInfoView supplied by the subclass. Callers inject the model, an API and a status reporter, and
 * then showView refreshes the view through updateView before showing it. updateView first asks the
 * API for missing input, then fills twelve monthly slots for four streams, followed by the annual
 * and summary figures. The four annual totals are cached in fields so the getters can return them
 * after a refresh.
 */
package com.talmerex.epb.views.result.ep;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPVolumeAPI;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.framework.StatusReporter;

import java.util.Vector;

import javax.swing.JComponent;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.ObjectUtils;

public abstract class EpInfoPresenterImpl implements EpInfoPresenter {
    protected FormModel model;
    /**
     * setAPI casts whatever it receives to EPVolumeAPI, so passing any other ApplicationAPI throws
     * ClassCastException.
     */
    protected EPVolumeAPI api;
    private StatusReporter statusReporter;
    /**
     * These stay null until updateView has run; the getters below return these cached values.
     */
    private Double pecHeatingA;
    private Double pecPvA;
    private Double pecAuxEnergyA;
    private Double pecCoolingA;

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        this.statusReporter = statusReporter;
    }

    @Override
    public void setAPI(ApplicationAPI api) {
        this.api = (EPVolumeAPI) api;
    }

    @Override
    public void setModel(FormModel model) {
        this.model = model;
    }

    @Override
    public void disposeView() {
    }

    @Override
    public JComponent getComponent() {
        return getEpInfoView().getComponent();
    }

    protected StatusReporter getStatusReporter() {
        return statusReporter;
    }

    @Override
    public void showView() {
        updateView();
        getEpInfoView().show();
    }

    protected void updateView() {
        // Missing input comes from api.calculateE and is set before any model value is read.
        getEpInfoView().setMissingInput(getMissingInputForE());

        // Each monthly series defaults to an empty array when the model has no value for its key.
        Double[] pecPvValue = getDoubleOrEmptyArray("get_E_p_pv_m");

        Double[] pecHeatingM = getDoubleOrEmptyArray("get_E_p_heat_m");

        Double[] pecCoolingM = getDoubleOrEmptyArray("get_E_p_cool_m");

        Double[] pecAuxEnergyM = getDoubleOrEmptyArray("get_E_p_aux_m");

        pecHeatingA = getDouble("get_E_p_heat_a");

        pecPvA = getDouble("get_E_p_pv");

        pecAuxEnergyA = getDouble("get_E_p_aux_a");

        pecCoolingA = getDouble("get_E_p_cool_a");

        // Each of these loops fills exactly months 0 to 11. A shorter array leaves the remaining
        // months null; for example, ten values leave months 10 and 11 null. Values past index 11
        // are not passed on.
        for (int i = 0; i < 12; i++) {
            if (i < pecPvValue.length) {
                getEpInfoView().setEpPecPvForMonth(i, pecPvValue[i]);
            } else {
                getEpInfoView().setEpPecPvForMonth(i, null);
            }
        }

        for (int i = 0; i < 12; i++) {
            if (i < pecHeatingM.length) {
                getEpInfoView().setEpHeatingForMonth(i, pecHeatingM[i]);
            } else {
                getEpInfoView().setEpHeatingForMonth(i, null);
            }
        }

        for (int i = 0; i < 12; i++) {
            if (i < pecCoolingM.length) {
                getEpInfoView().setEpCoolingForMonth(i, pecCoolingM[i]);
            } else {
                getEpInfoView().setEpCoolingForMonth(i, null);
            }
        }

        for (int i = 0; i < 12; i++) {
            if (i < pecAuxEnergyM.length) {
                getEpInfoView().setEpAuxEnergyForMonth(i, pecAuxEnergyM[i]);
            } else {
                getEpInfoView().setEpAuxEnergyForMonth(i, null);
            }
        }

        // The totals were cached above by getDouble, so a missing key reaches the view as null.
        getEpInfoView().setEpHeatingTotal(pecHeatingA);

        getEpInfoView().setEpCoolingTotal(pecCoolingA);

        getEpInfoView().setEpAuxEnergyTotal(pecAuxEnergyA);

        getEpInfoView().setEpPecPvTotal(pecPvA);

        // The summary figures also use getDouble, so a key with no value passes null to the view.
        getEpInfoView().setEpChar(getDouble("get_E_char_ann_prim_en_cons"));

        getEpInfoView().setELevel(getDouble("get_E"));

        getEpInfoView().setEpRef(getDouble("get_E_char_ann_prim_en_cons_ref"));

        getEpInfoView().setEMax(getDouble("getE_treshold"));

        getEpInfoView().setFine(getDouble("get_Bt_E"));
    }

    public Double getHeating() {
        return pecHeatingA;
    }

    public Double getCooling() {
        return pecCoolingA;
    }

    public Double getAux() {
        return pecAuxEnergyA;
    }

    public Double getPv() {
        return pecPvA;
    }

    /**
     * Returns the model value, or 0.0 when it is null; the stored value must be a Double for the
     * cast to work.
     */
    protected Double getDoubleOrZero(String aspect) {
        return (Double) ObjectUtils.defaultIfNull(model.getElement(aspect),
                Double.valueOf(0));
    }

    /**
     * Expects a primitive double[] under the key. ArrayUtils.toObject returns null for null input,
     * and that null is replaced by the shared empty Double array, so callers never receive null.
     */
    protected Double[] getDoubleOrEmptyArray(String aspect) {
        return (Double[]) ObjectUtils.defaultIfNull(
                ArrayUtils.toObject((double[]) model.getElement(aspect)),
                ArrayUtils.EMPTY_DOUBLE_OBJECT_ARRAY);
    }

    /**
     * No default is applied: a null from the model is returned as is.
     */
    protected Double getDouble(String aspect) {
        return (Double) model.getElement(aspect);
    }

    /**
     * Works like getDoubleOrZero but defaults to 1.0.
     */
    protected Double getDoubleOrOne(String aspect) {
        return (Double) ObjectUtils.defaultIfNull(model.getElement(aspect),
                Double.valueOf(1));
    }

    /**
     * Fetched on every use rather than stored, so the subclass decides which view instance is
     * returned.
     */
    protected abstract EpInfoView getEpInfoView();

    /**
     * Overridable hook. The default delegates to the cast EPVolumeAPI, so setAPI must have run
     * first.
     */
    protected Vector<MissingInput> getMissingInputForE() {
        return api.calculateE();
    }
}
