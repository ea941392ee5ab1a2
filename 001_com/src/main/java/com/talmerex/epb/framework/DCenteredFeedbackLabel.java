package com.talmerex.epb.framework;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * JLabel to display a feedback text centered in a panel. 
 * It also determines the sizing and the border of the label.
 */
public class DCenteredFeedbackLabel extends JLabel implements GuiDimensions{

    private static final Dimension SIZE = BUTTON_DIM_52;
    /**
     * An etched outline with 3 px of empty space on the left and right.
     */
    private static final Border BORDER = BorderFactory.createCompoundBorder(
        BorderFactory.createEtchedBorder(),
        BorderFactory.createEmptyBorder(
            0,
            3,
            0,
            3));
    

    /**
     * Construct an empty label.
     */
    public DCenteredFeedbackLabel() {
        // Only this constructor and the text, icon and alignment constructor apply SIZE, BORDER
        // and centering. The others behave like a plain JLabel.
        this("", null, CENTER);
    }

    /**
     * Construct a label with the specified text.
     */
    public DCenteredFeedbackLabel(String text) {
        super(text);
    }

    /**
     * Construct a label with the specified text and horizontal alignment.
     * The horizontal alignment must be one either
     * <code>LEFT, CENTER, RIGHT, LEADING</code> or
     * <code>TRAILING</code>. By default the label is
     * vertically centered.
     */
    public DCenteredFeedbackLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
    }

    /**
     * Construct a label with the specified text, image, and horizontal alignment.
     * The horizontal alignment must be one either
     * <code>LEFT, CENTER, RIGHT, LEADING</code> or
     * <code>TRAILING</code>. By default the label is
     * vertically centered and the label length is forced to BUTTON_DIM_52 dialogdimensions
     * The alignment of the text is horizontal on the center and a border is set arroudn the label.
     */
    public DCenteredFeedbackLabel(String text, Icon icon, int horizontalAlignment) {
        super(text, icon, horizontalAlignment);
        this.setPreferredSize(SIZE);
        this.setBorder(BORDER);
        // Overrides the alignment argument, so the text is always centered.
        this.setHorizontalAlignment(CENTER);
    }

    /**
     * Construct a label with the specified image.
     * The label is centered both vertically
     * and horizontally in its display area.
     */
    public DCenteredFeedbackLabel(Icon icon) {
        super(icon);
    }

    /**
     * Construct a label with the specified image
     * and horizontal alignment.
     * The horizontal alignment must be one either
     * <code>LEFT, CENTER, RIGHT, LEADING</code> or
     * <code>TRAILING</code>. By default the label is
     * vertically centered in its display area.
     */
    public DCenteredFeedbackLabel(Icon icon, int horizontalAlignment) {
        super(icon, horizontalAlignment);
    }
}
