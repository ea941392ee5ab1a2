/*
 * Volume input panel that holds the shared facades view as its only component. It passes API
 * connections, the status reporter and locale changes on to that view after the superclass handles
 * them.
 */
package com.talmerex.epb.views.uv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;

public class UVVolumeInputView extends JPanelView  {

    protected static final String VOLUME_LABEL = "label.volume";
    protected static final String UNIT_CUBIC_METERS = "unit.cubicmeter";

    /**
     * Shared facades instance, fetched once in createComponents.
     */
    private FacadesUVInputView facadesView;

    private static UVVolumeInputView instance;

    /**
     * Lazily creates the single instance; later calls ignore their parent argument.
     */
    public static UVVolumeInputView getInstance(JFrame parent) {
        if (instance == null) {
            instance = new UVVolumeInputView(parent);
        }
        return instance;
    }

    private UVVolumeInputView(JFrame parent) {
        super(parent);
        // createComponents must come first, because layoutComponents adds facadesView and adding a
        // null component fails.
        createComponents();
        layoutComponents();
        initAdditional();
        initOptional();
    }

    private void createComponents() {		
    	createFacadesView();    
    }

    private void layoutComponents() {
        setLayout(new GridBagLayout());
        GridBagConstraints gbc_0 = ConstraintsFactory.createNewConstraints(0, 0, 2);
        add(facadesView, gbc_0);              
    }

    private void createFacadesView() {
        // Because the view is a singleton, placing it here removes it from any earlier parent
        // container.
        facadesView = FacadesUVInputView.getInstance(parent);
    }

    private void initOptional() {}

    private void initAdditional() {}

    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        facadesView.connectToAPI(api);
    }

    public void disconnectToAPI() {
        super.disconnectToAPI();
        facadesView.disconnectToAPI();
    }

    @Override
    public void localeChanged(LocaleChangeEvent lce) {
        // Skips the work when the bundle object is unchanged; otherwise the new bundle is stored
        // before the facades view is told.
        if(lce.getResourceBundle() == resourceBundle) return;
        resourceBundle = lce.getResourceBundle();
        facadesView.localeChanged(lce);
    }
    
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        facadesView.setStatusReporter(statusReporter);
    }
}
