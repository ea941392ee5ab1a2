package com.talmerex.utilities.swing;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Utilities for frequently needed stuff when working with swing.
 */
public class SwingUtility
{

    /**
     * Deiconify frame
     * 
     * @param frame
     *            The frame to deiconify
     */
    public static void deiconify(final Frame frame)
    {
        // Clears only the ICONIFIED bit, so a frame that was maximized comes back maximized.
        frame.setExtendedState(frame.getExtendedState() & ~Frame.ICONIFIED);
    }

    /**
     * iconify frame
     * 
     * @param frame
     *            The frame to iconify
     */
    public static void iconify(final Frame frame)
    {
        // Sets the ICONIFIED bit while keeping the other state bits, such as maximized.
        frame.setExtendedState(frame.getExtendedState() | Frame.ICONIFIED);
    }

    /**
     * Make panel with given left and right component.
     * 
     * @param leftComponent
     *            Component in the west
     * @param rightComponent
     *            Component in the east
     * @return The created panel
     */
    public static JPanel makePanel(final JComponent leftComponent, final JComponent rightComponent)
    {
        final JPanel _panel = new JPanel();
        layoutPanel(_panel, leftComponent, rightComponent);

        return _panel;
    }

    /**
     * Layout panel with given left and right component.
     * 
     * @param panel
     *            Panel to layout.
     * @param leftComponent
     *            Component in the west
     * @param rightComponent
     *            Component in the east
     */
    public static void layoutPanel(final JPanel panel, final JComponent leftComponent, final JComponent rightComponent)
    {

        // Replaces any layout the panel had; the center stays empty, so extra width opens as a gap
        // between the two components.
        panel.setLayout(new BorderLayout());
        panel.add(leftComponent, BorderLayout.WEST);
        panel.add(rightComponent, BorderLayout.EAST);
    }

    /**
     * Create label with given text and size.
     * 
     * @param text
     *            Text of the label.
     * @param size
     *            Size of the label.
     * @return The created label.
     */
    public static JLabel makeLabel(final String text, final Dimension size)
    {
        final JLabel _label = new JLabel(text);

        // Only the preferred size is set, so a layout manager may still stretch or shrink the
        // label.
        _label.setPreferredSize(size);

        return _label;
    }

    /**
     * Create text field with given text (initial), size and margin.
     * 
     * @param available
     *            Initial text of the text field.
     * @param size
     *            Size of the text field.
     * @param margin
     *            Margin of the text field.
     * @return The created text field.
     */
    public static JTextField makeTextField(final String available, final Dimension size, final Insets margin)
    {
        final JTextField _textField = new JTextField(available);

        // Preferred size only, as with the label.
        _textField.setPreferredSize(size);
        _textField.setMargin(margin);

        return _textField;
    }

    /**
     * Create text field with given text (initial) and size.
     * @param available Initial text of the text field.
     * @param size Size of the text field.
     * @return The created text field.
     */
    public static JTextField makeTextField(final String available, final Dimension size)
    {
        return makeTextField(available, size, null);
    }
}
