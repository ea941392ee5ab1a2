/*
 * Fines results view that greys out the e, k and summer rows and binds the U, V and total labels
 * to euro amounts from the data. The three label adaptors are built in initAdaptors, registered as
 * data observers on connect and disconnected on disconnect.
 */
package com.talmerex.epb.views.uv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.views.result.Results_FINES_View;

import javax.swing.JFrame;

public class Results_FINES_UV_View extends Results_FINES_View {

    protected Results_FINES_UV_View(JFrame parent) {
        super(parent);
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        // These are disabled after super.initComponents, so the inherited components already
        // exist.
        eLabel.setEnabled(false);
        eValue.setEnabled(false);
        kLabel.setEnabled(false);
        kValue.setEnabled(false);
        summerLabel.setEnabled(false);
        summerValue.setEnabled(false);
    }

    protected void initAdaptors() {
        // Each label follows one data method, get_Bt_U, get_Bt_V or get_Bt_tot, and all three use
        // the same euro formatter.
        uAdaptor = new LabelAspectAdaptor(uValue.getNumberLabel(), "get_Bt_U");
        uAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getInstance());
        vAdaptor = new LabelAspectAdaptor(vValue.getNumberLabel(), "get_Bt_V");
        vAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getInstance());
        totalAdaptor = new LabelAspectAdaptor(totalValue.getNumberLabel(), "get_Bt_tot");
        totalAdaptor.setFormatter(DCR_PRO_Bedragen_Euro.getInstance());
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        // The adaptors must already have been built by initAdaptors when this runs.
        api.registerDataObserver(uAdaptor);
        api.registerDataObserver(totalAdaptor);
        api.registerDataObserver(vAdaptor);
    }

    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        uAdaptor.disconnect();
        totalAdaptor.disconnect();
        vAdaptor.disconnect();
    }

    public static Results_FINES_UV_View getInstance(JFrame parent) {
        if (instance == null) {
            instance = new Results_FINES_UV_View(parent);
        }
        return instance;
    }
    private static Results_FINES_UV_View instance;

}
