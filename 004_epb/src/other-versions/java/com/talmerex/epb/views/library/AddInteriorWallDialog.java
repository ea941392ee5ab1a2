/*
 * Declares the interior-wall add dialog as an AddWallDialog subclass that only forwards the frame
 * and bundle to its constructor.
 */
package com.talmerex.epb.views.library;

import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddInteriorWallDialog
    extends AddWallDialog
{
    public AddInteriorWallDialog( JFrame parent, ResourceBundle bundle) 
    {
        super(parent, bundle);
    }
}
