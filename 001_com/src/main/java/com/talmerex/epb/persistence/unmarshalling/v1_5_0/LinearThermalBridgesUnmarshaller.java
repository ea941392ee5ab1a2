/*
 * Rebuilds a LinearThermalBridge from a dom4j element of a v1.5.0 project file. Scalar fields are
 * read from fixed ltb_-prefixed child tags, then each ltb_boundaries child becomes a
 * ThermalBridgeBoundary subtype. The subtype is chosen by matching the fully qualified class name
 * stored in ltb_b_type. A boundary whose type matches no branch, or an energy-sector boundary
 * whose referenced form cannot be resolved, yields null and is left out. The boundary list can
 * therefore be shorter than the number of boundary elements.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_0;

import be.brinonia.epb.thermalbridges.AOR;
import be.brinonia.epb.thermalbridges.AccessibleCellar;
import be.brinonia.epb.thermalbridges.CoveringKVolume;
import be.brinonia.epb.thermalbridges.EnergySector;
import be.brinonia.epb.thermalbridges.InaccessibleCellar;
import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.ModeratelyVentilatedCrawlSpace;
import be.brinonia.epb.thermalbridges.Outside;
import be.brinonia.epb.thermalbridges.StronglyVentilatedCrawlSpace;
import be.brinonia.epb.thermalbridges.ThermalBridgeBoundary;

import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/**
 * Relies on the readers and logger it inherits from ProjectUnmarshaller_v1_5_0; the only new logic
 * here is the boundary dispatch.
 */
public class LinearThermalBridgesUnmarshaller extends ProjectUnmarshaller_v1_5_0 {
	
	public LinearThermalBridgesUnmarshaller(final UnmarshallHelper helper) {
		super(helper);
	}
        
        /**
         * Creates a fresh bridge on every call. Doubles are read through the static
         * UnmarshallUtility, while strings and integers use the inherited instance readers.
         */
        public LinearThermalBridge unMarshalLinearThermalBridge(final Element el) {
            LinearThermalBridge ltb = new LinearThermalBridge();
            
            ltb.setName(unmarshallString("ltb_name", el));
            ltb.setKeuze(unmarshallString("ltb_keuze", el));
            ltb.setLength(UnmarshallUtility.unmarshallDouble("ltb_lengte", el));
            ltb.setPsiLimitValue(UnmarshallUtility.unmarshallDouble("ltb_psi_limit", el));
            ltb.setPsiValue(UnmarshallUtility.unmarshallDouble("ltb_psi", el));
            ltb.setTypeTabel1(unmarshallString("ltb_type", el));
            ltb.setTypeTabel2(unmarshallString("ltb_type_tabel2", el));
            ltb.setNummer(unmarshallInteger("ltb_nummer", el));
            ltb.setNumberOfAdjacantKPeilVolumes(unmarshallInteger("ltb_nummer_adjacent_k", el));
            
            List<ThermalBridgeBoundary> tbbList = new ArrayList<ThermalBridgeBoundary>();
            // dom4j's elements(name) returns every direct child with that name in document order.
            // If there are no such children, an empty list is still set on the bridge.
            for(Object tbb : el.elements("ltb_boundaries")){
                ThermalBridgeBoundary thermalBridgeBoundary = unMarshallThermalBridgeBoundary((Element) tbb);
                // A null here means either an unknown type or a removed energy sector; skipping it
                // keeps nulls out of the boundaries list.
                if(thermalBridgeBoundary != null){
                    tbbList.add(thermalBridgeBoundary);
                }
            }
            ltb.setBoundaries(tbbList);
            
            return ltb;
            
        }
        
        /**
         * Example: if ltb_b_type equals InaccessibleCellar.class.getName(), a new
         * InaccessibleCellar is returned with its selected flag taken from ltb_b_selected. Because
         * matching uses getName(), moving or renaming any of these classes stops stored names from
         * matching, and those boundaries fall through to null.
         */
        private ThermalBridgeBoundary unMarshallThermalBridgeBoundary(final Element tbb){
            ThermalBridgeBoundary thresult = null;
            String type = unmarshallString("ltb_b_type", tbb);
            Boolean selected = unmarshallBoolean("ltb_b_selected", tbb);
            if(type.equals(AOR.class.getName())){
                AOR aor = new AOR();
                aor.setSelected(selected);
                thresult = aor;
            } else if(type.equals(AccessibleCellar.class.getName())){
                AccessibleCellar ac = new AccessibleCellar();
                ac.setSelected(selected);
                thresult = ac;
            } else if(type.equals(InaccessibleCellar.class.getName())){
                InaccessibleCellar inac = new InaccessibleCellar();
                inac.setSelected(selected);
                thresult = inac;
            } else if(type.equals(CoveringKVolume.class.getName())){
                CoveringKVolume ckv = new CoveringKVolume();
                ckv.setSelected(selected);
                thresult = ckv;
            } else if(type.equals(Outside.class.getName())){
                Outside out = new Outside();
                out.setSelected(selected);
                thresult = out;
            } else if(type.equals(StronglyVentilatedCrawlSpace.class.getName())){
                StronglyVentilatedCrawlSpace strong = new StronglyVentilatedCrawlSpace();
                strong.setSelected(selected);
                thresult = strong;
            } else if(type.equals(ModeratelyVentilatedCrawlSpace.class.getName())){
                ModeratelyVentilatedCrawlSpace moderate = new ModeratelyVentilatedCrawlSpace();
                moderate.setSelected(selected);
                thresult = moderate;
            } else if(type.equals(Outside.class.getName())){
                Outside out = new Outside();
                out.setSelected(selected);
                thresult = out;
            } else if(type.equals(EnergySector.class.getName())){
                EnergySector es = new EnergySector();
                es.setSelected(selected);
                // Only the energy-sector boundary carries extra data: a reference to its form,
                // read from ltb_b_esector_id.
                Object esFormObject = unmarshallFormReference(tbb, "ltb_b_esector_id");
                // An unresolved reference means the sector was deleted. The message is logged at
                // info level and the whole boundary is dropped rather than kept without a form.
                if(esFormObject == null){
                    logger.info("De Energiesector van deze bouwknoop werd verwijderd.");
                    return null;
                }
                // The cast expects the resolved reference to be an EnergySectorForm; any other
                // type throws ClassCastException.
                es.setEnergySectorForm((EnergySectorForm)esFormObject);
                thresult = es;
            }
            return thresult;
        }

}
