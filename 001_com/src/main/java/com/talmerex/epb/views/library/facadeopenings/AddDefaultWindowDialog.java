/*
 * Window variant of the transparent-opening dialog: it supplies the profile view and the name
 * input, and sets the dialog title.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.framework.DTextField;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class AddDefaultWindowDialog extends AddDefaultTransparantDialog {

    private static final String PROFILE_TAB = "adddialog.window.tab.profile";
    private static final String DIALOG_TITLE = "adddialog.window.title";
    private static final String WINDOW_NAME = "adddialog.window.name";

    public AddDefaultWindowDialog(final JFrame parent, final ResourceBundle res) {
        super(parent, res);

        this.setTitle(res.getString(DIALOG_TITLE));
    }

    @Override
    protected void makeChildComponents() {
        // profileView must be set before super.makeChildComponents, because the parent wraps it in
        // the profile tab.
        this.profileView = WindowDefaultProfileView.getInstance(parent);
        super.makeChildComponents();
        // Index 0 is the profile tab, which the parent adds first.
        tabbedPane.setTitleAt(0, res.getString(PROFILE_TAB));
    }

    @Override
    protected void makeNameInput() {
        this.nameLabel = new JLabel(res.getString(WINDOW_NAME));
        nameLabel.setPreferredSize(new Dimension(199, 20));

        this.name = new DTextField();
        this.name.setPreferredSize(Lab05);
    }
}
