/*
 * Keeps a FillPanelLibraryItem in step with this form. The first getADT call creates the item,
 * adds the ADTs of the wall layer managers listed under "getLayers", and then loads eleven values
 * through ADTManagerTools.updateValue. After that, add and remove events for "getLayers" add or
 * remove one layer at a time, and update events for the eleven value names write them again. Every
 * handler first checks that the item exists, so events that come before creation are ignored.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.FillPanelLibraryItem;
import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adtmanagers.ADTManagerTools;
import com.talmerex.epb.forms.library.FillPanelLibraryItemForm;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.Subject;

import java.util.Iterator;

public class FillPanelLibraryItemADTManager extends FillPanelLibraryItemForm
                                            implements Observer{
 
    /**
     * Transient, so it is null after deserialization until the next getADT call.
     */
    private transient FillPanelLibraryItem adt;

    public FillPanelLibraryItem getADT(){
        if(adt==null) create();
        return adt;
    }
    
    @Override
    public void notify(AspectUpdatedEvent aue) {
        // getADT runs before accept, so the item exists before the event is handed on.
        if(getADT()!=null) aue.accept(this);
    }

    @Override
    public void connect(Subject subject) {
        
    }

    @Override
    public void disconnect() {
    }

    @Override
    public void catchAspectAddedEvent(AspectAddedEvent aae) {
        // An event that comes before the item exists is dropped, and no layer is lost, because
        // create reads the full layer list when it runs.
        if(adt!=null) {
            if(aae.getAspect().equals("getLayers")) {
                // The event value must be a WallLayerADTManager, or the cast throws; a manager
                // with a null ADT adds no layer.
                WallLayer layer = ((WallLayerADTManager)aae.getValue()).getADT();
                if(layer!=null) adt.addLayer(layer);
            }
        }
    }

    /**
     * Clear events are ignored, so layers leave the item only through single remove events.
     */
    @Override
    public void catchAspectClearedEvent(AspectClearedEvent ace) {
        
    }

    @Override
    public void catchAspectRemovedEvent(AspectRemovedEvent are) {
        if(adt!=null) {
            if(are.getAspect().equals("getLayers")) {
                // Same cast and null skip as the add handler, but the layer is removed.
                WallLayer layer = ((WallLayerADTManager)are.getValue()).getADT();
                if(layer!=null) adt.removeLayer(layer);
            }
        }
    }

    @Override
    public void catchAspectUpdatedEvent(AspectUpdatedEvent aue) {
        // Only these eleven names update the item, and they are the same eleven that create loads;
        // any other aspect is ignored.
        if(adt!=null) {
            if(aue.getAspect().equals("setName")){
                ADTManagerTools.updateValue("setName", adt, this);
            }
            else if(aue.getAspect().equals("set_R_1_ind")){
                ADTManagerTools.updateValue("set_R_1_ind", adt, this);
            }
            else if(aue.getAspect().equals("set_R_2_ind")){
                ADTManagerTools.updateValue("set_R_2_ind", adt, this);
            }
            else if(aue.getAspect().equals("setIsMechAttached")){
                ADTManagerTools.updateValue("setIsMechAttached", adt, this);
            }
            else if(aue.getAspect().equals("setIsCalcMethodDetailed")){
                ADTManagerTools.updateValue("setIsCalcMethodDetailed", adt, this);
            }
            else if(aue.getAspect().equals("set_l_mech")){
                ADTManagerTools.updateValue("set_l_mech", adt, this);
            }
            else if(aue.getAspect().equals("set_d_eff_insulation")){
                ADTManagerTools.updateValue("set_d_eff_insulation", adt, this);
            }
            else if(aue.getAspect().equals("set_lambda_insulation")){
                ADTManagerTools.updateValue("set_lambda_insulation", adt, this);
            }
            else if(aue.getAspect().equals("set_A_f")){
                ADTManagerTools.updateValue("set_A_f", adt, this);
            }
            else if(aue.getAspect().equals("set_n_f")){
                ADTManagerTools.updateValue("set_n_f", adt, this);
            }
            else if(aue.getAspect().equals("set_lambda_f")){
                ADTManagerTools.updateValue("set_lambda_f", adt, this);
            }
        }
    }

    /**
     * Layers are added before the scalar values are loaded; both steps write into the new adt, so
     * it must be assigned first.
     */
    private void create() {
        adt = new FillPanelLibraryItem();
        updateLayers();
        ADTManagerTools.updateValue("setName", adt, this);
        ADTManagerTools.updateValue("set_R_1_ind", adt, this);
        ADTManagerTools.updateValue("set_R_2_ind", adt, this);
        ADTManagerTools.updateValue("setIsMechAttached", adt, this);
        ADTManagerTools.updateValue("setIsCalcMethodDetailed", adt, this);
        ADTManagerTools.updateValue("set_l_mech", adt, this);
        ADTManagerTools.updateValue("set_d_eff_insulation", adt, this);
        ADTManagerTools.updateValue("set_lambda_insulation", adt, this);
        ADTManagerTools.updateValue("set_A_f", adt, this);
        ADTManagerTools.updateValue("set_n_f", adt, this);
        ADTManagerTools.updateValue("set_lambda_f", adt, this);
    }

    private void updateLayers() {
        // Each element from the "getLayers" iterator is cast to WallLayerADTManager, and layers
        // whose ADT is null are skipped, the same rule the add handler uses.
        Iterator iter = getIterator("getLayers");
        while(iter.hasNext()){
            WallLayer layer = ((WallLayerADTManager)iter.next()).getADT();
            if(layer!=null) adt.addLayer(layer);
        }
    }

    /**
     * This two-subject connect overload is empty.
     */
    public void connect(Subject rowSubject,
                        Subject columnSubject) {
        
    }

    @Override
    public boolean observesAspect(String aspect) {
        // Returns false for every aspect name.
        return false;
    }

  
}
