/*
 * Rebuilds a PointThermalBridge from a dom4j element of a v1.5.0 project file, reading fixed
 * ptb_-prefixed child tags. Counts, dimensions and the chi value are filled in first, then each
 * ptb_boundaries child is turned into a boundary object. The boundary subtype is picked by
 * comparing the stored class name in ptb_b_type with each known class's getName(). Boundaries that
 * resolve to null, because the type is unknown or the energy sector's form is gone, are skipped,
 * so the list keeps only resolved boundaries.
 */
package com.talmerex.epb.persistence.unmarshalling.v1_5_0;

import be.brinonia.epb.thermalbridges.AOR;
import be.brinonia.epb.thermalbridges.AccessibleCellar;
import be.brinonia.epb.thermalbridges.CoveringKVolume;
import be.brinonia.epb.thermalbridges.EnergySector;
import be.brinonia.epb.thermalbridges.InaccessibleCellar;
import be.brinonia.epb.thermalbridges.ModeratelyVentilatedCrawlSpace;
import be.brinonia.epb.thermalbridges.Outside;
import be.brinonia.epb.thermalbridges.PointThermalBridge;
import be.brinonia.epb.thermalbridges.StronglyVentilatedCrawlSpace;
import be.brinonia.epb.thermalbridges.ThermalBridgeBoundary;

import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallHelper;
import com.talmerex.epb.persistence.unmarshalling.UnmarshallUtility;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;

/**
 * Inherits unmarshallString, unmarshallInteger, unmarshallBoolean, unmarshallFormReference and
 * logger from ProjectUnmarshaller_v1_5_0.
 */
public class PointThermalBridgesUnmarshaller extends ProjectUnmarshaller_v1_5_0 {
	
	public PointThermalBridgesUnmarshaller(final UnmarshallHelper helper) {
		super(helper);
	}
        
        /**
         * Returns a new bridge on each call. ptb_aantal feeds setCount, and ptb_zijde and
         * ptb_sectie feed the two double-valued geometry setters.
         */
        public PointThermalBridge unMarshalPointThermalBridge(final Element el) {
            PointThermalBridge ptb = new PointThermalBridge();
            
            ptb.setNummer(unmarshallInteger("ptb_nummer", el));
            ptb.setName(unmarshallString("ptb_name", el));
            ptb.setKeuze(unmarshallString("ptb_keuze", el));
            ptb.setTypeTabel3(unmarshallString("ptb_type", el));
            ptb.setOmschrevenZijde(UnmarshallUtility.unmarshallDouble("ptb_zijde", el));
            ptb.setSectie(UnmarshallUtility.unmarshallDouble("ptb_sectie", el));
            ptb.setChiValue(UnmarshallUtility.unmarshallDouble("ptb_chi", el));
            ptb.setCount(unmarshallInteger("ptb_aantal", el));
            ptb.setNumberOfAdjacantKPeilVolumes(unmarshallInteger("ptb_nummer_adjacent_k", el));
            
            List<ThermalBridgeBoundary> tbbList = new ArrayList<ThermalBridgeBoundary>();
            // Walks every direct ptb_boundaries child in document order. With none present, the
            // bridge still receives an empty list rather than null.
            for(Object tbb : el.elements("ptb_boundaries")){
                ThermalBridgeBoundary thermalBridgeBoundary = unMarshallThermalBridgeBoundary((Element) tbb);
                // Filtering here is what keeps unknown or orphaned boundaries out of the result.
                if(thermalBridgeBoundary != null){
                    tbbList.add(thermalBridgeBoundary);
                }
            }
            ptb.setBoundaries(tbbList);
            
            return ptb;
            
        }
        
        /**
         * Maps the stored class name to a new instance and copies ptb_b_selected onto it. For
         * example, ptb_b_type equal to Outside.class.getName() gives a new Outside. A name
         * matching no branch returns null.
         */
        private ThermalBridgeBoundary unMarshallThermalBridgeBoundary(final Element tbb){
            ThermalBridgeBoundary thresult = null;
            String type = unmarshallString("ptb_b_type", tbb);
            Boolean selected = unmarshallBoolean("ptb_b_selected", tbb);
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
            } else if(type.equals(EnergySector.class.getName())){
                EnergySector es = new EnergySector();
                es.setSelected(selected);
                // The energy sector also needs its form, found through the id in ptb_b_esector_id.
                Object esFormObject = unmarshallFormReference(tbb, "ptb_b_esector_id");
                // A missing form means the energy sector was deleted. This is logged at info level
                // and null is returned, so the caller drops the boundary.
                if(esFormObject == null){
                    logger.info("De Energiesector van deze bouwknoop werd verwijderd.");
                    return null;
                }
                // The cast throws ClassCastException if the reference resolves to a form that is
                // not an EnergySectorForm.
                es.setEnergySectorForm((EnergySectorForm)esFormObject);
                thresult = es;
            }
            return thresult;
        }
}
