/*
 * Declares a separate stavingsstuk dialog that exposes an EquivalenceProofView, accepts OK, Cancel
 * and window listeners, and can be initialised, shown and cleared.
 */
package be.brinonia.epb.library.global.heatgenerator.ui;

import com.talmerex.epb.views.EquivalenceProofView;

import java.awt.event.ActionListener;
import java.awt.event.WindowListener;

public interface HeatGeneratorStavingsstukView {

    void showView();

    void clearDialog();
    
    EquivalenceProofView getEqProofView();

	void init();

	void setStavingsstukOkButtonListener(ActionListener listener);

	void setStavingsstukCancelButtonListener(ActionListener actionListener);

	void setWindowListener(WindowListener windowListener);
}
