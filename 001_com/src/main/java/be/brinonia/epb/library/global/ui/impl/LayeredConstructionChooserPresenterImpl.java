/*
 * Binds the generic chooser presenter to LayeredConstruction and declares it an
 * ApproveCancelListener, adding no behaviour of its own.
 */
package be.brinonia.epb.library.global.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.LayeredConstruction;

public class LayeredConstructionChooserPresenterImpl 
		extends GlobalLibraryChooserPresenterImpl<LayeredConstruction> 
		implements ApproveCancelListener {

}
