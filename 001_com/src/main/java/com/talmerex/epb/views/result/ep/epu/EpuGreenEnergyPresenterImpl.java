/*
 * Reads six renewable energy quantities from the form model by string key, sums them and hands the
 * view each amount and its share of that sum. It also passes on the API's missing-input list, the
 * reference surface, the summed quantity and the minimum. showView runs updateView before show.
 * The model, API and view must all be injected first, because updateView reads all three.
 */
package com.talmerex.epb.views.result.ep.epu;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JComponent;

public class EpuGreenEnergyPresenterImpl implements EpuGreenEnergyPresenter {

    /* Enclosed objects */
    protected EPUVolumeAPI api;

    private StatusReporter statusReporter;

    private EpuGreenEnergyView epuGreenEnergyView;

    public JComponent getComponent() {
        return epuGreenEnergyView.getComponent();
    }

    public void showView() {
        updateView();
        epuGreenEnergyView.show();
    }

    protected void updateView() {

        // The API's calculation result goes to the view's missing-input display before any model
        // value is read.
        epuGreenEnergyView.setMissingInput(api.calculateQre());

        // A key with no value in the model counts as 0.0, so the sum and shares still compute;
        // each key is read twice, once for the null check and once for the value.
        double qreHeatpumps = (getDouble("get_Q_RE_heatpumps") != null) ? (getDouble("get_Q_RE_heatpumps")) : 0.0;
        double erePv = (getDouble("get_E_RE_pv") != null) ? (getDouble("get_E_RE_pv")) : 0.0;
        double qreBio = (getDouble("get_Q_RE_bio") != null) ? (getDouble("get_Q_RE_bio")) : 0.0;
        double qreSun = (getDouble("get_Q_RE_sun") != null) ? (getDouble("get_Q_RE_sun")) : 0.0;
        double qreExternal = (getDouble("get_Q_RE_external") != null) ? (getDouble("get_Q_RE_external")) : 0.0;
        double preParticipation =
                (getDouble("get_P_RE_participation") != null) ? (getDouble("get_P_RE_participation")) : 0.0;
        double total = qreHeatpumps + erePv + qreBio + qreSun + qreExternal + preParticipation;
        epuGreenEnergyView.setGreenEnergyTotal(total);
        epuGreenEnergyView.setQreHeatpumps(qreHeatpumps);
        epuGreenEnergyView.setErePv(erePv);
        epuGreenEnergyView.setQreBio(qreBio);
        epuGreenEnergyView.setQreSun(qreSun);
        epuGreenEnergyView.setQreExternal(qreExternal);
        epuGreenEnergyView.setPreParticipation(preParticipation);
        // Every fraction is reset to zero first, so that when the total is zero nothing is divided
        // and no share from an earlier update stays on screen.
        epuGreenEnergyView.setQreHeatpumpsFraction(0.0);
        epuGreenEnergyView.setErePvFraction(0.0);
        epuGreenEnergyView.setQreBioFraction(0.0);
        epuGreenEnergyView.setQreSunFraction(0.0);
        epuGreenEnergyView.setQreExternalFraction(0.0);
        epuGreenEnergyView.setPreParticipationFraction(0.0);
        // Example: heat pumps 30 and PV 10 with the rest missing give a total of 40, shares of
        // 0.75 and 0.25, and 0.0 for the other four.
        if (total > 0.0) {
            epuGreenEnergyView.setQreHeatpumpsFraction(qreHeatpumps / total);
            epuGreenEnergyView.setErePvFraction(erePv / total);
            epuGreenEnergyView.setQreBioFraction(qreBio / total);
            epuGreenEnergyView.setQreSunFraction(qreSun / total);
            epuGreenEnergyView.setQreExternalFraction(qreExternal / total);
            epuGreenEnergyView.setPreParticipationFraction(preParticipation / total);
        }

        // Unlike the six sources, these three values pass through unchanged, so a missing key
        // reaches the view as null.
        epuGreenEnergyView.setTotalSurface(getDouble("get_A_ref"));

        epuGreenEnergyView.setGreenEnergyTotalSurface(getDouble("get_Q_RE"));

        epuGreenEnergyView.setMinGreenEnergy(getDouble("get_min_green_energy"));
    }

    /**
     * The cast assumes every element read here is a Double or null; any other type throws
     * ClassCastException.
     */
    private Double getDouble(String aspect) {
        return (Double) model.getElement(aspect);
    }

    /* Enclosed Objects - Dependency Injection */
    protected FormModel model;

    public void disposeView() {
    }

    public void setModel(FormModel model) {
        this.model = model;
    }

    public void setAPI(ApplicationAPI api) {
        // The cast means only an EPUVolumeAPI can be connected; null passes through, which is how
        // disconnecting clears it.
        this.api = (EPUVolumeAPI) api;
    }

    public void setStatusReporter(StatusReporter statusReporter) {
        this.statusReporter = statusReporter;
    }

    public StatusReporter getStatusReporter() {
        return statusReporter;
    }

    public void setEpuGreenEnergyView(EpuGreenEnergyView epuGreenEnergyView) {
        this.epuGreenEnergyView = epuGreenEnergyView;
    }

    public EpuGreenEnergyView getEpuGreenEnergyView() {
        return epuGreenEnergyView;
    }
}
