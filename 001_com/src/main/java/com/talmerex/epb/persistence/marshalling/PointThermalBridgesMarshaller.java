/*
 * Writes one point thermal bridge onto a supplied dom4j element as ptb_-prefixed attributes, then
 * appends one ptb_boundaries child per boundary. The constructor only stores the bridge, target
 * element, covering K-volume form and element generator; marshallPointThermalBridges must be
 * called afterwards and runs the private boundary loop last. Links to other forms are written as
 * ids from the inherited fetchId.
 */
package com.talmerex.epb.persistence.marshalling;

import be.brinonia.epb.thermalbridges.AOR;
import be.brinonia.epb.thermalbridges.AccessibleCellar;
import be.brinonia.epb.thermalbridges.CoveringKVolume;
import be.brinonia.epb.thermalbridges.EnergySector;
import be.brinonia.epb.thermalbridges.InaccessibleCellar;
import be.brinonia.epb.thermalbridges.ModeratelyVentilatedCrawlSpace;
import be.brinonia.epb.thermalbridges.OtherTypeOfBoundary;
import be.brinonia.epb.thermalbridges.Outside;
import be.brinonia.epb.thermalbridges.PointThermalBridge;
import be.brinonia.epb.thermalbridges.StronglyVentilatedCrawlSpace;
import be.brinonia.epb.thermalbridges.ThermalBridgeBoundary;

import com.talmerex.epb.forms.project.CoveringKVolumeForm;
import com.talmerex.epb.persistence.EPBNameSpaces;
import com.talmerex.epb.persistence.ElementGenerator;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.QName;

public class PointThermalBridgesMarshaller extends FormMarshaller{

	/**
	 * Set once by the constructor and read by both marshalling methods.
	 */
	PointThermalBridge ptb;
	Element el;
	CoveringKVolumeForm coveringKVolumeForm;
	
	public PointThermalBridgesMarshaller(PointThermalBridge ptb, Element el, CoveringKVolumeForm coveringKVolumeForm, ElementGenerator elGenerator)
	{
		this.ptb=ptb;
		this.el=el;
		this.coveringKVolumeForm=coveringKVolumeForm;
		// elGenerator is declared in FormMarshaller, not in this class.
		this.elGenerator=elGenerator;

	}
	
	public void marshallPointThermalBridges()
	{
		// The number is converted by concatenation, so a null object would be written as "null";
		// keuze, name and type use defaultString and become "" when null.
		el.add(DocumentHelper.createAttribute(el, "ptb_nummer", ptb.getNummer()+""));
		el.add(DocumentHelper.createAttribute(el, "ptb_keuze", StringUtils.defaultString(ptb.getKeuze())));
		el.add(DocumentHelper.createAttribute(el, "ptb_name", StringUtils.defaultString(ptb.getName())));
		el.add(DocumentHelper.createAttribute(el, "ptb_type", StringUtils.defaultString(ptb.getTypeTabel3())));
		
		// Side, section, chi value and count are optional: each attribute is left out when its
		// value is null.
		if(ptb.getOmschrevenZijde()!=null)
			el.add(DocumentHelper.createAttribute(el, "ptb_zijde", ptb.getOmschrevenZijde()+""));
		if(ptb.getSectie()!=null)
			el.add(DocumentHelper.createAttribute(el, "ptb_sectie", ptb.getSectie()+""));
		if(ptb.getChiValue()!=null)
			el.add(DocumentHelper.createAttribute(el, "ptb_chi", ptb.getChiValue()+""));
		if(ptb.getCount()!=null)
			el.add(DocumentHelper.createAttribute(el, "ptb_aantal", ptb.getCount()+""));
		
		// Written unconditionally, with the same string conversion as ptb_nummer.
		el.add(DocumentHelper.createAttribute(el, "ptb_nummer_adjacent_k", ptb.getNumberOfAdjacantKPeilVolumes()+""));
		
		// Written even when the covering K-volume form is null; the id text is whatever fetchId
		// returns.
		el.add(DocumentHelper.createAttribute(el, "ptb_b_kvolume_id", this.fetchId(this.coveringKVolumeForm)));
		
		// Runs after all attributes, so boundary children follow them on el.
		this.marshallPointThermalBridgeBoundaries();

	}
	
	private void marshallPointThermalBridgeBoundaries() {
		// The list must be non-null; an empty list appends no children.
		List<ThermalBridgeBoundary> boundaries= ptb.getBoundaries();
		for (Iterator<ThermalBridgeBoundary> iterator = boundaries.iterator(); iterator.hasNext();) {
			ThermalBridgeBoundary thermalBridgeBoundary = iterator.next();
			// One new element in the current EPB namespace per boundary.
			Element linearThermalBridgeBoundaries = DocumentHelper.createElement(QName.get("ptb_boundaries", EPBNameSpaces.NS_CURRENT));
			if(el!=null)
			{
				// The selected flag is omitted when null.
				if(thermalBridgeBoundary.isSelected()!= null)
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ptb_b_selected", thermalBridgeBoundary.isSelected()+""));
				
				// The first matching instanceof decides ptb_b_type, stored as the fully qualified
				// class name; a boundary matching no branch is still appended, without a type.
				if(thermalBridgeBoundary instanceof AOR )
				{
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ptb_b_type", AOR.class.getName()));
				}
				else if(thermalBridgeBoundary instanceof AccessibleCellar )
				{
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ptb_b_type", AccessibleCellar.class.getName()));
				}
				else if(thermalBridgeBoundary instanceof InaccessibleCellar )
				{
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ptb_b_type", InaccessibleCellar.class.getName()));
				}
				else if(thermalBridgeBoundary instanceof CoveringKVolume )
				{
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ptb_b_type", CoveringKVolume.class.getName()));				
				}
				else if(thermalBridgeBoundary instanceof StronglyVentilatedCrawlSpace )
				{
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ptb_b_type", StronglyVentilatedCrawlSpace.class.getName()));				
				}
				else if(thermalBridgeBoundary instanceof ModeratelyVentilatedCrawlSpace )
				{
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ptb_b_type", ModeratelyVentilatedCrawlSpace.class.getName()));				
				}
				else if(thermalBridgeBoundary instanceof Outside )
				{
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ptb_b_type", Outside.class.getName()));				
				}
				else if(thermalBridgeBoundary instanceof EnergySector )
				{
					// Energy sector boundaries also carry the id of their energy sector form.
					EnergySector es=(EnergySector) thermalBridgeBoundary;
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ptb_b_type", EnergySector.class.getName()));				
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ptb_b_esector_id", fetchId(es.getEnergySectorForm())));
				}
				else if(thermalBridgeBoundary instanceof OtherTypeOfBoundary)
				{					
					// Other boundaries also carry the id of their sub-file form.
					OtherTypeOfBoundary other = (OtherTypeOfBoundary)thermalBridgeBoundary;
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ptb_b_type", OtherTypeOfBoundary.class.getName()));				
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ptb_b_subfile_id", fetchId(other.getSubFileForm())));

				}
			
				// Children are appended in list order.
				el.add(linearThermalBridgeBoundaries);
			}
		}
	}
}
