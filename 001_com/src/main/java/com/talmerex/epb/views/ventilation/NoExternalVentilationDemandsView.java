/*
 * Variant of the UV no-ventilation-demands view that has no parent frame. Its makeChildComponents
 * sets the message label to the no-external-ventilation-demands text instead of calling the parent
 * version.
 */
package com.talmerex.epb.views.ventilation;

import com.talmerex.epb.views.ventilation.uv.NoVentilationDemandsViewUV;

import javax.swing.JLabel;

public class NoExternalVentilationDemandsView extends NoVentilationDemandsViewUV
{

    private static final String MESSAGE = "label.ventilation.no.external.ventilation.demands";

    public NoExternalVentilationDemandsView()
    {
        // No parent frame.
        super( null );
    }

    protected void makeChildComponents()
    {
        message = new JLabel( res.getString(
                NoExternalVentilationDemandsView.MESSAGE ) );
    }
}
