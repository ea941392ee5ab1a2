/*
 * Keeps one UKV responsible input view, created on demand from ResponsibleInputView;
 * ClaimInfoInputViewUKV fetches it through getInstance.
 */
package com.talmerex.epb.views.project.ukv;

import com.talmerex.epb.views.project.ResponsibleInputView;

import javax.swing.JFrame;

public class ResponsibleInputViewUKV extends ResponsibleInputView {
    private static ResponsibleInputViewUKV responsibleInstance = null;

    /**
     * Private, so getInstance is the only way to build one.
     */
    private ResponsibleInputViewUKV(JFrame parent) {
        super(parent);
    }

    public static ResponsibleInputViewUKV getInstance(JFrame parent){
        if (responsibleInstance == null){
            responsibleInstance = new ResponsibleInputViewUKV(parent);
        }
        return responsibleInstance;
    }

}
