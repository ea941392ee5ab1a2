/*
 * Opaque-door variant of the default opaque add dialog: it sets its own title, picks the door
 * profile view, renames the profile tab and builds its own name label and field.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.framework.DTextField;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class AddDefaultOpDoorDialog extends AddDefaultOpaqueDialog {

  private static final String PROFILE_TAB = "adddialog.opaquedoors.tab.profile";

  private static final String DIALOG_TITLE = "adddialog.opaquedoors.title";

  private static final String WINDOW_NAME = "adddialog.opaquedoors.name";

  public AddDefaultOpDoorDialog(JFrame parent, ResourceBundle bundle) {
    super(parent, bundle);
    this.setTitle(bundle.getString(DIALOG_TITLE));
  }

  /**
   * Initializes the tabs.
   */
  protected void createTabs() {

    // Must be set before super.createTabs, which wraps profileView in the profile tab.
    profileView = OpDoorDefaultProfileView.getInstance(parent);

    super.createTabs();

    // Tab 0 is the profile tab, added first by the superclass, so only its title changes.
    tabbedPane.setTitleAt(0, resourceBundle.getString(PROFILE_TAB));

  }

  /**
   * Creates the label and the field for the name.
   */
  protected void createNameField() {

    nameLabel = new JLabel(resourceBundle.getString(WINDOW_NAME));
    // Fixed 199 by 20 pixel size instead of a shared dimension.
    nameLabel.setPreferredSize(new Dimension(199, 20));
    nameField = new DTextField();
    nameField.setPreferredSize(Lab05);

  }

}
