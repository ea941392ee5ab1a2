/*
 * Singleton EPW variant of the energy sector feedback panel, built entirely by
 * EnergySectorFeedbackView with no behaviour of its own.
 */
package com.talmerex.epb.views.construction;

import javax.swing.JFrame;

public class EnergySectorEPWFeedbackView extends EnergySectorFeedbackView{
    private static EnergySectorEPWFeedbackView instance;
    /**
     * Only the first call's parent frame is used to build the instance.
     */
    public static EnergySectorEPWFeedbackView getInstance(JFrame parent){
        if(instance == null)
            instance = new EnergySectorEPWFeedbackView(parent);
        return instance;
    }
    private EnergySectorEPWFeedbackView(JFrame parent){
        super(parent);
    }
}
