/*
 * Pairs a Swing component with the message key of its title, set through bean setters; the key
 * starts as an empty string rather than null.
 */
package com.talmerex.epb.views;

import javax.swing.JComponent;

public class NamedJComponent {

    private String titleId = "";
    private JComponent jComponent;

    public NamedJComponent() {
    }

    public JComponent getJComponent() {
        return jComponent;
    }

    public void setJComponent(JComponent jComponent) {
        this.jComponent = jComponent;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }
}
