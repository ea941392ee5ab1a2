/*
 * Shows the general no demands message in the UV ventilation screens; it keeps one shared view and
 * changes only the label text the parent class displays.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.NoVentilationDemandsView;

import javax.swing.JFrame;

/**
 * UV ventilation: NoDemands view showing the general no demands label.
 *
 */
public class NoVentilationDemandsViewNoWindowsUV extends NoVentilationDemandsView {

    /**
     * Resource key, looked up through the inherited resourceBundle each time the label is
     * requested.
     */
    private static final String MESSAGE = "label.ventilation.nodemands";
    private static NoVentilationDemandsViewNoWindowsUV instance;

    protected NoVentilationDemandsViewNoWindowsUV(JFrame parent) {

        super(parent);
    }

    @Override
    protected String getNoDemandsLabel() {
        return resourceBundle.getString(MESSAGE);
    }

    /**
     * Only the first parent passed builds the view; the same instance comes back afterwards.
     */
    public static NoVentilationDemandsViewNoWindowsUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new NoVentilationDemandsViewNoWindowsUV(parent);
        }

        return instance;

    }

}
