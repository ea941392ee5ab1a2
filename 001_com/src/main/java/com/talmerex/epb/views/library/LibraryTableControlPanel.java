/*
 * Provides a vertical column of buttons for a library table, with labels taken from a resource
 * bundle and refreshed when the locale changes. Callers attach their own behaviour through the
 * add…Listener methods; the panel only builds, labels and lays out the buttons. The remove and
 * copy-to-global buttons start disabled, and setCopyToGlobalLibraryEnabled() is the only method
 * here that changes the enabled state afterwards.
 */
package com.talmerex.epb.views.library;

import be.brinonia.ui.components.SunBug4783068Fixer;

import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;

import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class LibraryTableControlPanel extends JPanel implements GuiDimensions {

    private static final long serialVersionUID = -4508286852641711441L;
    private static final String ADD_BUTTON = "button.addlibitem";
    private static final String EDIT_BUTTON = "button.editlibitem";
    private static final String REMOVE_BUTTON = "button.removelibitem";
    private static final String COPY_LOCAL_BUTTON = "button.copy2projectlibrary";
    private static final String COPY_GLOBAL_BUTTON = "button.copy2globallibrary";

    private JButton addButton;
    private JButton editButton;
    private JButton removeButton;
    private JButton copyButton;
    private JPanel space;
    /**
     * Initialised before the constructor body runs, so makeChildComponents() can already label the
     * buttons. localeChanged() replaces it.
     */
    private ResourceBundle res = LocaleManager.INSTANCE.getResourceBundle();
    private JButton  copyToGlobal;

    /**
     * The buttons must exist before they are laid out, so makeChildComponents() has to run first.
     */
    public LibraryTableControlPanel() {
        makeChildComponents();
        setLayoutManagerAndConstraints();
        this.setOpaque(false);
    }

    public void addActionListenerAddButton(ActionListener listener) {
        addButton.addActionListener(listener);
    }

    public void addActionListenerEditButton(ActionListener listener) {
        editButton.addActionListener(listener);
    }

    public void addActionListenerRemoveButton(ActionListener listener) {
        removeButton.addActionListener(listener);
    }

    public void addActionListenerCopyButton(ActionListener listener) {
        copyButton.addActionListener(listener);
    }

    public void addCopyToGlobalLibraryListener(ActionListener listener) {
        copyToGlobal.addActionListener(listener);
    }

    public void setCopyToGlobalLibraryEnabled(boolean enabled){
        copyToGlobal.setEnabled(enabled);
    }

    /**
     * Swaps in the new bundle and relabels every button at once; getString throws
     * MissingResourceException if a key is missing from the new bundle.
     */
    public void localeChanged(LocalChangeEvent e) {
        res = e.getResources();
        setButtonTextFromResourceBundle();
    }

    private void setButtonTextFromResourceBundle() {
        addButton.setText(res.getString(ADD_BUTTON));
        editButton.setText(res.getString(EDIT_BUTTON));
        removeButton.setText(res.getString(REMOVE_BUTTON));
        copyButton.setText(res.getString(COPY_LOCAL_BUTTON));
        copyToGlobal.setText(res.getString(COPY_GLOBAL_BUTTON));
    }

    private void makeChildComponents() {
        addButton = new JButton();
        editButton = new JButton();
        removeButton = new JButton();
        copyButton = new JButton();
        copyToGlobal = new JButton();
        // This button is allowed to grow to the wider BUTTON_DIM_256_DOUBLE size, while the other
        // buttons are capped at BUTTON_DIM_256.
        copyToGlobal.setMaximumSize(BUTTON_DIM_256_DOUBLE);
        SunBug4783068Fixer.attach(copyToGlobal);
        // disabled by default
        copyToGlobal.setEnabled(false);
        // Called only after all five buttons exist, because it sets text on each of them.
        setButtonTextFromResourceBundle();
        // disabled by default
        removeButton.setEnabled(false);
        space = SpacingFactory.createHorizontalSpacingType5();

        addButton.setMaximumSize(BUTTON_DIM_256);
        editButton.setMaximumSize(BUTTON_DIM_256);
        removeButton.setMaximumSize(BUTTON_DIM_256);
        copyButton.setMaximumSize(BUTTON_DIM_256);

        space.setPreferredSize(Lab02);
    }

    private void setLayoutManagerAndConstraints() {
        // PAGE_AXIS stacks the children top to bottom in the order they are added. The spacer
        // comes first, then add and edit with BUTTON_SPACING between them. BUTTON_GROUP_SPACING
        // then separates that pair from the two copy buttons.
        this.setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));
        this.add(space);
        this.add(addButton);
        this.add(Box.createRigidArea(BUTTON_SPACING));
        this.add(editButton);
        this.add(Box.createRigidArea(BUTTON_GROUP_SPACING));
        this.add(copyButton);
        this.add(Box.createRigidArea(BUTTON_SPACING));
        this.add(copyToGlobal);
    }
}
