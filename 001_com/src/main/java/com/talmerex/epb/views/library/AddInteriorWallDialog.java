package com.talmerex.epb.views.library;

import java.util.ResourceBundle;

import javax.swing.JFrame;

/**
 * Construction dialog for interior wall info 
 */
public class AddInteriorWallDialog extends AddWallDialog
{
    public AddInteriorWallDialog(JFrame parent, ResourceBundle res)
    {
        // Adds nothing to AddWallDialog. It exists so interior walls have their own dialog type.
        super(parent, res);
    }
}
