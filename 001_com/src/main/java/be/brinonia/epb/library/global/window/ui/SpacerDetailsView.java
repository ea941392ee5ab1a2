/*
 * View contract for the spacer: the selected type, its choices and an enable switch, plus a Psi
 * value that is only ever set.
 */
package be.brinonia.epb.library.global.window.ui;

import be.brinonia.epb.library.global.types.SpacerType;

public interface SpacerDetailsView {

    SpacerType getSpacerType();
    void setSpacerType(SpacerType spacerType);
    void setSpacerTypes(SpacerType... spacerType);
    void setSpacerPsiValue(Double spacerPsiValue);
    void setSpacerTypeEnabled(boolean enabled);

}
