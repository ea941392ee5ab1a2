/*
 * Shows a read-only, scrollable text list of missing or invalid inputs under a localized title,
 * with one line per entry. display walks a Vector of MissingInput entries. For each one,
 * formatEntity makes the entry's form accept this visitor, and the visit methods append a location
 * label to the shared path field. The label is either the form's "setName" element or a localized
 * entity word followed by the form's 1-based position in its parent's list. formatAspect then adds
 * a localized aspect name and an optional error text. Because path is reset only in formatEntity
 * and read right after accept, visit methods must only append to it.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.forms.DefaultFormVisitor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.FacadeFormEPU;
import com.talmerex.epb.forms.construction.FacadeFormEPW;
import com.talmerex.epb.forms.construction.FloorConstructionForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPU;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.construction.WallFormEPU;
import com.talmerex.epb.forms.construction.WallFormEPW;
import com.talmerex.epb.forms.construction.WindowFormEPU;
import com.talmerex.epb.forms.construction.WindowFormEPW;
import com.talmerex.epb.forms.cp.UKCommonPartForm;
import com.talmerex.epb.forms.cp.UKVCommonPartForm;
import com.talmerex.epb.forms.installation.AirHeatingDedicatedFanForm;
import com.talmerex.epb.forms.installation.AirheatingFanESConnectionForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;
import com.talmerex.epb.forms.installation.DedicatedFanForm;
import com.talmerex.epb.forms.installation.DefaultAirheatingFanForm;
import com.talmerex.epb.forms.installation.DetailedAirheatingFanForm;
import com.talmerex.epb.forms.installation.FanEnergySectorConnectionForm;
import com.talmerex.epb.forms.installation.FanForm;
import com.talmerex.epb.forms.installation.FittingForm;
import com.talmerex.epb.forms.installation.HumidifierForm;
import com.talmerex.epb.forms.installation.PVPanelForm;
import com.talmerex.epb.forms.installation.PilotFlameForm;
import com.talmerex.epb.forms.installation.SunCollectorForm;
import com.talmerex.epb.forms.installation.SwitchingSystemForm;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPU;
import com.talmerex.epb.forms.installation.VentilationLocationFormEPW;
import com.talmerex.epb.forms.installation.hnc.epu.HNC_FormEPU;
import com.talmerex.epb.forms.installation.hnc.epw.HNC_FormEPW;
import com.talmerex.epb.forms.kv.KVVolumeForm;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.CollectiveSystemSanitaryWarmWaterForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.forms.tapwater.TapSystemForm;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;
import com.talmerex.epb.forms.ukv.UKVVolumeForm;
import com.talmerex.epb.forms.umax.UVolumeForm;
import com.talmerex.epb.forms.uv.UVVolumeForm;
import com.talmerex.epb.forms.ventilation.ExhaustGrateForm;
import com.talmerex.epb.forms.ventilation.ExhaustTOForm;
import com.talmerex.epb.forms.ventilation.SupplyGrateForm;
import com.talmerex.epb.forms.ventilation.SupplyTOForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.managers.LocaleManager;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

/**
 * Each form type dispatches to one of the visit methods below through accept. Form types without
 * an override here get whatever DefaultFormVisitor does for them, and an unchanged path then falls
 * back to the fixed label in formatEntity.
 */
public class InputValidationFeedbackView extends DefaultFormVisitor {
	private static final Logger logger = Logger
			.getLogger(InputValidationFeedbackView.class);
	/**
	 * TITLE and the entity keys below are looked up in the bundle passed to the constructor, while
	 * aspect names and error messages come from feedbackStrings.
	 */
	private static final String TITLE = "label.feedback";
	/**
	 * Each entity key gives a label to which a position number is appended directly, with no
	 * separator: the key's text followed by "3" for the third element.
	 */
	private static final String SUPPLYGRATE = "feedack.entity.supplygrate";
	private static final String EXHAUSTTRANSMISSIONOPENING = "feedack.entity.exhaustto";
	private static final String SUPPLYTRANSMISSIONOPENING = "feedack.entity.supplyto";
	private static final String EXHAUSTGRATE = "feedack.entity.exhaustgrate";
	private static final String PVPANEL = "feedack.entity.pvpanel";
	private static final String FAN = "feedack.entity.fan";
	private static final String FITTING = "feedack.entity.fitting";
	private static final String SWITCHINGSYSTEM = "feedack.entity.switchingsystem";
	private static final String VENTILATIONLOCATIONEPW = "feedack.entity.ventilationlocationepw";
	private static final String VENTILATIONLOCATIONEPU = "feedack.entity.ventilationlocationepu";
	private static final String AIRHEATINGDEDICATEDFAN = "feedack.entity.airheatingdedicatedfan";
	private static final String AUXAPPARATUS = "feedack.entity.auxapparaturs";
	private static final String DEDICATEDFAN = "feedack.entity.dedicatedfan";
	private static final String DEFAULTAIRHEATINGFAN = "feedack.entity.defaultairheatinfan";
	private static final String DETAILEDAIRHEATINGFAN = "feedack.entity.detailedairheatingfan";
	private static final String TUBESEGMENT = "feedack.entity.tubesegment";
	private static final String SUNCOLLECTOR = "feedack.entity.suncollector";
	private static final String TAPSYSTEM = "feedack.entity.tapsystem";
	/**
	 * The panel handed out by getFeedBackView, holding the title, the spacer and the scroll pane.
	 */
	private JPanel feedBackView;
	private JPanel space;
	private JScrollPane feedBackScrollPane;
	private JTextArea feedbackContent;
	private JLabel title;
	protected ResourceBundle res;
	private static String FEEDBACK_RESOURCE = "aspectfeedback";
	/**
	 * Loaded once at class initialization for the locale LocaleManager reports at that moment, so
	 * a later locale change does not affect aspect texts. If the bundle cannot be found, getBundle
	 * throws and the class fails to initialize.
	 */
	private static final ResourceBundle feedbackStrings = java.util.ResourceBundle
			.getBundle(FEEDBACK_RESOURCE, LocaleManager.INSTANCE.getLocale());
	/**
	 * Holds only the most recently formatted line and is overwritten on every formatContent call.
	 */
	private String content = "";
	/**
	 * Scratch buffer shared by formatEntity and every visit method, so formatEntity calls must not
	 * overlap.
	 */
	private String path = "";
	/**
	 * A reference to the caller's own Vector from the last display call, so clearing it in
	 * disconnectToAPI empties the caller's list too.
	 */
	private Vector contentSource;

	/**
	 * Lays out three GridBag rows. Row 0 holds the title spanning two columns, and row 1 holds the
	 * factory spacer spanning two columns. Row 2 holds the scroll pane in column 0 beside an empty
	 * 200-pixel-tall panel in column 1, which sets that row's minimum height. A missing TITLE key
	 * makes res.getString throw here.
	 */
	public InputValidationFeedbackView(ResourceBundle res) {
		this.res = res;
		title = new JLabel(res.getString(TITLE));
		space = SpacingFactory.createHorizontalSpacingType1();
		// This local panel, not the field of the same name, is the one placed at column 1 of row
		// 2, while the field keeps the factory spacer added in row 1.
		JPanel space = new JPanel();
		space.setPreferredSize(new Dimension(0, 200));

		feedbackContent = new JTextArea();
		feedbackContent.setMargin(new Insets(8, 8, 8, 8));
		feedbackContent.setBackground(UIManager.getDefaults().getColor(
				"panel.background"));
		// Read-only with wrapping off, so long entries scroll horizontally instead of breaking
		// across lines.
		feedbackContent.setEditable(false);
		feedbackContent.setLineWrap(false);
		feedbackContent.setWrapStyleWord(false);

		feedBackScrollPane = new JScrollPane(feedbackContent);
		feedBackScrollPane.setPreferredSize(GuiDimensions.TABLE_DIM_672);

		feedBackView = new JPanel();
		feedBackView.setOpaque(false);

		GridBagLayout layout = new GridBagLayout();
		feedBackView.setLayout(layout);

		title.setPreferredSize(GuiDimensions.Lab16);

		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 2);
		// A weightx of 1 lets the title cell take the spare width.
		constraints.weightx = 1;
		feedBackView.add(title, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 2);
		feedBackView.add(this.space, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		// Filling both ways with weightx 1 makes the scroll pane take the horizontal space the
		// spacer column does not need.
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 1;
		feedBackView.add(feedBackScrollPane, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		feedBackView.add(space, constraints);
	}

	public JPanel getFeedBackView() {
		return feedBackView;
	}

	/**
	 * Clears both the shown text and the last displayed Vector. contentSource stays null until
	 * display has run once, hence the null check.
	 */
	public void disconnectToAPI() {
		feedbackContent.setText("");
		if (contentSource != null)
			contentSource.clear();
	}

	/**
	 * Replaces the shown text with one line per entry in iteration order. For a fan at index 1 of
	 * its parent's "fans" list, the line reads as the fan label, then "2", then ": " and the
	 * aspect text. If a resource key is missing, getString throws out of this loop and leaves the
	 * lines appended so far in place. A null argument fails at iterator() after contentSource has
	 * already been set to null.
	 */
	public void display(Vector incompleteInput) {
		feedbackContent.setText("");
		contentSource = incompleteInput;
		Iterator iter = incompleteInput.iterator();

		while (iter.hasNext()) {
			Object input = iter.next();
			if (input instanceof MissingInput) {
				MissingInput missingInput = (MissingInput) input;
				String feedback = "";
				feedback += formatEntity(missingInput);
				feedback += ": ";
				feedback += formatAspect(missingInput);
				feedbackContent.append(formatContent(feedback));
			} else {
				// A fresh exception is created only so the log shows a stack trace; the foreign
				// entry is then skipped and the loop continues.
				Exception e = new IllegalArgumentException();
				logger.error("", e);
			}
		}
	}

	/**
	 * Clears path, lets the entry's form dispatch to its visit method, and returns what that
	 * method appended. If nothing was appended, a fixed fallback label is used. Because
	 * concatenating a null element appends the text "null", a null setName never triggers the
	 * fallback.
	 */
	String formatEntity(MissingInput missingInput) {
		path = "";
		missingInput.getForm().accept(this);
		if (path.equals(""))
			path = "Projectgegevens";
		// A non-empty extra path is placed before the visitor's label, so extra "X" and label "Y"
		// give "XY"; any separator must already be part of the extra path.
		if (missingInput.getExtraPath() != null
				&& missingInput.getExtraPath() != "") {
			path = missingInput.getExtraPath() + path;
		}
		return path;
	}

	/**
	 * The aspect key is built by Form.getFieldName from the entry's aspect and entity type. When
	 * an error message is present, it is treated as a further key in the same bundle and appended
	 * after " : ".
	 */
	String formatAspect(MissingInput missingInput) {
		String s = feedbackStrings.getString(Form.getFieldName(missingInput
				.getAspect(), missingInput.getEntityType()));
		if (missingInput.getErrorMessage() != null
				&& missingInput.getErrorMessage() != "")
			s = s.concat(" : "
					+ feedbackStrings.getString(missingInput.getErrorMessage()));

		return s;
	}

	/**
	 * The trailing newline is what keeps each entry on its own line when appended to the text
	 * area.
	 */
	private String formatContent(Object value) {
		content = value + "\n";
		return content;
	}
	
	// 1-based position of the form within the parent's list stored under key
	String getPositionOfElement(String key, Form form) {
		// A form without a parent makes getParent() return null and this line throw a
		// NullPointerException.
		return Integer.toString(form.getParent().getIndexOfElement(key, form) + 1);
	}

	public void visitSupplyGrateForm(SupplyGrateForm form) {
		path += res.getString(SUPPLYGRATE) + 
				getPositionOfElement("supplygrates", form);
	}

	public void visitExhaustTransmissionOpeningForm(ExhaustTOForm form) {
		path += res.getString(EXHAUSTTRANSMISSIONOPENING) + 
				getPositionOfElement("exhausttos",form);
		
	}
	
	public void visitSupplyTransmissionOpeningForm(SupplyTOForm form) {
		path += res.getString(SUPPLYTRANSMISSIONOPENING) + 
				getPositionOfElement("supplytos",form);
		
	}

	public void visitExhaustGrate(ExhaustGrateForm form) {
		path += res.getString(EXHAUSTGRATE) + 
				getPositionOfElement("exhaustgrates",form);
	}

	/**
	 * Named entities add their "setName" element unchanged and with no position number.
	 */
	public void visitAORForm(AORForm form) {
		path += form.getElement("setName");
	}

	public void visitPilotFlameForm(PilotFlameForm form) {
		path += form.getElement("setName");
	}

	public void visitPVPanelForm(PVPanelForm form) {
		path += res.getString(PVPANEL) + 
				getPositionOfElement("pvpanels",form);
	}

	public void visitSpaceForm(SpaceForm form) {
		path += form.getElement("setName");
	}

	public void visitEnergySectorFormEPU(EnergySectorFormEPU form) {
		path += form.getElement("setName");
	}

	public void visitEPUVolumeForm(EPUVolumeForm form) {
		path += form.getElement("setName");
	}

	public void visitFacadeFormEPU(FacadeFormEPU form) {
		path += form.getElement("setName");
	}

	/**
	 * FanEnergySectorConnectionForm also reaches this method, so a connection is labelled exactly
	 * like its parent fan.
	 */
	public void visitFanForm(FanForm form) {
		path += res.getString(FAN)+ 
				getPositionOfElement("fans",form);
	}

	public void visitFittingForm(FittingForm form) {
		path += res.getString(FITTING)+ 
				getPositionOfElement("fittings",form);
		}

	public void visitFloorConstructionForm(FloorConstructionForm form) {
		path += form.getElement("setName");
	}

	/**
	 * Heating forms take the name of the form stored under "parent". That element must be a Form,
	 * or the cast throws ClassCastException.
	 */
	public void visitHNC_FormEPU(HNC_FormEPU form) {
		path += ((Form) form.getElement("parent")).getElement("setName");
	}

	public void visitHumidifierForm(HumidifierForm form) {
		path += form.getElement("setName");
	}

	public void visitSwitchingSystemForm(SwitchingSystemForm form) {
		path += res.getString(SWITCHINGSYSTEM)+ 
				getPositionOfElement("switchingsystems",form);
	}

	/**
	 * Both the EPU and EPW location visitors count positions in the parent's "locations" list but
	 * use different label keys.
	 */
	public void visitVentilationLocationFormEPU(VentilationLocationFormEPU form) {
		path += res.getString(VENTILATIONLOCATIONEPU)+ 
				getPositionOfElement("locations",form);
	}

	public void visitVentilationZoneFormEPU(VentilationZoneFormEPU form) {
		path += form.getElement("setName");
	}

	public void visitWallFormEPU(WallFormEPU form) {
		path += form.getElement("setName");
	}

	public void visitWindowFormEPU(WindowFormEPU form) {
		path += form.getElement("setName");
	}

	public void visitAirheatingDedicatedFanForm(AirHeatingDedicatedFanForm form) {
		path += res.getString(AIRHEATINGDEDICATEDFAN)+ 
				getPositionOfElement("dedicatedairheatingfans",form);
	}

	public void visitAuxApparatusForm(AuxApparatusForm form) {
		path += res.getString(AUXAPPARATUS)+ 
				getPositionOfElement("auxapparatus",form);
	}

	public void visitCirculationLineForm(CirculationLineForm form) {
		path += form.getElement("setName");
	}

	public void visitDedicatedFanForm(DedicatedFanForm form) {
		path += res.getString(DEDICATEDFAN)+ 
				getPositionOfElement("dedicatedfans",form);
	}

	/**
	 * Labelled by the name of the linked energy sector instead of a position, so two such fans in
	 * one sector get the same label.
	 */
	public void visitDefaultAirheatingfanForm(DefaultAirheatingFanForm form) {
		path += res.getString(DEFAULTAIRHEATINGFAN)+
                ((Form)form.getElement("energysector")).getElement("setName");
	}

	public void visitDetailedAirheatingFanForm(DetailedAirheatingFanForm form) {
		path += res.getString(DETAILEDAIRHEATINGFAN)+ 
				getPositionOfElement("detaileddedicatedfans",form);
	}

	public void visitEnergySectorFormEPW(EnergySectorFormEPW form) {
		path += form.getElement("setName");
	}

	public void visitEPWVolumeForm(EPWVolumeForm form) {
		path += form.getElement("setName");
	}

	public void visitFacadeFormEPW(FacadeFormEPW form) {
		path += form.getElement("setName");
	}

	public void visitHNC_FormEPW(HNC_FormEPW form) {
		path += ((Form) form.getElement("parent")).getElement("setName");
	}

	public void visitSunCollectorForm(SunCollectorForm form) {
		path += res.getString(SUNCOLLECTOR)+ 
				getPositionOfElement("suncollectors",form);
	}

	public void visitTapNodeForm(TapNodeForm form) {
		path += form.getElement("setName");
	}

	public void visitCollectiveSystemSanitaryWarmWaterForm(CollectiveSystemSanitaryWarmWaterForm form) {
		path += form.getElement("setName");
	}

	/**
	 * Only the label is added, because a tap system gets no position number.
	 */
	public void visitTapSystemForm(TapSystemForm form) {
		path += res.getString(TAPSYSTEM);
	}

	public void visitTubeSegmentForm(TubeSegmentForm form) {
		path += res.getString(TUBESEGMENT)+ 
				getPositionOfElement("tubesegments",form);
	}

	public void visitVentilationZoneFormEPW(VentilationZoneFormEPW form) {
		path += form.getElement("setName");
	}

	public void visitVentilationLocationFormEPW(VentilationLocationFormEPW form) {
		path += res.getString(VENTILATIONLOCATIONEPW)+ 
		getPositionOfElement("locations",form);
	}

	public void visitWallFormEPW(WallFormEPW form) {
		path += form.getElement("setName");
	}

	public void visitWindowFormEPW(WindowFormEPW form) {
		path += form.getElement("setName");
	}

	public void visitKVVolume(KVVolumeForm form) {
		path += form.getElement("setName");
	}

	public void visitUVolume(UVolumeForm form) {
		path += form.getElement("setName");
	}

	public void visitUVVolume(UVVolumeForm form) {
		path += form.getElement("setName");
	}

	public void visitUKVVolume(UKVVolumeForm form) {
		path += form.getElement("setName");
	}

	public void visitUKCommonPart(UKCommonPartForm form) {
		path += form.getElement("setName");
	}

	public void visitUKVCommonPart(UKVCommonPartForm form) {
		path += form.getElement("setName");
	}

	/**
	 * A connection is reported as its parent detailed fan, including that fan's position. The
	 * parent must really be a DetailedAirheatingFanForm, or the cast throws ClassCastException.
	 */
	public void visitAirheatingFanESConnectionForm(
			AirheatingFanESConnectionForm form) {
		DetailedAirheatingFanForm parentFan = (DetailedAirheatingFanForm) form
				.getParent();
		this.visitDetailedAirheatingFanForm(parentFan);

	}

	public void visitFanEnergySectorConnectionForm(
			FanEnergySectorConnectionForm form) {
		// As above: the parent must be a FanForm, and its label and position stand for the
		// connection.
		FanForm parentFan = (FanForm) form.getParent();
		this.visitFanForm(parentFan);
	}

	/**
	 * Library items are identified by their own name only.
	 */
	public void visitExternalHeatsupplyLibraryItemForm(
			ExternalHeatsupplyLibraryItemForm form) {
		path += form.getElement("setName");
	}

	public void visitHeatGeneratorLibraryItemForm(
			HeatGeneratorLibraryItemForm form) {
		path += form.getElement("setName");
	}

	public void visitWallLibraryItemForm(WallLibraryItemForm form) {
		path += form.getElement("setName");
	}

	public void visitFloorLibraryItemForm(FloorLibraryItemForm form) {
		path += form.getElement("setName");
	}

	public void visitRoofNCeilingLibraryItemForm(
			RoofNCeilingLibraryItemForm form) {
		path += form.getElement("setName");
	}

}
