/*
 * Opaque-door variant of the default opaque dialog that supplies the door profile view, the door
 * title and tab label, and its own name row.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.framework.DTextField;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Default opaque door.
 *
 */
public class AddDefaultOpDoorDialog extends AddDefaultOpaqueDialog {
    private final static String PROFILE_TAB = "adddialog.opaquedoors.tab.profile";
    private final static String DIALOG_TITLE = "adddialog.opaquedoors.title";
    private static final String WINDOW_NAME = "adddialog.opaquedoors.name";

    public AddDefaultOpDoorDialog(JFrame frame, ResourceBundle resourceBundle) {
        super(frame, resourceBundle);
        setTitle(resourceBundle.getString(DIALOG_TITLE));
    }

    @Override
    protected void makeChildComponents(){
        // profileView must be set before super.makeChildComponents wraps it in the profile tab;
        // the profile tab is added first, so index 0 is then retitled for doors.
        profileView = OpDoorDefaultProfileView.getInstance(parent);
        super.makeChildComponents();
        tabbedPane.setTitleAt(0,res.getString(PROFILE_TAB));
    }

    @Override
    protected void makeNameInput() {
        nameLabel  = new JLabel(res.getString(WINDOW_NAME));
        // The name label has a fixed 199 by 20 size, while the field takes Lab05.
        nameLabel.setPreferredSize(new Dimension(199, 20));
        name = new DTextField();
        name.setPreferredSize(Lab05);
    }
}
