/*
 * Stacks a list of components along one box axis, each in its own panel with an optional localized
 * title label above it. Setters supply the axis, the message source and the components. init must
 * be called after all of them to build the children.
 */
package com.talmerex.epb.views;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.springframework.context.support.MessageSourceAccessor;

public class BoxView extends JPanel {

    List<NamedJComponent> namedJComponents;
    MessageSourceAccessor messageSourceAccessor;

    public void setAxis(int axis) {
        this.axis = axis;
    }

    int axis = BoxLayout.Y_AXIS;


    public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
        this.messageSourceAccessor = messageSourceAccessor;
    }

    public void setNamedJComponents(List<NamedJComponent> namedJComponents) {
        this.namedJComponents = namedJComponents;
    }

    /**
     * Throws NullPointerException if no component list was set; calling it twice adds every panel
     * again.
     */
    public void init() {
        setLayout(new BoxLayout(this, axis));
        for (NamedJComponent namedJComponent : namedJComponents) {
            add(createNamedPanel(namedJComponent));
        }
    }

    private JPanel createNamedPanel(NamedJComponent namedJComponent) {
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        // A NamedJComponent's title id starts as an empty string, not null, so a label is added
        // unless the id was set to null.
        if (namedJComponent.getTitleId() != null) {
            JLabel namedJComponentTitleLabel = new JLabel(messageSourceAccessor.getMessage(namedJComponent.getTitleId()));
            panel.add(namedJComponentTitleLabel, BorderLayout.NORTH);
            panel.add(Box.createHorizontalStrut(0), BorderLayout.EAST);
        }
        panel.add(namedJComponent.getJComponent(), BorderLayout.CENTER);
        panel.add(Box.createHorizontalStrut(0), BorderLayout.EAST);
        return panel;
    }

}
