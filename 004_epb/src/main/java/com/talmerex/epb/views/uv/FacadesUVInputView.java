/*
 * Facades input view that sets the inherited facades table model to the FacadeAPI_EPU type and
 * offers a lazily created shared instance.
 */
package com.talmerex.epb.views.uv;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.views.construction.FacadesInputView;

import javax.swing.JFrame;

public class FacadesUVInputView extends FacadesInputView {

    private static FacadesUVInputView instance;

    public FacadesUVInputView(JFrame parent) {
        super(parent);
        initSubclassComponents();
    }

    /**
     * Runs after the superclass constructor, so facadesTableModel must already exist by then.
     */
    protected void initSubclassComponents() {
        facadesTableModel.setAPIType(FacadeAPI_EPU.class);
    }

    public static FacadesUVInputView getInstance(JFrame parent) {
        if (instance == null) {
            instance = new FacadesUVInputView(parent);
        }
        return instance;
    }
}
