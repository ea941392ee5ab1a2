package com.talmerex.epb.framework.wizard;

import com.talmerex.epb.framework.managers.HelpManager;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;

/**
 * Dialog that shows the history of uses wizard steps on the left side of the
 * dialog and components with the content of the wizard step on the right. This
 * dialog is meant as a view part of an MV(C) implementation to be adapted for
 * more specific purposes by tailoring the individual steps rather than this
 * dialog.
 */
public class DWizard extends JDialog {

    /**
     * Logger to use for logging by instances of this class.
     */
    private final static Logger logger = Logger.getLogger(DWizard.class);

    /**
     * Pixels added to the widest bold title. Example: a title 110 wide plus the 10 pixels of
     * border insets gives 120, and the divider ends up at 128.
     */
    private static final int WACKO_DIVIDER_CORRECTION = 8;

    /**
     * Panel on the left side of the dialog that shows where in the wizard the
     * user is.
     */
    private JPanel titlePanel;

    /**
     * Panel on the right side of the dialog that shows the current step of the
     * wizard.
     */
    private JPanel editorPanel;

    /**
     * Index of the current step. -1 when the wizard is before the first step.
     */
    private int currentStep;

    /**
     * Creates a dialog to host the wizard.
     * @param owner Window that owns this dialog.
     */
    public DWizard(JFrame owner) {
        // The dialog is modal, so setVisible(true) blocks the caller until it is closed or
        // disposed.
        super(owner, true);
        initialize();
    }

    /**
     * Writes out all the GUI elements that make up the dialog.
     */
    private void initialize() {
        // -1 means before the first step; isBeforeStart checks for a negative value.
        currentStep = -1;

        // Building composite
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true);
        splitPane.setDividerSize(1);
        // The user cannot drag the divider. Only resetDividerLocation moves it.
        splitPane.setEnabled(false);
        // resetDividerLocation expects the split pane to be component 0 of the content pane.
        getContentPane().add(splitPane);

        // Filling the title panel on the left
        titlePanel = new JPanel();
        // setCurrentStep and calculateDividerLocation cast every child of this panel to JLabel, so
        // only labels may be added here.
        titlePanel.setLayout(new BoxLayout(titlePanel, BoxLayout.PAGE_AXIS));
        titlePanel.setBorder(new EmptyBorder(10, 5, 10, 5));
        splitPane.setLeftComponent(titlePanel);

        // Making room for content components on the right
        editorPanel = new JPanel();
        editorPanel.setBorder(new EmptyBorder(10, 5, 10, 5));
        // Cards are keyed by title, so titles must be unique. With two equal titles, show can
        // reach only one of the cards.
        editorPanel.setLayout(new CardLayout());
        splitPane.setRightComponent(editorPanel);

        // add help
        try {
            // The help id comes from this dialog's class name, so subclasses can get their own
            // help page.
            HelpManager.enableHelpKey(getRootPane(), HelpManager
                    .getHelpId(this));
        } catch (Exception e) {
            // A help failure is only logged; the dialog works without help.
            logger.error("", e);
        }
    }

    /**
     * Adds a new step to the wizard.
     * @param title Title of the wizard step
     * @param stepPanel Component to show in the content area of the wizard
     */
    public void addStep(String title, JPanel stepPanel) {
        // The label and the panel are appended in the same order, so index i means the same step
        // in both panels.
        JLabel label = new JLabel(title);
        label.setBorder(new EmptyBorder(5, 0, 5, 0));
        titlePanel.add(label);
        editorPanel.add(stepPanel, title);
    }

    /**
     * Moves the wizard to the given step.
     * @param step index on which to move.
     */
    public void setCurrentStep(int step) {
        // For a step outside 0 to count-1, every label turns plain, no card changes and
        // currentStep stays as it was.
        for (int i = 0; i < titlePanel.getComponentCount(); i++) {
            JLabel label = (JLabel) titlePanel.getComponent(i);
            label.setFont(step == i ? getSelectedFont() : getNotSelectedFont());
            if (step == i) {
                ((CardLayout) editorPanel.getLayout()).show(editorPanel, label
                        .getText());
                currentStep = step;
            }
        }
        // The width is recomputed from all titles after every move.
        resetDividerLocation();
    }

    /**
     * Returns the index of the current step
     * @return Index of the current wizard step or -1 when before the start
     */
    public int getCurrentStep() {
        return currentStep;
    }

    /**
     * Returns a reference to the component at given step.
     * @param step Index of the step to inspect
     * @return Component on that step.
     */
    public Component getComponentOfStep(int step) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to getStepCount()-1.
        return editorPanel.getComponent(step);
    }

    /**
     * Returns a reference to the current component.
     * @return Current component
     */
    public Component getCurrentComponent() {
        // Before the start the step is -1, so this throws. Callers check isBeforeStart first.
        return getComponentOfStep(getCurrentStep());
    }

    /**
     * Returns the number of steps in this wizard.
     * @return number of steps.
     */
    public int getStepCount() {
        return editorPanel.getComponentCount();
    }

    /**
     * Resets to the initial state.
     */
    public void reset() {
        // Only the index is reset. Label fonts and the visible card keep their last state until
        // setCurrentStep is called.
        currentStep = -1;
    }

    /**
     * Returns whether the wizard is before the first step.
     * @return is before first step?
     */
    public boolean isBeforeStart() {
        return currentStep < 0;
    }

    /**
     * Returns whether the wizard is on its last step.
     * @return Is on last step?
     */
    public boolean isLastStep() {
        // With zero steps, -1 equals -1, so an empty wizard before its start counts as being on
        // its last step.
        return currentStep == getStepCount() - 1;
    }

    /**
     * Returns the font that is used to render a non-selected wizard step in the
     * left panel.
     * @return Font for non-selected step in left panel.
     */
    private Font getNotSelectedFont() {
        return UIManager.getFont("Label.font");
    }

    /**
     * Returns the font that is used to render a selected wizard step in the
     * left panel.
     * @return Font for selected step in left panel.
     */
    private Font getSelectedFont() {
        // If the look and feel's label font is already bold, the selected step is shown plain and
        // the other steps bold.
        return toggleBold(getNotSelectedFont());
    }

    /**
     * Returns a font with the opposite bold-ness as the given font. This way
     * the two modes that are needed in the left panel can be retrieved.
     * @param originalFont Font to start from
     * @return Font with the opposite bold setting
     */
    private Font toggleBold(Font originalFont) {
        if (originalFont.isBold()) {
            return originalFont.deriveFont(Font.PLAIN);
        } else {
            return originalFont.deriveFont(Font.BOLD);
        }
    }

    /**
     * Resets the divider location in the splitpane so that the title panel is
     * wide enough to always display all the text on it.
     */
    private void resetDividerLocation() {
        ((JSplitPane) getContentPane().getComponent(0))
                .setDividerLocation(calculateDividerLocation());
    }

    /**
     * Does extensive and elaborate calculation that yields the width of the
     * title panel (on the left side) needed to be able to display all texts for
     * the wizard panels properly.
     * 
     * @return Width of the left panel.
     */
    private int calculateDividerLocation() {
        int dividerLocation = 0;
        JLabel label = new JLabel();
        // Borrowing the title panel border makes the preferred width include its left and right
        // insets, 5 each.
        label.setBorder(titlePanel.getBorder());
        // Every title is measured in bold, so the width also fits whichever title is currently
        // highlighted.
        label.setFont(getNotSelectedFont().deriveFont(Font.BOLD));
        for (int i = titlePanel.getComponentCount() - 1; i >= 0; i--) {
            label.setText(((JLabel) titlePanel.getComponent(i)).getText());
            dividerLocation = Math.max(dividerLocation, label
                    .getPreferredSize().width);
        }
        dividerLocation += WACKO_DIVIDER_CORRECTION;
        return dividerLocation;
    }

    /**
     * Just for testing
     * @param args ignored
     */
    public static void main(String[] args) {
        // A null owner is accepted. Because the dialog is modal, show blocks until the window
        // closes.
        DWizard wizard = new DWizard(null);
        wizard.addStep("eerste stap", new JPanel());
        wizard.addStep("tweede stap", new JPanel());
        wizard.addStep("derde stap", new JPanel());
        wizard.setCurrentStep(1);
        wizard.pack();
        wizard.show();
    }
}
