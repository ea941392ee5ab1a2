/*
 * Singleton EPU variant of the energy sector feedback panel; its volume label, display and API
 * wiring all come from EnergySectorFeedbackView.
 */
package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class EnergySectorEPUFeedbackView extends EnergySectorFeedbackView {
    private static EnergySectorEPUFeedbackView instance;

    /**
     * The parent frame is used only on the first call; later calls return the same instance
     * whatever frame is passed.
     */
    public static EnergySectorEPUFeedbackView getInstance(JFrame parent) {
	if (instance == null)
	    instance = new EnergySectorEPUFeedbackView(parent);
	return instance;
    }

    private EnergySectorEPUFeedbackView(JFrame parent) {
	super(parent);
    }
}
