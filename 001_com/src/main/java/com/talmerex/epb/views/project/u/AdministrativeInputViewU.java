/*
 * Provides one shared administrative input view for this variant. Its child setup pulls in the
 * variant's location and interim sale singletons, plus an equivalence view that is disabled.
 */
package com.talmerex.epb.views.project.u;

import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.project.AdministrativeInputView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import javax.swing.JFrame;

/**
 * Administrative input view for U subprojects.
 *
 */

public class AdministrativeInputViewU extends AdministrativeInputView{
    private static AdministrativeInputViewU instance = null;

    private AdministrativeInputViewU(JFrame parent){
        super(parent);
    }

    /**
     * The child fields are assigned before the base method runs, so that method sees them already
     * set.
     */
    @Override
    protected void makeChildComponents() {
        locationInputView = SubProjectLocationInputViewU.getInstance(parent);
        interimSaleInputView =InterimSaleInputViewU.getInstance(parent);
        equivalenceInputView = (ViewProvider) SpringApplicationContext.getBean("equivalenceInfoScreen");
        equivalenceInputView.setEnabled(false);
        super.makeChildComponents();
    }

    /**
     * Only the first call's parent is used; later calls return that same view.
     */
    public static AdministrativeInputViewU getInstance(JFrame parent){
        if(instance == null){
            instance = new AdministrativeInputViewU(parent);
        }
        return instance;
    }
}
