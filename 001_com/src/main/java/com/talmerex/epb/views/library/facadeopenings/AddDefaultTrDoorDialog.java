/*
 * Transparent-door dialog built on AddDefaultTransparantDialog: it sets the door title, assigns a
 * door profile view, renames the first tab and defines its own name row.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.framework.DTextField;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Default transparant door
 *
 */

public class AddDefaultTrDoorDialog extends AddDefaultTransparantDialog {
    private final static String PROFILE_TAB = "adddialog.transparantdoors.tab.profile";
    private final static String DIALOG_TITLE = "adddialog.transparantdoors.title";
    private static final String WINDOW_NAME = "adddialog.transparantdoors.name";

    public AddDefaultTrDoorDialog(JFrame frame, ResourceBundle resourceBundle) {
        super(frame, resourceBundle);
        setTitle(resourceBundle.getString(DIALOG_TITLE));
    }

    @Override
    protected void makeChildComponents(){
        // profileView is assigned before the parent's makeChildComponents runs, and the first tab
        // is retitled only after that call has built the tabs.
        profileView = TrDoorDefaultProfileView.getInstance(parent);
        super.makeChildComponents();
        tabbedPane.setTitleAt(0,res.getString(PROFILE_TAB));
    }

    @Override
    protected void makeNameInput() {
        nameLabel  = new JLabel(res.getString(WINDOW_NAME));
        // Same fixed 199 by 20 label size and Lab05 field size as the opaque door dialog.
        nameLabel.setPreferredSize(new Dimension(199, 20));
        name = new DTextField();
        name.setPreferredSize(Lab05);
    }
}
