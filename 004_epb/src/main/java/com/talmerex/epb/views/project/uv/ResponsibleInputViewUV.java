/*
 * Keeps one UV responsible input view, created on demand from ResponsibleInputView;
 * ClaimInfoInputViewUV fetches it through getInstance.
 */
package com.talmerex.epb.views.project.uv;

import com.talmerex.epb.views.project.ResponsibleInputView;

import javax.swing.JFrame;

public class ResponsibleInputViewUV extends ResponsibleInputView {
    private static ResponsibleInputViewUV responsibleInstance = null;

    /**
     * Private, so getInstance is the only way to build one.
     */
    private ResponsibleInputViewUV(JFrame parent) {
        super(parent);
    }

    public static ResponsibleInputViewUV getInstance(JFrame parent){
        if (responsibleInstance == null){
            responsibleInstance = new ResponsibleInputViewUV(parent);
        }
        return responsibleInstance;
    }

}
