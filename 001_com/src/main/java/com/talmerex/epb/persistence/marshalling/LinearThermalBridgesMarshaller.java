/*
 * Writes one linear thermal bridge onto a supplied dom4j element as attributes, then appends one
 * child element per boundary of the bridge. The constructor only stores the bridge, the target
 * element, the covering K-volume form and the element generator; marshallLinearThermalBridges must
 * be called afterwards, writes the scalar attributes first and then runs the private boundary
 * loop. Links to other forms (covering K-volume, energy sector, sub-file) are written as ids
 * obtained from the inherited fetchId rather than as nested content.
 */
package com.talmerex.epb.persistence.marshalling;

import be.brinonia.epb.thermalbridges.AOR;
import be.brinonia.epb.thermalbridges.AccessibleCellar;
import be.brinonia.epb.thermalbridges.CoveringKVolume;
import be.brinonia.epb.thermalbridges.EnergySector;
import be.brinonia.epb.thermalbridges.InaccessibleCellar;
import be.brinonia.epb.thermalbridges.LinearThermalBridge;
import be.brinonia.epb.thermalbridges.ModeratelyVentilatedCrawlSpace;
import be.brinonia.epb.thermalbridges.OtherTypeOfBoundary;
import be.brinonia.epb.thermalbridges.Outside;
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

public class LinearThermalBridgesMarshaller extends FormMarshaller{
	
	/**
	 * Set once by the constructor and read by both marshalling methods.
	 */
	LinearThermalBridge ltb;
	Element el;
	
	
	CoveringKVolumeForm coveringKVolumeForm;
	
	
	public LinearThermalBridgesMarshaller(LinearThermalBridge ltb, Element el, CoveringKVolumeForm coveringKVolumeForm, ElementGenerator elGenerator)
	{
		super();
		this.ltb=ltb;
		this.el=el;
		this.coveringKVolumeForm=coveringKVolumeForm;
		// elGenerator is declared in FormMarshaller, not in this class.
		this.elGenerator=elGenerator;
	}
	
	public void marshallLinearThermalBridges()
	{
		// StringUtils.defaultString turns a null into "", so ltb_name and ltb_keuze are always
		// present, possibly empty.
		el.add(DocumentHelper.createAttribute(el, "ltb_name",StringUtils.defaultString( ltb.getName())));
		el.add(DocumentHelper.createAttribute(el, "ltb_keuze", StringUtils.defaultString(ltb.getKeuze())));
		
		// Length, psi limit and psi are optional: when null the attribute is left out entirely
		// instead of written empty, so a reader must treat a missing attribute as unset.
		if(ltb.getLength()!=null)
			el.add(DocumentHelper.createAttribute(el, "ltb_lengte",StringUtils.defaultString( ltb.getLength()+"")));
		
		if(ltb.getPsiLimitValue()!=null)
			el.add(DocumentHelper.createAttribute(el, "ltb_psi_limit",StringUtils.defaultString( ltb.getPsiLimitValue()+"")));
		if(ltb.getPsiValue()!=null)
			el.add(DocumentHelper.createAttribute(el, "ltb_psi",StringUtils.defaultString( ltb.getPsiValue()+"")));
		
		el.add(DocumentHelper.createAttribute(el, "ltb_type", StringUtils.defaultString(ltb.getTypeTabel1())));
		el.add(DocumentHelper.createAttribute(el, "ltb_type_tabel2", StringUtils.defaultString(ltb.getTypeTabel2())));
		// No null guard here; concatenating with "" would write a null object as the text "null".
		el.add(DocumentHelper.createAttribute(el, "ltb_nummer", ltb.getNummer()+""));
		el.add(DocumentHelper.createAttribute(el, "ltb_nummer_adjacent_k", ltb.getNumberOfAdjacantKPeilVolumes()+""));
		// Written even when the covering K-volume form is null; the id text is whatever fetchId
		// returns for it.
		el.add(DocumentHelper.createAttribute(el, "ltb_b_kvolume_id", this.fetchId(this.coveringKVolumeForm)));

		// Runs after the attributes, so the boundary children follow them on el.
		this.marshallLinearThermalBridgeBoundaries();
	}
	
	private void marshallLinearThermalBridgeBoundaries() 
	{
		// The list must be non-null; an empty list appends no children.
		List<ThermalBridgeBoundary> boundaries= ltb.getBoundaries();
		for (Iterator<ThermalBridgeBoundary> iterator = boundaries.iterator(); iterator.hasNext();) {
			ThermalBridgeBoundary thermalBridgeBoundary = iterator.next();
			// A fresh element in the current EPB namespace is built for each boundary.
			Element linearThermalBridgeBoundaries = DocumentHelper.createElement(QName.get("ltb_boundaries", EPBNameSpaces.NS_CURRENT));
			if(el!=null)
			{
				// The selected flag is omitted when null; otherwise a Boolean gives "true" or
				// "false".
				if(thermalBridgeBoundary.isSelected()!= null)
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ltb_b_selected", thermalBridgeBoundary.isSelected()+""));
				
				// The first matching instanceof wins, and the fully qualified class name is stored
				// as ltb_b_type, e.g. "be.brinonia.epb.thermalbridges.Outside"; a boundary
				// matching none of the branches gets no type attribute but is still appended.
				if(thermalBridgeBoundary instanceof AOR )
				{
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ltb_b_type", AOR.class.getName()));
				}
				else if(thermalBridgeBoundary instanceof AccessibleCellar )
				{
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ltb_b_type", AccessibleCellar.class.getName()));
				}
				else if(thermalBridgeBoundary instanceof InaccessibleCellar )
				{
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ltb_b_type", InaccessibleCellar.class.getName()));
				}
				else if(thermalBridgeBoundary instanceof CoveringKVolume )
				{
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ltb_b_type", CoveringKVolume.class.getName()));				
				}
				else if(thermalBridgeBoundary instanceof StronglyVentilatedCrawlSpace )
				{
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ltb_b_type", StronglyVentilatedCrawlSpace.class.getName()));				
				}
				else if(thermalBridgeBoundary instanceof ModeratelyVentilatedCrawlSpace )
				{
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ltb_b_type", ModeratelyVentilatedCrawlSpace.class.getName()));				
				}
				else if(thermalBridgeBoundary instanceof Outside )
				{
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ltb_b_type", Outside.class.getName()));				
				}
				else if(thermalBridgeBoundary instanceof EnergySector )
				{
					// Energy sector boundaries also carry the id of their linked energy sector
					// form.
					EnergySector es=(EnergySector) thermalBridgeBoundary;
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ltb_b_type", EnergySector.class.getName()));				
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ltb_b_esector_id", fetchId(es.getEnergySectorForm())));
				}
				else if(thermalBridgeBoundary instanceof OtherTypeOfBoundary)
				{					
					// Other boundaries also carry the id of their linked sub-file form.
					OtherTypeOfBoundary other = (OtherTypeOfBoundary)thermalBridgeBoundary;
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ltb_b_type", OtherTypeOfBoundary.class.getName()));				
					linearThermalBridgeBoundaries.add(DocumentHelper.createAttribute(el, "ltb_b_subfile_id", fetchId(other.getSubFileForm())));

				}
			
				// Boundary elements are appended in list order.
				el.add(linearThermalBridgeBoundaries);
			}
		}
	}

	

}
