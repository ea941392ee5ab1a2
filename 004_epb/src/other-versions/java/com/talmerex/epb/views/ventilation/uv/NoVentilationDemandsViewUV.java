/*
 * Shows the type specific no demands message in the UV ventilation screens, keeping one shared
 * view and overriding only the label lookup.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.NoVentilationDemandsView;

import javax.swing.JFrame;

/**
 * UV ventilation: NoDemands view showing the no demands label for the type.
 *
 */
public class NoVentilationDemandsViewUV extends NoVentilationDemandsView {

    private static final String MESSAGE = "label.ventilation.nodemands.type";
    private static NoVentilationDemandsViewUV instance;

    protected NoVentilationDemandsViewUV(JFrame parent) {

        super(parent);
    }

    /**
     * Reads the text from the inherited resourceBundle under MESSAGE on every call rather than
     * caching it.
     */
    @Override
    protected String getNoDemandsLabel() {
        return resourceBundle.getString(MESSAGE);
    }

    public static NoVentilationDemandsViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new NoVentilationDemandsViewUV(parent);
        }

        return instance;

    }

}
