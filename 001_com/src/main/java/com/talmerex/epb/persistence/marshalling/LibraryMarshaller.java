/*
 * Turns a library form and the items it holds into a dom4j element tree rooted at a "library"
 * element, using the visitor dispatch of Form.accept. marshall builds a fresh root and lets the
 * form call back into visitLibraryForm, which visits each named collection of the library while a
 * grouping element sits on top of the inherited parents stack. Each item visitor peeks that stack
 * to learn where it belongs, builds its own element through the element generator, fills it from
 * the form's aspects and appends itself. Items holding layers or profiles push their own element
 * while those children are visited, so nesting follows the stack, and every push is matched by a
 * pop. Last, the grouping elements are attached to the root in a fixed order, some inside extra
 * container elements.
 */
package com.talmerex.epb.persistence.marshalling;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.AwningLibraryItemForm;
import com.talmerex.epb.forms.library.CompressionCoolingLibraryItemForm;
import com.talmerex.epb.forms.library.CurtainWallLibraryItemForm;
import com.talmerex.epb.forms.library.ExhaustGrateLibraryItemForm;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.FillPanelLibraryItemForm;
import com.talmerex.epb.forms.library.FittingLibraryItemForm;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.forms.library.GlassblockLibraryItemForm;
import com.talmerex.epb.forms.library.GlazingLibraryItemForm;
import com.talmerex.epb.forms.library.HPLibraryItemForm;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
import com.talmerex.epb.forms.library.HeterogeneLayerLayerForm;
import com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.library.MasonryLibraryItemForm;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;
import com.talmerex.epb.forms.library.PVPanelLibraryItemForm;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;
import com.talmerex.epb.forms.library.SunCollectorLibraryItemForm;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.TransmissionOpeningLibraryItemForm;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.forms.library.WindowProfileForm;
import com.talmerex.epb.forms.library.WindowProfileLibraryItemForm;
import com.talmerex.epb.persistence.EPBNameSpaces;
import com.talmerex.epb.persistence.ElementGenerator;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.QName;

/**
 * Visitor that writes library forms as XML. It works on state inherited from FormMarshaller:
 * elGenerator, marshallingRoot and the parents stack, plus the helpers getAspect, fetchId,
 * marshallOption and marshallMixedOptionType that turn a form value into attribute text or
 * content. All visit methods share these fields during one marshall call, so calls on one instance
 * must not overlap, and a visit method only works once init has set marshallingRoot and put
 * something on the stack.
 */
public class LibraryMarshaller extends FormMarshaller {

	/**
	 * Stores the generator in the inherited field. init calls it straight away to build the root,
	 * so a null generator makes the first marshall fail with a NullPointerException.
	 */
	public LibraryMarshaller(ElementGenerator elGenrator) {
		this.elGenerator = elGenrator;
	}

	/**
	 * Runs the superclass set-up first, then creates the root with no form behind it and pushes
	 * it. The root is then the bottom entry of the stack, and a visitor that peeks with nothing
	 * else pushed appends straight to it. Each call replaces marshallingRoot, so a tree returned
	 * by an earlier marshall is left as it was.
	 */
	@Override
	public void init() {
		super.init();
		marshallingRoot = elGenerator.createElement(null, "library");
		parents.push(marshallingRoot);
	}

	/**
	 * Order matters: init must come before accept so the root exists and sits on the stack, and
	 * the pop afterwards removes exactly that root because every visitor pops what it pushes.
	 * accept dispatches to the visit method for the form's concrete type. A LibraryForm goes to
	 * visitLibraryForm; a single item form, for example a glazing item, goes straight to its own
	 * visitor, which peeks the root and appends its "glaz" element directly under "library". The
	 * root is returned either way.
	 */
	public Element marshall(Form form) {
		init();
		form.accept(this);
		parents.pop();
		return marshallingRoot;
	}

	/**
	 * Works in two phases. First it creates detached grouping elements and fills each by visiting
	 * one named collection while that group is on top of the stack; then it attaches the groups to
	 * the root and to four wrapper elements in a fixed order. Unlike the root and the items, the
	 * groups are built with DocumentHelper in the NS_CURRENT namespace, not through the element
	 * generator.
	 */
	@Override
	public void visitLibraryForm(LibraryForm library) {
		// The library's own name becomes an attribute of the root. This relies on init having set
		// marshallingRoot; called without it, this line fails on a null root.
		marshallingRoot.add(DocumentHelper.createAttribute(marshallingRoot, "name", getAspect(library, "setName")));
		
		// Thirty-one elements are created here. Twenty-seven are filled by a collection below;
		// ventilationgrates, materials, opaqueconstructions and transparantconstructions are never
		// pushed and only serve as containers for other groups in the second phase.
		Element awnings = DocumentHelper.createElement(QName.get("awnings", EPBNameSpaces.NS_CURRENT));
		Element heatgenerators = DocumentHelper.createElement(QName.get("heatgenerators", EPBNameSpaces.NS_CURRENT));
		Element heatpumps = DocumentHelper.createElement(QName.get("heatpumps", EPBNameSpaces.NS_CURRENT))	;
		Element fittings = DocumentHelper.createElement(QName.get("fittingtypes", EPBNameSpaces.NS_CURRENT));
		Element compressioncoolgenerators = DocumentHelper.createElement(QName.get("coolinggenerators", EPBNameSpaces.NS_CURRENT));
		Element heatgainsystems = DocumentHelper.createElement(QName.get("heatgainsystems", EPBNameSpaces.NS_CURRENT));
		Element tsepanels = DocumentHelper.createElement(QName.get("tsepanels", EPBNameSpaces.NS_CURRENT));
		Element pvpanels = DocumentHelper.createElement(QName.get("pvpanels", EPBNameSpaces.NS_CURRENT));
		Element externalheatsupplies = DocumentHelper.createElement(QName.get("externalheatsupplies", EPBNameSpaces.NS_CURRENT));
		Element preferentNotPreferentHeatGenerators = DocumentHelper.createElement(QName.get("pref_not_pref_heatgens", EPBNameSpaces.NS_CURRENT));
		Element ventilationgrates = DocumentHelper.createElement(QName.get("ventilationgrates", EPBNameSpaces.NS_CURRENT));
		Element supplygrates = DocumentHelper.createElement(QName.get("supplygrates", EPBNameSpaces.NS_CURRENT));
		Element transmissionopenings = DocumentHelper.createElement(QName.get("transmissionopenings", EPBNameSpaces.NS_CURRENT))	;
		Element exhaustgrates = DocumentHelper.createElement(QName.get("exhaustgrates", EPBNameSpaces.NS_CURRENT));
		Element materials = DocumentHelper.createElement(QName.get("materials", EPBNameSpaces.NS_CURRENT)) ;
		Element opaquematerials = DocumentHelper.createElement(QName.get("opaqmats", EPBNameSpaces.NS_CURRENT));
		Element masonry = DocumentHelper.createElement(QName.get("masonries", EPBNameSpaces.NS_CURRENT));
		Element heterogenelayers = DocumentHelper.createElement(QName.get("heterogenelayers", EPBNameSpaces.NS_CURRENT)) ;
		Element glazing = DocumentHelper.createElement(QName.get("glazing", EPBNameSpaces.NS_CURRENT)) ;
		Element windowprofiles = DocumentHelper.createElement(QName.get("winprofs", EPBNameSpaces.NS_CURRENT)) ;
		Element opaqueconstructions = DocumentHelper.createElement(QName.get("opaqcons", EPBNameSpaces.NS_CURRENT)) ;
		Element walllibitems = DocumentHelper.createElement(QName.get("walllibitems", EPBNameSpaces.NS_CURRENT));
		Element roofsnceilings = DocumentHelper.createElement(QName.get("roofsnceilings", EPBNameSpaces.NS_CURRENT));
		Element opaquedoors = DocumentHelper.createElement(QName.get("opaquedoors", EPBNameSpaces.NS_CURRENT));
		Element floors = DocumentHelper.createElement(QName.get("floors", EPBNameSpaces.NS_CURRENT));
		Element fillpanels = DocumentHelper.createElement(QName.get("fillpanels", EPBNameSpaces.NS_CURRENT));
		Element transparantconstructions = DocumentHelper.createElement(QName.get("transcons", EPBNameSpaces.NS_CURRENT)) ;
		Element windowlibitems = DocumentHelper.createElement(QName.get("windowlibitems", EPBNameSpaces.NS_CURRENT)) ;
		Element curtainwalllibitems = DocumentHelper.createElement(QName.get("curtainwallitems", EPBNameSpaces.NS_CURRENT)) ;
		Element glassblocklibitems = DocumentHelper.createElement(QName.get("glasswallitems", EPBNameSpaces.NS_CURRENT)) ;
		Element transparantdoors = DocumentHelper.createElement(QName.get("transparantdoors", EPBNameSpaces.NS_CURRENT)) ;
		
		// Setting correct element parents
		parents.push(glazing);
		// Each block pushes a group, visits every item of the collection named by the key, then
		// pops. The item visitors peek the stack, so their elements land inside this group. The
		// key is the collection name the library form resolves and often differs from the group's
		// tag, for example "windows" fills windowlibitems and "suncollectors" fills tsepanels. The
		// order of these blocks only decides when items are built, not where they appear: glazing
		// is visited first but ends up as the second group inside materials.
		library.traverseCollection(this, "glazing");
		// Each pop matches the push above it, so after the last block the root is on top again and
		// the final pop in marshall removes the root and nothing else.
		parents.pop();
		
		parents.push(awnings);
		library.traverseCollection(this, "awning");
		parents.pop();
		
		parents.push(heatgenerators);
		library.traverseCollection(this, "heatgenerator");
		parents.pop();
		
		parents.push(heatpumps);
		// Keys are passed verbatim and are not uniform, singular in "heatgenerator" and "fitting"
		// but plural in "heatpumps" and "pvpanels"; a changed key no longer names the same
		// collection.
		library.traverseCollection(this, "heatpumps");
		parents.pop();
		
		parents.push(fittings);
		library.traverseCollection(this, "fitting");
		parents.pop();
		
		parents.push(compressioncoolgenerators);
		library.traverseCollection(this, "compressioncooling");
		parents.pop();
		
		parents.push(heatgainsystems);
		library.traverseCollection(this, "heatgainsystem");
		parents.pop();
		
		parents.push(supplygrates);
		library.traverseCollection(this, "supplygrates");
		parents.pop();
		
		parents.push(transmissionopenings);
		library.traverseCollection(this, "transmissionopenings");
		parents.pop();
		
		parents.push(exhaustgrates);
		library.traverseCollection(this, "exhaustgrates");
		parents.pop();
		
		parents.push(tsepanels);
		// Sun collector items land in the group tagged "tsepanels", and their visitor names each
		// item "tsepanel".
		library.traverseCollection(this, "suncollectors");
		parents.pop();
		
		parents.push(pvpanels);
		library.traverseCollection(this, "pvpanels");
		parents.pop();
		
		parents.push(externalheatsupplies);
		library.traverseCollection(this, "externalheatsupplies");
		parents.pop();
		
		parents.push(preferentNotPreferentHeatGenerators);
		// The key is used as it stands; it fills the group tagged "pref_not_pref_heatgens".
		library.traverseCollection(this, "prefnietprefheatgen");
		parents.pop();
		
		parents.push(opaquematerials);
		library.traverseCollection(this, "opaquematerials");
		parents.pop();
		
		parents.push(heterogenelayers);
		// Heterogene layer items push themselves while their own layers are visited, so those
		// layers nest under each item and not under this group.
		library.traverseCollection(this, "heterogenelayers");
		parents.pop();
		
		parents.push(windowprofiles);
		library.traverseCollection(this, "windowprofiles");
		parents.pop();
		
		parents.push(masonry);
		library.traverseCollection(this, "masonry");
		parents.pop();
		
		parents.push(walllibitems);
		// Wall, roof, floor and fill panel items each push their own element for their layers, so
		// the stack is three deep (root, group, item) while a layer is written.
		library.traverseCollection(this, "walllibraryitems");
		parents.pop();
		
		parents.push(roofsnceilings);
		library.traverseCollection(this, "roofsnceilings");
		parents.pop();
		
		parents.push(floors);
		library.traverseCollection(this, "floors");
		parents.pop();
		
		parents.push(fillpanels);
		library.traverseCollection(this, "fillpanels");
		parents.pop();
		
		parents.push(windowlibitems);
		// Window items push themselves for their profiles and psi_p_eq child, so those nest inside
		// each window element.
		library.traverseCollection(this, "windows");
		parents.pop();
		
		parents.push(curtainwalllibitems);
		library.traverseCollection(this, "curtainwalls");
		parents.pop();
		
		parents.push(glassblocklibitems);
		library.traverseCollection(this, "glassblocks");
		parents.pop();
		
		parents.push(opaquedoors);
		// Opaque doors are visited after glass blocks, yet the second phase places their group
		// among the opaque constructions, between roofs and floors.
		library.traverseCollection(this, "opaquedoors");
		parents.pop();
		
		parents.push(transparantdoors);
		library.traverseCollection(this, "transparantdoors");
		parents.pop();
		
		// Setting the order of the elements
		marshallingRoot.add(awnings);
		// The add calls from here on, starting with awnings just above, fix the sibling order
		// under the root: awnings, heatgenerators, heatpumps, fittingtypes, coolinggenerators,
		// heatgainsystems, tsepanels, pvpanels, externalheatsupplies, pref_not_pref_heatgens,
		// ventilationgrates, materials, opaqcons and transcons, fourteen children after the name
		// attribute. Every group is attached whether or not its collection produced an item, so an
		// empty collection still gives an empty group element in the output.
		marshallingRoot.add(heatgenerators);
		marshallingRoot.add(heatpumps);
		marshallingRoot.add(fittings);
		marshallingRoot.add(compressioncoolgenerators);
		marshallingRoot.add(heatgainsystems);
		marshallingRoot.add(tsepanels);
		marshallingRoot.add(pvpanels);
		marshallingRoot.add(externalheatsupplies);		
		marshallingRoot.add(preferentNotPreferentHeatGenerators);
		// The wrapper is attached to the root before its three grate groups are added to it. dom4j
		// elements stay mutable after being attached, so filling the wrapper afterwards still
		// shows up in the returned tree.
		marshallingRoot.add(ventilationgrates);
		ventilationgrates.add(supplygrates);
		ventilationgrates.add(transmissionopenings);
		ventilationgrates.add(exhaustgrates);
		// Materials wraps five groups in this order: opaqmats, glazing, heterogenelayers,
		// winprofs, masonries.
		marshallingRoot.add(materials);
		materials.add(opaquematerials);
		materials.add(glazing);
		materials.add(heterogenelayers);
		materials.add(windowprofiles);
		materials.add(masonry);
		// Opaque constructions wrap walllibitems, roofsnceilings, opaquedoors, floors and
		// fillpanels, in that order.
		marshallingRoot.add(opaqueconstructions);
		opaqueconstructions.add(walllibitems);
		opaqueconstructions.add(roofsnceilings);
		opaqueconstructions.add(opaquedoors);
		opaqueconstructions.add(floors);
		opaqueconstructions.add(fillpanels);
		// Transparent constructions wrap windowlibitems, curtainwallitems, glasswallitems and
		// transparantdoors; this is the last child of the root.
		marshallingRoot.add(transparantconstructions);
		transparantconstructions.add(windowlibitems);
		transparantconstructions.add(curtainwalllibitems);
		transparantconstructions.add(glassblocklibitems);
		transparantconstructions.add(transparantdoors);

		
	}

	/**
	 * Leaf item visitor, and the pattern most item visitors below follow: peek the current parent,
	 * build the item element with the generator, add one attribute per aspect, add option-typed
	 * values through marshallOption, append to the parent. The output attribute name and the
	 * aspect key are chosen separately, for example "cop" is filled from the "set_COP_test"
	 * aspect. Nothing is pushed, so no other visitor can nest inside a heatpump.
	 */
	@Override
	public void visitHeatPumpLibraryItemForm(HPLibraryItemForm form) {
		// peek, not pop: the group must stay on the stack so the next item of the same collection
		// finds it too.
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"heatpump");
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"cop",getAspect(form, "set_COP_test")));
		element.add(DocumentHelper.createAttribute(element,"deltatheta_test",getAspect(form, "set_delta_theta_test")));
		element.add(DocumentHelper.createAttribute(element,"power",getAspect(form, "set_P_HP")));
		element.add(DocumentHelper.createAttribute(element,"airflow",getAspect(form, "set_V_test")));
		element.add(DocumentHelper.createAttribute(element,"vmax",getAspect(form, "set_V_max")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
		// Option-typed values are not written as plain attributes; whatever marshallOption returns
		// for the tag and key is added to the element like the attributes above.
		element.add(marshallOption(form, "heatsource", "HeatSource"));
		element.add(marshallOption(form, "heatmedium", "HeatMedium"));
			
		// Appending last means the item joins its group fully built; items appear in the order the
		// collection is visited.
		parent.add(element);
	}

	/**
	 * Plain leaf with five attributes and no option values.
	 */
	@Override
	public void visitPVPanelLibraryItemForm(PVPanelLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"pvpanel");
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"power",getAspect(form, "set_P_pv_i")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
			
		parent.add(element);
	}

	/**
	 * Written with the tag "tsepanel"; the surface attribute reads the aspect key
	 * "apperturesurface" exactly as spelled, since a different string would select another aspect.
	 */
	@Override
	public void visitSunCollectorLibraryItemForm(SunCollectorLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"tsepanel");
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"surface",getAspect(form, "apperturesurface")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
			
		parent.add(element);
	}

	/**
	 * Awning item. Most attributes come from getAspect, but "glazingprod" is filled by fetchId, so
	 * for the same glazing the manufacturer and the product are written by different helpers.
	 * Three option values are added last, for the awning system, its control and its type.
	 */
	@Override
	public void visitAwningLibraryItemForm(AwningLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"awn");
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"glazingmanu",getAspect(form, "glazingmanufacturer")));
		element.add(DocumentHelper.createAttribute(element,"glazingprod",fetchId(form, "glazingproductid")));
		element.add(DocumentHelper.createAttribute(element,"gvalue",getAspect(form, "ggcperp")));
		element.add(DocumentHelper.createAttribute(element,"suntransmission",getAspect(form, "suntranmission")));
		element.add(DocumentHelper.createAttribute(element,"b1",getAspect(form, "set_b1")));
		element.add(DocumentHelper.createAttribute(element,"b2",getAspect(form, "set_b2")));
		element.add(DocumentHelper.createAttribute(element,"b3",getAspect(form, "set_b3")));
		element.add(DocumentHelper.createAttribute(element,"rshknown",getAspect(form, "set_R_sh_known")));
		element.add(DocumentHelper.createAttribute(element,"rsh",getAspect(form, "set_R_sh")));
		element.add(DocumentHelper.createAttribute(element,"reference",getAspect(form, "reference")));
		element.add(DocumentHelper.createAttribute(element,"pages",getAspect(form, "pages")));
		element.add(DocumentHelper.createAttribute(element,"addcomment",getAspect(form, "addcomment")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
		element.add(marshallOption(form, "awnsys","setSystem"));
		element.add(marshallOption(form, "awnctrl","setMovability"));
		element.add(marshallOption(form, "type","type"));
		parent.add(element);		
	}

	/**
	 * Written with the tag "coolgen"; the fuel option reads the "coolfuel" key.
	 */
	@Override
	public void visitCompressionCoolingLibraryItemForm(CompressionCoolingLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"coolgen");
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"generationefficiency",getAspect(form, "setGenerationEfficiency")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
		element.add(marshallOption(form, "fuel","coolfuel"));
		parent.add(element);		
	}

	/**
	 * Written with the tag "exhgrtype". The "fixed" attribute takes the "setIsControlable" aspect;
	 * the supply grate visitor writes the same aspect as "adjustable" and the transmission opening
	 * visitor fills "fixed" from "setIsFixed", so the names cannot be copied from one grate kind
	 * to another.
	 */
	@Override
	public void visitExhaustGrateLibraryItemForm(ExhaustGrateLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"exhgrtype");
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"d2pa",getAspect(form, "rate2pa")));
		element.add(DocumentHelper.createAttribute(element,"d10pa",getAspect(form, "rate10pa")));
		element.add(DocumentHelper.createAttribute(element,"fixed",getAspect(form, "setIsControlable")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
		parent.add(element);		
	}

	/**
	 * Composite visitor. It takes the current parent first, then pushes its own element so each
	 * layer visited under "getLayers" peeks this panel and appends its walllayer here. Then it
	 * appends the panel to the captured parent, pops, and only then writes the attributes. dom4j
	 * keeps attributes apart from child content, so attributes added after the layers still appear
	 * on the start tag.
	 */
	@Override
	public void visitFillPanelLibraryItemForm(FillPanelLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"fillpanel");
		// Without this push the layers would peek the fillpanels group and end up beside the panel
		// instead of inside it.
		parents.push(element);
		form.traverseCollection(this, "getLayers");
		
		// parent was captured before the push, so adding here goes to the group even though the
		// panel itself is still on top of the stack; the pop right after restores the group for
		// the next sibling.
		parent.add(element);
		parents.pop();
		
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"mechattached",getAspect(form, "setIsMechAttached")));
		element.add(DocumentHelper.createAttribute(element,"calcmethod",getAspect(form, "setIsCalcMethodDetailed")));
		element.add(DocumentHelper.createAttribute(element,"length",getAspect(form, "set_l_mech")));
		element.add(DocumentHelper.createAttribute(element,"width",getAspect(form, "set_d_eff_insulation")));
		element.add(DocumentHelper.createAttribute(element,"conductisol",getAspect(form, "set_lambda_insulation")));
		element.add(DocumentHelper.createAttribute(element,"diameter",getAspect(form, "set_A_f")));
		element.add(DocumentHelper.createAttribute(element,"number",getAspect(form, "set_n_f")));
		element.add(DocumentHelper.createAttribute(element,"conducthook",getAspect(form, "set_lambda_f")));
		// The drilled layer is written through fetchId rather than getAspect, like the other
		// attributes in this file that are filled from a product or item field.
		element.add(DocumentHelper.createAttribute(element,"drilledlayer",fetchId(form, "drilledlayer")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
	}

	/**
	 * Leaf visitor with twelve attributes and no options; the n5k, n4k and n2k attributes each
	 * read their own aspect key.
	 */
	@Override
	public void visitFittingLibraryItemForm(FittingLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"fittype");
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"n5k",getAspect(form, "set_N5_k")));
		element.add(DocumentHelper.createAttribute(element,"n4k",getAspect(form, "set_N4_k")));
		element.add(DocumentHelper.createAttribute(element,"n2k",getAspect(form, "set_N2_k")));
		element.add(DocumentHelper.createAttribute(element,"power",getAspect(form, "set_P_fitting_k")));
		element.add(DocumentHelper.createAttribute(element,"adjustable",getAspect(form, "setLightStrengthCustomizable")));
		element.add(DocumentHelper.createAttribute(element,"number",getAspect(form, "set_n_j")));
		element.add(DocumentHelper.createAttribute(element,"lumen",getAspect(form, "set_PHI_m")));
		element.add(DocumentHelper.createAttribute(element,"fluxknown",getAspect(form, "setIsFluxKnown")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
		parent.add(element);		
	}

	/**
	 * Same composite shape as the fill panel: layers go into the floor element while it is on top
	 * of the stack, and attributes follow afterwards. On top of the fill panel fields it writes
	 * reference, pages and addcomment, a U value and an R value read from the "get_U_ind" and
	 * "get_R" keys, and two options for floor type and aortype.
	 */
	@Override
	public void visitFloorLibraryItemForm(FloorLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"floor");
		parents.push(element);
		form.traverseCollection(this, "getLayers");
		
		parent.add(element);
		parents.pop();
		
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"mechattached",getAspect(form, "setIsMechAttached")));
		element.add(DocumentHelper.createAttribute(element,"calcmethod",getAspect(form, "setIsCalcMethodDetailed")));
		element.add(DocumentHelper.createAttribute(element,"length",getAspect(form, "set_l_mech")));
		element.add(DocumentHelper.createAttribute(element,"width",getAspect(form, "set_d_eff_insulation")));
		element.add(DocumentHelper.createAttribute(element,"conductisol",getAspect(form, "set_lambda_insulation")));
		element.add(DocumentHelper.createAttribute(element,"diameter",getAspect(form, "set_A_f")));
		element.add(DocumentHelper.createAttribute(element,"number",getAspect(form, "set_n_f")));
		element.add(DocumentHelper.createAttribute(element,"conducthook",getAspect(form, "set_lambda_f")));
		element.add(DocumentHelper.createAttribute(element,"drilledlayer",fetchId(form, "drilledlayer")));
		element.add(DocumentHelper.createAttribute(element,"reference",getAspect(form, "reference")));
		element.add(DocumentHelper.createAttribute(element,"pages",getAspect(form, "pages")));
		element.add(DocumentHelper.createAttribute(element,"addcomment",getAspect(form, "addcomment")));
		element.add(DocumentHelper.createAttribute(element,"uvalue",getAspect(form, "get_U_ind")));
		element.add(DocumentHelper.createAttribute(element,"rvalue",getAspect(form, "get_R")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
		element.add(marshallOption(form, "floortype","setType"));
		element.add(marshallOption(form, "aortype","set_aortype"));
	}
	
	/**
	 * Written with the tag "glaz"; the option named "coated" reads the "kind" key.
	 */
	@Override
	public void visitGlazingLibraryItemForm(GlazingLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"glaz");
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"uvalue",getAspect(form, "set_U_g")));
		element.add(DocumentHelper.createAttribute(element,"gvalue",getAspect(form, "set_g_g_perpendicular")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
		element.add(marshallOption(form, "coated","kind"));
		parent.add(element);		
	}

	/**
	 * Written with the tag "hgsys"; the test efficiency reads the "setThermalEfficieny" key
	 * exactly as spelled.
	 */
	@Override
	public void visitHeatgainSystemLibraryItemForm(HeatgainSystemLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"hgsys");
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"testefficiency",getAspect(form, "setThermalEfficieny")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
		parent.add(element);		
	}

	/**
	 * Written with the tag "cheatgen". The two options, generator type and fuel, are added between
	 * the equivalence attribute and the reference attributes.
	 */
	@Override
	public void visitHeatGeneratorLibraryItemForm(HeatGeneratorLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"cheatgen");
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"testefficiency",getAspect(form, "setPartLoadEfficiency")));
		element.add(DocumentHelper.createAttribute(element,"kettletemp",getAspect(form, "setPartLoadTemperature")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
		element.add(marshallOption(form, "generatortype","type"));
		element.add(marshallOption(form, "fuel","fuel"));
		element.add(DocumentHelper.createAttribute(element,"reference",getAspect(form, "reference")));
		element.add(DocumentHelper.createAttribute(element,"pages",getAspect(form, "pages")));
		element.add(DocumentHelper.createAttribute(element,"addcomment",getAspect(form, "addcomment")));
		parent.add(element);		
	}

	/**
	 * A layer inside a heterogene layer item. It uses the same "walllayer" tag as
	 * visitWallLayerForm, so the two kinds of layer differ in the output only by the "section"
	 * attribute filled from "set_f". Material group and product id go through
	 * marshallMixedOptionType. It appends to whatever is on top of the stack, which during a
	 * traversal is the item that pushed itself.
	 */
	@Override
	public void visitHeterogeneLayerLayerForm(HeterogeneLayerLayerForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"walllayer");
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"width",getAspect(form,"set_d")));
		element.add(DocumentHelper.createAttribute(element,"section",getAspect(form,"set_f")));
		element.add(marshallMixedOptionType(form, "matgroupmanuf","setMatgroupOrManufacturer"));
		element.add(marshallMixedOptionType(form, "matproductid","setMatOrProductID"));
		parent.add(element);		
	}

	/**
	 * Composite like the wall item, but its layer collection key is "layers", not "getLayers". The
	 * thickness attribute reads "set_d", the same key the layer visitors use for their width.
	 */
	@Override
	public void visitHeterogeneLayerLibraryItemForm(HeterogeneLayerLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"heterogenlayerlibitem");
		parents.push(element);
		form.traverseCollection(this, "layers");
		parent.add(element);
		parents.pop();
		
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"thickness",getAspect(form, "set_d")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
	}

	/**
	 * Leaf visitor for masonry. Unlike most items, productid and manufacturer are written through
	 * marshallMixedOptionType rather than as plain getAspect attributes, and the block
	 * manufacturer reads the "blockmanifacturer" key exactly as spelled. Three options for mortar,
	 * material category and material type come last.
	 */
	@Override
	public void visitMasonry(MasonryLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"masonry");
		
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"glued",getAspect(form, "setGlued")));
		element.add(DocumentHelper.createAttribute(element,"lambdaknown",getAspect(form, "setLambdaKnown")));
		element.add(DocumentHelper.createAttribute(element,"blockmanufacturer",getAspect(form, "blockmanifacturer")));
		element.add(DocumentHelper.createAttribute(element,"blockproductid",getAspect(form, "blockproductid")));
		element.add(DocumentHelper.createAttribute(element,"lambdablock",getAspect(form, "getLambda_block")));
		element.add(DocumentHelper.createAttribute(element,"lambdamortar",getAspect(form, "getLambda_mortar")));
		element.add(DocumentHelper.createAttribute(element,"length",getAspect(form, "setLength")));
		element.add(DocumentHelper.createAttribute(element,"height",getAspect(form, "setHeight")));
		element.add(DocumentHelper.createAttribute(element,"scope",getAspect(form, "setScope")));
		element.add(DocumentHelper.createAttribute(element,"lambda",getAspect(form, "getLambda")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
		element.add(marshallMixedOptionType(form, "productid","setProductid"));
		element.add(marshallMixedOptionType(form, "manufacturer","setManufacturer"));
		element.add(marshallOption(form, "mortar","mortar"));
		element.add(marshallOption(form, "matcategory","materialcategory"));
		element.add(marshallOption(form, "mattype","materialtype"));
		parent.add(element);		
	}

	/**
	 * Leaf visitor; the lambda attribute reads the "getLambda" key, the same key masonry uses for
	 * its own lambda.
	 */
	@Override
	public void visitOpaqueMaterialLibraryItemForm(OpaqueMaterialLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"opaqmat");
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"lambda",getAspect(form, "getLambda")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
		
		parent.add(element);		
	}

	/**
	 * Composite like the floor item, with layers nested in the element and attributes added
	 * afterwards. It writes a U value but no R value, and its two options are roof type and slope
	 * type.
	 */
	@Override
	public void visitRoofNCeilingLibraryItemForm(RoofNCeilingLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"roofnceiling");
		parents.push(element);
		form.traverseCollection(this, "getLayers");
		
		parent.add(element);
		parents.pop();
		
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"mechattached",getAspect(form, "setIsMechAttached")));
		element.add(DocumentHelper.createAttribute(element,"calcmethod",getAspect(form, "setIsCalcMethodDetailed")));
		element.add(DocumentHelper.createAttribute(element,"length",getAspect(form, "set_l_mech")));
		element.add(DocumentHelper.createAttribute(element,"width",getAspect(form, "set_d_eff_insulation")));
		element.add(DocumentHelper.createAttribute(element,"conductisol",getAspect(form, "set_lambda_insulation")));
		element.add(DocumentHelper.createAttribute(element,"diameter",getAspect(form, "set_A_f")));
		element.add(DocumentHelper.createAttribute(element,"number",getAspect(form, "set_n_f")));
		element.add(DocumentHelper.createAttribute(element,"conducthook",getAspect(form, "set_lambda_f")));
		element.add(DocumentHelper.createAttribute(element,"drilledlayer",fetchId(form, "drilledlayer")));
		element.add(DocumentHelper.createAttribute(element,"reference",getAspect(form, "reference")));
		element.add(DocumentHelper.createAttribute(element,"pages",getAspect(form, "pages")));
		element.add(DocumentHelper.createAttribute(element,"addcomment",getAspect(form, "addcomment")));
		element.add(DocumentHelper.createAttribute(element,"uvalue",getAspect(form, "get_U_ind")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
		element.add(marshallOption(form, "rooftype","setType"));
		element.add(marshallOption(form, "slopetype","set_slope"));
	}

	/**
	 * Leaf visitor with the most grate attributes: rate and height at 2 Pa and at 10 Pa,
	 * adjustability, surface and a U value with its known flag, plus a type option named
	 * "supgrtypetype".
	 */
	@Override
	public void visitSupplyGrateLibraryItemForm(SupplygrateLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"supgrtype");
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"d2pa",getAspect(form, "rate2pa")));
		element.add(DocumentHelper.createAttribute(element,"h2pa",getAspect(form, "height2pa")));
		element.add(DocumentHelper.createAttribute(element,"d10pa",getAspect(form, "rate10pa")));
		element.add(DocumentHelper.createAttribute(element,"h10pa",getAspect(form, "height10pa")));
		element.add(DocumentHelper.createAttribute(element,"adjustable",getAspect(form, "setIsControlable")));
		element.add(DocumentHelper.createAttribute(element,"surface",getAspect(form, "surface")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
		element.add(DocumentHelper.createAttribute(element,"uvalueknown",getAspect(form, "uknown")));
		element.add(DocumentHelper.createAttribute(element,"uvalue",getAspect(form, "u")));
		element.add(marshallOption(form, "supgrtypetype","type"));
		parent.add(element);		
	}

	/**
	 * Written with the tag "totype"; same rate attributes as the exhaust grate, with "fixed" read
	 * from the "setIsFixed" key.
	 */
	@Override
	public void visitTransmissionOpeningLibraryItemForm(TransmissionOpeningLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"totype");
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"d2pa",getAspect(form, "rate2pa")));
		element.add(DocumentHelper.createAttribute(element,"d10pa",getAspect(form, "rate10pa")));
		element.add(DocumentHelper.createAttribute(element,"fixed",getAspect(form, "setIsFixed")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
		parent.add(element);		
	}

	/**
	 * Library item for a window profile, tag "winprof", filling the winprofs group. Different from
	 * visitWindowProfile, which writes the "windowprofile" parts inside a window or door.
	 */
	@Override
	public void visitWindowProfileLibraryItemForm(WindowProfileLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"winprof");
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"uvalue",getAspect(form, "set_U_f")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
		element.add(marshallOption(form, "winproftype","setType"));
		parent.add(element);		
	}

	/**
	 * Layer of a wall, floor, roof or fill panel item, reached whenever a layer traversal meets a
	 * LayerForm. It appends to the top of the stack, which is the item that pushed itself for the
	 * traversal. It shares the "walllayer" tag with visitHeterogeneLayerLayerForm but writes no
	 * "section" attribute.
	 */
	@Override
	public void visitWallLayerForm(LayerForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"walllayer");
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"width",getAspect(form,"set_d")));
		element.add(marshallMixedOptionType(form, "matgroupmanuf","setMatgroupOrManufacturer"));
		element.add(marshallMixedOptionType(form, "matproductid","setMatOrProductID"));
		parent.add(element);		
	}

	/**
	 * Composite: layers are visited into the wall element while it is pushed, then the wall is
	 * appended to the captured parent and popped, and attributes follow. It adds a "depth"
	 * attribute from "set_z" that the floor and roof visitors lack, writes both U and R values,
	 * places drilledlayer after equivalence and ends with a single wall type option.
	 */
	@Override
	public void visitWallLibraryItemForm(WallLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element element = elGenerator.createElement(form,"walllibitem");
		parents.push(element);
		form.traverseCollection(this, "getLayers");
		parent.add(element);
		parents.pop();
		
		element.add(DocumentHelper.createAttribute(element,"name",getAspect(form, "setName")));
		element.add(DocumentHelper.createAttribute(element,"productid",getAspect(form, "setProductid")));
		element.add(DocumentHelper.createAttribute(element,"manufacturer",getAspect(form, "setManufacturer")));
		element.add(DocumentHelper.createAttribute(element,"mechattached",getAspect(form, "setIsMechAttached")));
		element.add(DocumentHelper.createAttribute(element,"calcmethod",getAspect(form, "setIsCalcMethodDetailed")));
		element.add(DocumentHelper.createAttribute(element,"length",getAspect(form, "set_l_mech")));
		element.add(DocumentHelper.createAttribute(element,"width",getAspect(form, "set_d_eff_insulation")));
		element.add(DocumentHelper.createAttribute(element,"conductisol",getAspect(form, "set_lambda_insulation")));
		element.add(DocumentHelper.createAttribute(element,"diameter",getAspect(form, "set_A_f")));
		element.add(DocumentHelper.createAttribute(element,"number",getAspect(form, "set_n_f")));
		element.add(DocumentHelper.createAttribute(element,"conducthook",getAspect(form, "set_lambda_f")));
		element.add(DocumentHelper.createAttribute(element,"depth",getAspect(form, "set_z")));
		element.add(DocumentHelper.createAttribute(element,"reference",getAspect(form, "reference")));
		element.add(DocumentHelper.createAttribute(element,"pages",getAspect(form, "pages")));
		element.add(DocumentHelper.createAttribute(element,"addcomment",getAspect(form, "addcomment")));
		element.add(DocumentHelper.createAttribute(element,"uvalue",getAspect(form, "get_U_ind")));
		element.add(DocumentHelper.createAttribute(element,"rvalue",getAspect(form, "get_R")));
		element.add(DocumentHelper.createAttribute(element,"equivalence",getAspect(form, "setEquivalence")));
		element.add(DocumentHelper.createAttribute(element,"drilledlayer",fetchId(form, "drilledlayer")));
		element.add(marshallOption(form, "walltype","setType"));
	}

	/**
	 * Works in the other order from the layered items: all attributes and options first, then the
	 * window is pushed while its profiles ("wt_profiles") and the single "psi_p_eq" child are
	 * visited. The profiles become "windowprofile" children, and anything the child's visitor
	 * appends through the stack lands inside this window. Profile, glazing, vent grate and fill
	 * panel references are written with fetchId, their manufacturers with getAspect or
	 * marshallMixedOptionType.
	 */
	@Override
	public void visitWindowLibraryItemForm(WindowLibraryItemForm form) {
		Element parent = parents.peek();
		
		Element el = elGenerator.createElement(form,"windowlibitem");
		el.add(DocumentHelper.createAttribute(el,"name",getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el,"productid",getAspect(form, "setProductid")));
		el.add(DocumentHelper.createAttribute(el,"manufacturer",getAspect(form, "setManufacturer")));
		el.add(DocumentHelper.createAttribute(el,"profileprod",fetchId(form, "wt_profileproductid")));
		el.add(DocumentHelper.createAttribute(el,"glazingmanu",getAspect(form, "wt_glazingmanufacturer")));
		el.add(DocumentHelper.createAttribute(el,"glazingprod",fetchId(form, "wt_glazingproductid")));
		el.add(DocumentHelper.createAttribute(el,"ventgrate",fetchId(form, "wt_ventilationgrate")));
		el.add(DocumentHelper.createAttribute(el,"totalsurface",getAspect(form, "get_A_w")));
		el.add(DocumentHelper.createAttribute(el,"glasssurface",getAspect(form, "wt_a_g")));
		el.add(DocumentHelper.createAttribute(el,"lengthspaceholder",getAspect(form, "wt_l_g")));
		el.add(DocumentHelper.createAttribute(el,"fillpanel",fetchId(form, "wt_fillpannel")));
		el.add(DocumentHelper.createAttribute(el,"fillsurface",getAspect(form, "wt_a_p")));
		el.add(DocumentHelper.createAttribute(el,"lengthfillpanel",getAspect(form, "wt_l_p")));
		el.add(DocumentHelper.createAttribute(el,"ar",getAspect(form, "wt_a_r")));
		el.add(DocumentHelper.createAttribute(el,"reference",getAspect(form, "reference")));
		el.add(DocumentHelper.createAttribute(el,"pages",getAspect(form, "pages")));
		el.add(DocumentHelper.createAttribute(el,"addcomment",getAspect(form, "addcomment")));
		el.add(DocumentHelper.createAttribute(el,"gvalue",getAspect(form, "wt_gvalue")));
		el.add(DocumentHelper.createAttribute(el,"uglvalue",getAspect(form, "get_U_g")));
		el.add(DocumentHelper.createAttribute(el,"uvalue",getAspect(form, "get_U_ind")));
		el.add(DocumentHelper.createAttribute(el,"noborderconn",getAspect(form, "wt_borderConnection")));
		el.add(DocumentHelper.createAttribute(el,"psi_p",getAspect(form, "get_Psi_p")));
		el.add(DocumentHelper.createAttribute(el,"equivalence",getAspect(form, "setEquivalence")));
		el.add(marshallMixedOptionType(form, "profilemanu","wt_profilemanufacturer"));
		el.add(marshallOption(form, "profiletype","wt_profiletype"));
		el.add(marshallOption(form, "chambercount","wt_chambercount"));
		el.add(marshallOption(form, "thickness","wt_avgthickness"));
		el.add(marshallOption(form, "interruption","wt_thermalinterruption"));
		el.add(marshallOption(form, "spaceholder","wt_spaceholder"));
		el.add(marshallOption(form, "calcmethod","wt_calcmethod"));
		// Pushing here, after the attributes, is enough because the children only need this
		// element on top of the stack and attributes do not depend on child content.
		parents.push(el);
		form.traverseCollection(this,"wt_profiles");
		form.traverseChildElement(this,"psi_p_eq");
		// Appending before the pop works because parent was taken before the push; the opaque and
		// transparent door visitors pop first and then append, with the same result.
		parent.add(el);
		parents.pop();
	}

	/**
	 * A profile part inside a window or door, written as "windowprofile". It appends to the top of
	 * the stack, which is the window or door element pushed during its "wt_profiles" traversal.
	 * The profile product is filled through fetchId with the "productid" key, and four options
	 * describe type, chamber count, thickness and interruption.
	 */
	@Override
	public void visitWindowProfile(WindowProfileForm form) {
		final Element parent = parents.peek();
		final Element el = elGenerator.createElement(form, "windowprofile");
		el.add(DocumentHelper.createAttribute(el,"name",getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el,"surface",getAspect(form, "set_A_f")));
		el.add(DocumentHelper.createAttribute(el,"profileprod",fetchId(form, "productid")));
		el.add(marshallOption(form, "profiletype","profiletype"));
		el.add(marshallOption(form, "chambercount","noofchambers"));
		el.add(marshallOption(form, "thickness","thickness"));
		el.add(marshallOption(form, "interruption","interruption"));
		parent.add(el);
	}

	/**
	 * Opaque door with the window-style layout: attributes and options first, then profiles and
	 * the psi_p_eq child while the door is pushed. The tag is written as "opquedoor"; this exact
	 * string becomes the element name. The pop comes before appending to parent, which is safe
	 * since parent was captured at the start.
	 */
	@Override
	public void visitOpDoorLibraryItemForm(OpDoorLibraryItemForm form) {
		final Element parent = parents.peek();
		
		final Element el = elGenerator.createElement(form,"opquedoor");
		el.add(DocumentHelper.createAttribute(el,"name",getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el,"productid",getAspect(form, "setProductid")));
		el.add(DocumentHelper.createAttribute(el,"manufacturer",getAspect(form, "setManufacturer")));
		el.add(DocumentHelper.createAttribute(el,"ventgrate",fetchId(form, "wt_ventilationgrate")));
		el.add(DocumentHelper.createAttribute(el,"ar",getAspect(form, "wt_a_r")));
		el.add(DocumentHelper.createAttribute(el,"fillpanel",fetchId(form, "wt_fillpannel")));
		el.add(DocumentHelper.createAttribute(el,"fillsurface",getAspect(form, "wt_a_p")));
		el.add(DocumentHelper.createAttribute(el,"noborderconn",getAspect(form, "wt_borderConnection")));
		el.add(DocumentHelper.createAttribute(el,"lengthfillpanel",getAspect(form, "wt_l_p")));
		el.add(DocumentHelper.createAttribute(el,"psi_p",getAspect(form, "get_Psi_p")));
		el.add(DocumentHelper.createAttribute(el,"reference",getAspect(form, "reference")));
		el.add(DocumentHelper.createAttribute(el,"pages",getAspect(form, "pages")));
		el.add(DocumentHelper.createAttribute(el,"addcomment",getAspect(form, "addcomment")));
		el.add(DocumentHelper.createAttribute(el,"uvalue",getAspect(form, "get_U_ind")));
		el.add(DocumentHelper.createAttribute(el,"equivalence",getAspect(form, "setEquivalence")));
		el.add(marshallOption(form, "profiletype","wt_profiletype"));
		el.add(marshallMixedOptionType(form, "profilemanu","wt_profilemanufacturer"));
		el.add(marshallOption(form, "calcmethod","wt_calcmethod"));
		parents.push(el);
		form.traverseCollection(this,"wt_profiles");
		form.traverseChildElement(this,"psi_p_eq");
		parents.pop();
		
		parent.add(el);
	}

	/**
	 * Transparent door: the opaque door's fields plus glazing manufacturer and product, glass
	 * surface, spacer length, g value and glazing U value, and a spacer option. Profiles and the
	 * psi_p_eq child nest inside it exactly as for the window.
	 */
	@Override
	public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm form) {
		final Element parent = parents.peek();
		
		final Element el = elGenerator.createElement(form,"transparantdoor");
		el.add(DocumentHelper.createAttribute(el,"name",getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el,"productid",getAspect(form, "setProductid")));
		el.add(DocumentHelper.createAttribute(el,"manufacturer",getAspect(form, "setManufacturer")));
		el.add(DocumentHelper.createAttribute(el,"glazingmanu",getAspect(form, "wt_glazingmanufacturer")));
		el.add(DocumentHelper.createAttribute(el,"glazingprod",fetchId(form, "wt_glazingproductid")));
		el.add(DocumentHelper.createAttribute(el,"glasssurface",getAspect(form, "wt_a_g")));
		el.add(DocumentHelper.createAttribute(el,"lengthspaceholder",getAspect(form, "wt_l_g")));
		el.add(DocumentHelper.createAttribute(el,"ventgrate",fetchId(form, "wt_ventilationgrate")));
		el.add(DocumentHelper.createAttribute(el,"ar",getAspect(form, "wt_a_r")));
		el.add(DocumentHelper.createAttribute(el,"fillpanel",fetchId(form, "wt_fillpannel")));
		el.add(DocumentHelper.createAttribute(el,"fillsurface",getAspect(form, "wt_a_p")));
		el.add(DocumentHelper.createAttribute(el,"noborderconn",getAspect(form, "wt_borderConnection")));
		el.add(DocumentHelper.createAttribute(el,"lengthfillpanel",getAspect(form, "wt_l_p")));
		el.add(DocumentHelper.createAttribute(el,"psi_p",getAspect(form, "get_Psi_p")));
		el.add(DocumentHelper.createAttribute(el,"reference",getAspect(form, "reference")));
		el.add(DocumentHelper.createAttribute(el,"pages",getAspect(form, "pages")));
		el.add(DocumentHelper.createAttribute(el,"addcomment",getAspect(form, "addcomment")));
		el.add(DocumentHelper.createAttribute(el,"uvalue",getAspect(form, "get_U_ind")));
		el.add(DocumentHelper.createAttribute(el,"gvalue",getAspect(form, "wt_gvalue")));
		el.add(DocumentHelper.createAttribute(el,"uglvalue",getAspect(form, "get_U_g")));
		el.add(DocumentHelper.createAttribute(el,"equivalence",getAspect(form, "setEquivalence")));
		el.add(marshallOption(form, "profiletype","wt_profiletype"));
		el.add(marshallMixedOptionType(form, "profilemanu","wt_profilemanufacturer"));
		el.add(marshallOption(form, "spaceholder","wt_spaceholder"));
		el.add(marshallOption(form, "calcmethod","wt_calcmethod"));
		
		parents.push(el);
		form.traverseCollection(this,"wt_profiles");
		form.traverseChildElement(this,"psi_p_eq");
		parents.pop();
		
		parent.add(el);
	}

	/**
	 * Leaf visitor without product id or manufacturer. "agvalue" reads the "wt_a_g" key, the same
	 * key windows and transparent doors write as "glasssurface".
	 */
	@Override
	public void visitCurtainWall(CurtainWallLibraryItemForm form) {
		final Element parent = parents.peek();
		
		final Element el = elGenerator.createElement(form,"curtainwall");
		el.add(DocumentHelper.createAttribute(el,"name",getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el,"reference",getAspect(form, "reference")));
		el.add(DocumentHelper.createAttribute(el,"pages",getAspect(form, "pages")));
		el.add(DocumentHelper.createAttribute(el,"addcomment",getAspect(form, "addcomment")));
		el.add(DocumentHelper.createAttribute(el,"agvalue",getAspect(form, "wt_a_g")) );
		el.add(DocumentHelper.createAttribute(el,"uglvalue",getAspect(form, "get_U_g")));
		el.add(DocumentHelper.createAttribute(el,"uvalue",getAspect(form, "get_U_ind")));
		el.add(DocumentHelper.createAttribute(el,"gvalue",getAspect(form, "wt_gvalue")));
		el.add(DocumentHelper.createAttribute(el,"equivalence",getAspect(form, "setEquivalence")));
		
		parent.add(el);		
	}

	/**
	 * Same as the curtain wall minus the glazing U value ("uglvalue"); a leaf with nothing pushed.
	 */
	@Override
	public void visitGlassblock(GlassblockLibraryItemForm form) {
		final Element parent = parents.peek();
		
		final Element el = elGenerator.createElement(form,"glassblock");
		el.add(DocumentHelper.createAttribute(el,"name",getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el,"reference",getAspect(form, "reference")));
		el.add(DocumentHelper.createAttribute(el,"pages",getAspect(form, "pages")));
		el.add(DocumentHelper.createAttribute(el,"addcomment",getAspect(form, "addcomment")));
		el.add(DocumentHelper.createAttribute(el,"agvalue",getAspect(form, "wt_a_g")));
		el.add(DocumentHelper.createAttribute(el,"uvalue",getAspect(form, "get_U_ind")));
		el.add(DocumentHelper.createAttribute(el,"gvalue",getAspect(form, "wt_gvalue")));
		el.add(DocumentHelper.createAttribute(el,"equivalence",getAspect(form, "setEquivalence")));
		
		parent.add(el);
	}

	/**
	 * Leaf visitor with no product id or manufacturer: name, the efficiency and factor attributes,
	 * references and a green energy flag. The euro factor reads the "get_f_euro" key while the
	 * other factors read keys starting with "set_".
	 */
	@Override
	public void visitExternalHeatsupplyLibraryItemForm(ExternalHeatsupplyLibraryItemForm form) {
		final Element parent = parents.peek();

		final Element el = elGenerator.createElement(form,"externalheatsupply");
		el.add(DocumentHelper.createAttribute(el, "name",getAspect(form, "setName")));
		el.add(DocumentHelper.createAttribute(el,"eff_ext_heat",	getAspect(form,"set_eta_equiv_dh")));
		el.add(DocumentHelper.createAttribute(el,"f_p_ext_heat",	getAspect(form, "setConversionFactorPE")));
		el.add(DocumentHelper.createAttribute(el,"f_input_ext_heat",	getAspect(form, "set_f_input")));
		el.add(DocumentHelper.createAttribute(el,"f_euro_ext_heat",	getAspect(form, "get_f_euro")));
		el.add(DocumentHelper.createAttribute(el,"f_co2_ext_heat",	getAspect(form, "set_f_co2")));
		el.add(DocumentHelper.createAttribute(el,"reference",				getAspect(form, "reference")));
		el.add(DocumentHelper.createAttribute(el,"pages",				getAspect(form, "pages")));
		el.add(DocumentHelper.createAttribute(el,"addcomment",				getAspect(form, "addcomment")));
		el.add(DocumentHelper.createAttribute(el,"equivalence",		getAspect(form, "setEquivalence")));
		el.add(DocumentHelper.createAttribute(el,"green_energy_prod",		getAspect(form, "set_green_energy_prod")));
		
		parent.add(el);
	}

	/**
	 * Leaf visitor whose tag string is used as it stands. The general type option is added before
	 * the name attribute, then the preferent and non-preferent type options, the equivalent
	 * efficiency, the three factors and the amounts generated by biomass, heat pump and external
	 * heat supply, and finally the reference attributes.
	 */
	@Override
	public void visitPreferentNotPreferentHeatGeneratorLibraryItemForm(
			PreferentNotPreferentHeatGeneratorLibraryItemForm form) {

		final Element parent = parents.peek();
		final Element el = elGenerator.createElement(form,"preferentnotpreferentheatgenarator");
		
		el.add(marshallOption(form, "type", "type"));
		el.add(DocumentHelper.createAttribute(el,"name",getAspect(form, "setName")));
		el.add(marshallOption(form, "preferent_type", "type_preferent"));
		el.add(marshallOption(form, "not_preferent_type", "type_not_preferent"));
		el.add(DocumentHelper.createAttribute(el,"equivalent_efficiency",getAspect(form, "set_equiv_efficiency")));
		el.add(DocumentHelper.createAttribute(el,"f_input_pref_not_pref_heat",getAspect(form, "set_f_input")));
		el.add(DocumentHelper.createAttribute(el,"f_euro_pref_not_pref_heat",getAspect(form, "get_f_euro")));
		el.add(DocumentHelper.createAttribute(el,"f_co2_pref_not_pref_heat",getAspect(form, "set_f_co2")));
		el.add(DocumentHelper.createAttribute(el,"generated_amount_biomass",getAspect(form, "set_generated_amount_bio")));
		el.add(DocumentHelper.createAttribute(el,"generated_amount_heatpump",getAspect(form, "set_generated_amount_heatpump")));
		el.add(DocumentHelper.createAttribute(el,"generated_amount_ext_heatsupply",getAspect(form, "set_generated_amount_ext_heatsupply")));
		el.add(DocumentHelper.createAttribute(el,"reference",getAspect(form, "reference")));
		el.add(DocumentHelper.createAttribute(el,"pages",getAspect(form, "pages")));
		el.add(DocumentHelper.createAttribute(el,"addcomment",getAspect(form, "addcomment")));
		
		parent.add(el);
	}	
}
