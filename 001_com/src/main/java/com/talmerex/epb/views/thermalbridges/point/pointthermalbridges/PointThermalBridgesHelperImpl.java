/*
 * Builds on ThermalBridgesViewHelperImpl to create, copy and evaluate point bridges held in a
 * form's "point_thermal_bridges" element list. A new bridge gets a localized default name and
 * default boundaries, then goes through addThermalBridgeToForm into that list. A copy is built
 * field by field and numbered after the current list size, but the caller must add it.
 * calculateChi derives chi only for WBO bridges and picks its input field by table type. The
 * messageSourceAccessor must be injected through its setter before addNewPointThermalBridgeToForm
 * runs.
 */
package com.talmerex.epb.views.thermalbridges.point.pointthermalbridges;

import be.brinonia.epb.thermalbridges.PointThermalBridge;
import be.brinonia.epb.thermalbridges.PointThermalBridgeTypeTabel2Options;
import be.brinonia.epb.thermalbridges.ThermalBridgeBoundary;
import be.brinonia.epb.thermalbridges.ThermalBridgeInputOptions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.views.thermalbridges.ThermalBridgeBoundaryHelper;
import com.talmerex.epb.views.thermalbridges.ThermalBridgeTypeUtility;
import com.talmerex.epb.views.thermalbridges.ThermalBridgesViewHelperImpl;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

import org.springframework.context.support.MessageSourceAccessor;

public class PointThermalBridgesHelperImpl extends ThermalBridgesViewHelperImpl implements PointThermalBridgesHelper {
   
    /**
     * This is a message key, not display text. It is resolved through messageSourceAccessor each
     * time a new bridge is named.
     */
    private static final String DEFAULT_NAME = "default.name.pointthermalbridge";

    private MessageSourceAccessor messageSourceAccessor;


    @Override
    public void addNewPointThermalBridgeToForm(final CoveringKVolumeForm coveringKVolumeForm, final PointThermalBridge bridge) {
        
        LOG.debug("Add Point Thermal Bridge");
        // Name and boundaries are filled in before the add, so the form receives an already
        // initialized element.
        bridge.setName(messageSourceAccessor.getMessage(DEFAULT_NAME));
        bridge.setBoundaries(ThermalBridgeBoundaryHelper.getDefaultBoundaries());
        this.addThermalBridgeToForm(coveringKVolumeForm, bridge);
    }

    public void addThermalBridgeToForm(final CoveringKVolumeForm coveringKVolumeForm, PointThermalBridge pointThermalBridge) {
        LOG.debug("Copy Point Thermal Bridge");

            try {
                    // The key is the same one that deepCopyPointThermalBridge counts and reads. A
                    // ConstraintFailedException is printed and not rethrown, so this method
                    // returns normally either way.
                    coveringKVolumeForm.addElement("point_thermal_bridges",pointThermalBridge);
            } catch (ConstraintFailedException e) {
                    e.printStackTrace();
            }

    }

    @Override
    public Vector<PointThermalBridgeTypeTabel2Options> getValidPointBridgeTypesTabel3() {
        // Each call returns a new vector holding the two table options in this order, so changing
        // it does not affect later calls.
        Vector<PointThermalBridgeTypeTabel2Options> typeVector = new  Vector<PointThermalBridgeTypeTabel2Options>();
        typeVector.add(PointThermalBridgeTypeTabel2Options.ONDERBREKING_METAAL);
        typeVector.add(PointThermalBridgeTypeTabel2Options.ONDERBREKING_ANDER);
        return typeVector;
    }

    /**
     * copy point thermal bridge
     * @param ptb
     * @return a new point thermal bridge with the copied data
     */
    public PointThermalBridge deepCopyPointThermalBridge(final CoveringKVolumeForm coveringKVolumeForm, PointThermalBridge ptb){
            
            PointThermalBridge newPointThermalBridge = new PointThermalBridge();
            // The copy is numbered one past the current list size: 3 existing bridges give number
            // 4, which fits once the copy is added.
            newPointThermalBridge.setNummer(coveringKVolumeForm.getNoOfElements("point_thermal_bridges")+1);
            newPointThermalBridge.setKeuze(ptb.getKeuze());
            // The raw cast lets the form's element list go to the inherited name helper, together
            // with the source name, so the copy's name is chosen against the names already
            // present.
            newPointThermalBridge.setName(getCopyThermalBridgeName((Collection)coveringKVolumeForm.getElement("point_thermal_bridges"),ptb.getName()));
            newPointThermalBridge.setTypeTabel3(ptb.getTypeTabel3());
            newPointThermalBridge.setOmschrevenZijde(ptb.getOmschrevenZijde());
            newPointThermalBridge.setSectie(ptb.getSectie());
            newPointThermalBridge.setChiValue(ptb.getChiValue());
            newPointThermalBridge.setCount(ptb.getCount());
            //per default one adjacant K-Peil volume the volume the bridge has been created in
            newPointThermalBridge.setNumberOfAdjacantKPeilVolumes(1);
        
            //add boundaries
            List<ThermalBridgeBoundary> boundaries = deepCopyThermalBridgeBoundaries(ptb);
            newPointThermalBridge.setBoundaries(boundaries);
            
            // The copy is not yet in the form; addThermalBridgeToForm puts it there.
            return newPointThermalBridge;
    }


    @Override
    public Double calculateChi(PointThermalBridge ptb) {
       //if WBO is selected, calculate the value
       if (ptb.getKeuze()!=null&&ptb.getKeuze().toString().equals(ThermalBridgeInputOptions.WBO.getName())){
            // The keuze reaches here only after its toString matched the WBO name. A null or other
            // keuze skips straight to the null result.
            String stringTabel3 = ptb.getTypeTabel3();
            if(stringTabel3!=null){
                    PointThermalBridgeTypeTabel2Options typeTabel3 = ThermalBridgeTypeUtility.convertToPointThermalBridgeTypeTabel3Options(stringTabel3);
                    // ONDERBREKING_METAAL uses omschrevenZijde and every other type uses sectie.
                    // This matches the columns the table model leaves editable for each type. The
                    // result is chiFirstPart * input + chiSecondPart, so an input of 2 gives twice
                    // the first part plus the second part.
                    if(typeTabel3.equals(PointThermalBridgeTypeTabel2Options.ONDERBREKING_METAAL)) {
                        // A missing, zero or negative input yields null rather than a chi of zero.
                        if(ptb.getOmschrevenZijde()!=null &&  ptb.getOmschrevenZijde()>0){
                                return typeTabel3.getChiFirstPart() * ptb.getOmschrevenZijde() + typeTabel3.getChiSecondPart();
                        }
                    }
                    else {
                        if(ptb.getSectie()!=null && ptb.getSectie()>0){
                            return typeTabel3.getChiFirstPart() * ptb.getSectie() + typeTabel3.getChiSecondPart();
                        }
                    }
                }
            } 
            
      // Null means no computed value: the keuze is not WBO, there is no type, or the input is not
      // positive.
      return null;
    }

    /**
     * @param messageSourceAccessor the messageSourceAccessor to set
     */
    public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
        // Must be set before any new bridge is named; until then the field is null.
        this.messageSourceAccessor = messageSourceAccessor;
    }

}
