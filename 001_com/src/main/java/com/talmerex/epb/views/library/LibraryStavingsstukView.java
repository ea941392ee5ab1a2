/*
 * Declares a dialog-style view contract: callers register cancel, approve and OK listeners, then
 * init, show, clear or dispose it, and read its EquivalenceProofView. No call order is enforced
 * here.
 */
package com.talmerex.epb.views.library;

import java.awt.event.ActionListener;

public interface LibraryStavingsstukView {
    public void showView();
    public void setCancelActionListener(ActionListener listener);
    public void setApproveActionListener(ActionListener listener);
    public void dispose();
    public void clearDialog();
    public com.talmerex.epb.views.EquivalenceProofView getStavingsstukView();
    public void init();

    public void updatePreviousStavingsStukState();

    public void addOkButtonActionListener(ActionListener actionListener);
}
