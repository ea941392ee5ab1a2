/*
 * Provides one shared administrative input view for this variant. It links the variant's location
 * and interim sale singletons and an equivalence view taken from Spring, which it disables.
 */
package com.talmerex.epb.views.project.ukv;

import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.project.AdministrativeInputView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import javax.swing.JFrame;

/**
 * Administrative input view for UKV.
 *
 */

public class AdministrativeInputViewUKV extends AdministrativeInputView{
    private static AdministrativeInputViewUKV instance = null;

    private AdministrativeInputViewUKV(JFrame parent){
        super(parent);
    }

    /**
     * The fields are filled before super.makeChildComponents() so the base setup finds them. The
     * cast throws ClassCastException if the bean is not a ViewProvider.
     */
    @Override
    protected void makeChildComponents() {
        locationInputView = SubProjectLocationInputViewUKV.getInstance(parent);
        interimSaleInputView =InterimSaleInputViewUKV.getInstance(parent);
        equivalenceInputView = (ViewProvider) SpringApplicationContext.getBean("equivalenceInfoScreen");
        equivalenceInputView.setEnabled(false);
        super.makeChildComponents();
    }

    /**
     * The first caller's parent is kept; later calls get that same instance.
     */
    public static AdministrativeInputViewUKV getInstance(JFrame parent){
        if(instance == null){
            instance = new AdministrativeInputViewUKV(parent);
        }
        return instance;
    }
}
