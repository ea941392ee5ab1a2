/*
 * Provides one shared administrative input view for this variant. Its children are the variant's
 * location and interim sale singletons and a disabled equivalence view taken from Spring.
 */
package com.talmerex.epb.views.project.uv;

import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.project.AdministrativeInputView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import javax.swing.JFrame;

/**
 * Administrative input view for UV.
 *
 */

public class AdministrativeInputViewUV extends AdministrativeInputView {
    private static AdministrativeInputViewUV instance = null;

    private AdministrativeInputViewUV(JFrame parent) {
        super(parent);
    }

    /**
     * The subclass fields are set first and the base method runs last, so it works with these
     * assigned views.
     */
    @Override
    protected void makeChildComponents() {
        locationInputView = SubProjectLocationInputViewUV.getInstance(parent);
        interimSaleInputView = InterimSaleInputViewUV.getInstance(parent);
        equivalenceInputView = (ViewProvider) SpringApplicationContext.getBean("equivalenceInfoScreen");
        equivalenceInputView.setEnabled(false);
        super.makeChildComponents();
    }

    /**
     * The parent from the first call is kept; later parents are ignored.
     */
    public static AdministrativeInputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new AdministrativeInputViewUV(parent);
        }
        return instance;
    }
}
