/*
 * Picks the writer that turns one logged change into text, keyed by the change's exact runtime
 * class, and gives every writer the same resource bundle and output stream. The constructor fills
 * the map once. resolve then looks up a change's class and, when nothing matches, falls back to a
 * default writer stored under IChange.class. setResourceBundle and setWriter push one shared value
 * into each registered writer, so both must be called before any resolved writer writes, because
 * the text writers read those fields while writing.
 */
package com.talmerex.epb.changelog;

import com.talmerex.epb.changelog.changewriter.AanvraagDatum2014ChangeWriter;
import com.talmerex.epb.changelog.changewriter.BoxLengthInvalidChangeWriter;
import com.talmerex.epb.changelog.changewriter.FirmLengthInvalidChangeWriter;
import com.talmerex.epb.changelog.changewriter.GeboorteDatumReporterChangeWriter;
import com.talmerex.epb.changelog.changewriter.InvalidDesignTemperatureValueChangeWriter;
import com.talmerex.epb.changelog.changewriter.InvalidExternalHeatSupplyLibraryItemChangeWriter;
import com.talmerex.epb.changelog.changewriter.InvalidHeatPumpNameConstraintChangeWriter;
import com.talmerex.epb.changelog.changewriter.InvalidHeatgeneratorLibraryItemChangeWriter;
import com.talmerex.epb.changelog.changewriter.InvalidHeatpumpLibraryItemChangeWriter;
import com.talmerex.epb.changelog.changewriter.InvalidKPeilVolumeNameChangeWriter;
import com.talmerex.epb.changelog.changewriter.InvalidLocationValueChangeWriter;
import com.talmerex.epb.changelog.changewriter.InvalidRetourTemperatureValueChangeWriter;
import com.talmerex.epb.changelog.changewriter.InvalidRoofLibraryItemUpdateChangeWriter;
import com.talmerex.epb.changelog.changewriter.InvalidSectionChangeWriter;
import com.talmerex.epb.changelog.changewriter.InvalidSpaceNameConstraintChangeWriter;
import com.talmerex.epb.changelog.changewriter.InvalidThermalBridgeNameChangeWriter;
import com.talmerex.epb.changelog.changewriter.InvalidThetaDesignTemperatureValueChangeWriter;
import com.talmerex.epb.changelog.changewriter.InvalidTransparantDoorLibraryItemUpdateChangeWriter;
import com.talmerex.epb.changelog.changewriter.InvalidWindowLibraryItemUpdateChangeWriter;
import com.talmerex.epb.changelog.changewriter.KpeilUniqueNameChangeWriter;
import com.talmerex.epb.changelog.changewriter.MultiplicationFactorMConstraintChangeWriter;
import com.talmerex.epb.changelog.changewriter.ShowerReductionFactorRemovedChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextCadasterRemovedChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextCountryModifiedChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextCountryRemovedChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextDeltaPTo2PaChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextEMailRemovedChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextFacadeOrientationRemovedChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextInvalidExhaustTypeChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextInvalidNiscodeChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextInvalidProjectNameChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextInvalidReporterChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextInvalidSupplyTypeChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextLayerTypeLibraryItemLambdaUpdateChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextLayerTypeLibraryItemUpdateChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextMasonryLibraryItemLambdaUpdateChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextPermissionRemovedChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextSepConOrientationRemovedChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextSepConToAVRRemovedChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextSpaceToNonResidentialChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextStartDeclarationDateRemovedChangeWriter;
import com.talmerex.epb.changelog.changewriter.TextStartWorkingDateRemovedChangeWriter;
import com.talmerex.epb.changelog.changewriter.ThermalBridgesRemovedChangeWriter;
import com.talmerex.epb.persistence.changelog.IChange;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Changewriter helper class.
 * 
 */
public class ChangeWriterResolver
{
	/**
	 * The fallback key is the IChange interface itself. getClass on a change object always returns
	 * a concrete class, never an interface, so this key is never hit by an exact-class lookup and
	 * is reached only through the fallback in resolve.
	 */
	private static final Class<IChange>			DEFAULT_TEXT_CHANGE_WRITER_KEY	= IChange.class;

	/**
	 * Holds one writer per change class, keyed by what that writer's getChangeClass returns.
	 * HashMap.put replaces a repeated key, so if two writers claim the same class, only the one
	 * registered later is kept.
	 */
	private Map<Class<? extends IChange>, IChangeWriter> changeWritersPerChangeClass;

	/**
	 * Standard constructor; registers all known change writers.
	 * 
	 */
	public ChangeWriterResolver ()
	{
		super ();
		// Created before any registration, because addChangeWriter writes into this map.
		changeWritersPerChangeClass = new HashMap<Class<? extends IChange>, IChangeWriter> ();

		// Registered under the fallback key. Without it, resolve would return null for every
		// change class that has no dedicated writer.
		this.addChangeWriter (new DefaultTextChangeWriter ());
		// Each writer below claims its own change class. The order matters only where two writers
		// report the same class, since the later put overwrites the earlier one.
		this.addChangeWriter (new TextSpaceToNonResidentialChangeWriter ());
		this.addChangeWriter (new TextSepConToAVRRemovedChangeWriter ());
		this.addChangeWriter (new TextCadasterRemovedChangeWriter ());
		this.addChangeWriter (new TextEMailRemovedChangeWriter ());
		this.addChangeWriter (new TextPermissionRemovedChangeWriter ());
		this.addChangeWriter (new TextStartDeclarationDateRemovedChangeWriter ());
		this.addChangeWriter (new TextStartWorkingDateRemovedChangeWriter ());
		this.addChangeWriter (new TextFacadeOrientationRemovedChangeWriter ());
		this.addChangeWriter (new TextSepConOrientationRemovedChangeWriter ());
		this.addChangeWriter (new TextDeltaPTo2PaChangeWriter ());
		this.addChangeWriter (new TextInvalidSupplyTypeChangeWriter ());
		this.addChangeWriter (new TextInvalidExhaustTypeChangeWriter ());
		this.addChangeWriter (new TextCountryRemovedChangeWriter ());
		this.addChangeWriter (new TextCountryModifiedChangeWriter ());
		this.addChangeWriter (new TextInvalidProjectNameChangeWriter ());
		this.addChangeWriter (new TextInvalidNiscodeChangeWriter ());
		this.addChangeWriter (new TextInvalidReporterChangeWriter ());
		this.addChangeWriter (new TextLayerTypeLibraryItemUpdateChangeWriter ());
		this.addChangeWriter (new FirmLengthInvalidChangeWriter ());
		this.addChangeWriter (new BoxLengthInvalidChangeWriter ());
		this.addChangeWriter (new InvalidWindowLibraryItemUpdateChangeWriter ());
		this.addChangeWriter (new InvalidTransparantDoorLibraryItemUpdateChangeWriter ());
		this.addChangeWriter (new InvalidRoofLibraryItemUpdateChangeWriter());
		this.addChangeWriter (new InvalidHeatgeneratorLibraryItemChangeWriter());
		this.addChangeWriter (new InvalidHeatpumpLibraryItemChangeWriter());
		this.addChangeWriter (new ThermalBridgesRemovedChangeWriter ());
		this.addChangeWriter (new KpeilUniqueNameChangeWriter());
		this.addChangeWriter (new MultiplicationFactorMConstraintChangeWriter ());	
		this.addChangeWriter (new TextLayerTypeLibraryItemLambdaUpdateChangeWriter());
		this.addChangeWriter (new InvalidExternalHeatSupplyLibraryItemChangeWriter ());
		this.addChangeWriter (new InvalidSpaceNameConstraintChangeWriter());
		this.addChangeWriter (new InvalidKPeilVolumeNameChangeWriter());
		this.addChangeWriter (new InvalidHeatPumpNameConstraintChangeWriter());
		this.addChangeWriter (new InvalidDesignTemperatureValueChangeWriter());
		this.addChangeWriter (new InvalidThetaDesignTemperatureValueChangeWriter());
		this.addChangeWriter (new InvalidThermalBridgeNameChangeWriter());
		this.addChangeWriter (new InvalidLocationValueChangeWriter());
		this.addChangeWriter (new GeboorteDatumReporterChangeWriter());
		this.addChangeWriter (new InvalidRetourTemperatureValueChangeWriter());
		this.addChangeWriter (new ShowerReductionFactorRemovedChangeWriter());
		this.addChangeWriter (new TextMasonryLibraryItemLambdaUpdateChangeWriter());
		this.addChangeWriter (new AanvraagDatum2014ChangeWriter());
		// addChangeWriter is private and is called only here, so the set of writers is fixed once
		// the constructor ends.
		this.addChangeWriter (new InvalidSectionChangeWriter());
	}

	/**
	 * Registers the specified change writer.
	 * 
	 * @param changeWriter
	 *        ChangeWriter
	 */
	private void addChangeWriter (IChangeWriter changeWriter)
	{
		// Keys by the writer's own report of its change class, so the writer is found only for
		// exactly that class.
		changeWritersPerChangeClass.put (changeWriter.getChangeClass (), changeWriter);
	}

	/**
	 * Resolves the change writer for the specified IChange.
	 * 
	 * @param change
	 *        IChange
	 * @return IChangeWriter appropriate change writer for the specified change
	 */
	public IChangeWriter resolve (IChange change)
	{
		// The lookup uses the change's exact runtime class, not its supertypes. A change whose
		// class only extends a registered class is not matched and goes to the default writer. For
		// example, a change of an unregistered class gets null here and takes the branch below.
		Object changeWriter = changeWritersPerChangeClass.get (change.getClass ());
		if (changeWriter == null)
		{
			// Falls back to the default writer registered in the constructor, which supplies no
			// message parameters.
			changeWriter = changeWritersPerChangeClass.get (DEFAULT_TEXT_CHANGE_WRITER_KEY);
		}
		// Every map value is an IChangeWriter, so this cast cannot fail. It yields null only if
		// the default entry were absent.
		return (IChangeWriter) changeWriter;
	}

	/**
	 * Returns the list of change writers.
	 * 
	 * @return List<IChangeWriter>
	 */
	private List<IChangeWriter> getChangeWriters ()
	{
		// Copies the values into a new list, so callers iterate a snapshot rather than the live
		// map view.
		return new ArrayList<IChangeWriter> (changeWritersPerChangeClass.values ());
	}

	/**
	 * Changes the resource bundle for all registered changewriters.
	 * 
	 * @param resourceBundle
	 *        ResourceBundle
	 */
	public void setResourceBundle (ResourceBundle resourceBundle)
	{
		// Hands the same bundle to every registered writer, including the default one. Text
		// writers look up their message by change ID in this bundle, so this call must come before
		// writing.
		Iterator<IChangeWriter> iterator = this.getChangeWriters ().iterator ();
		while (iterator.hasNext ())
		{
			IChangeWriter changeWriter = iterator.next ();
			changeWriter.setResourceBundle (resourceBundle);
		}
	}

	/**
	 * Changes the text writer for all registered changewriters.
	 * 
	 * @param writer
	 *        Writer
	 */
	public void setWriter (Writer writer)
	{
		Iterator<IChangeWriter> iterator = this.getChangeWriters ().iterator ();
		while (iterator.hasNext ())
		{
			// Every registered writer must implement ITextChangeWriter, because this cast is
			// unchecked. The default writer does so through TextChangeWriterBase; any writer that
			// does not would make this throw ClassCastException.
			ITextChangeWriter textChangeWriter = (ITextChangeWriter) iterator.next ();
			// All writers share one stream, so their lines interleave in call order.
			textChangeWriter.setWriter (writer);
		}
	}

	/**
	 * Default text change writer.
	 * 
	 */
	private static class DefaultTextChangeWriter extends TextChangeWriterBase
	{
		/**
		 * Overridden method.
		 * 
		 * @see com.talmerex.epb.changelog.TextChangeWriterBase#getParams(IChange)
		 */
		@Override
		protected Object[] getParams (IChange change)
		{
			// No parameters are supplied, so the message found under the change ID is formatted
			// without argument values.
			return null;
		}

		/**
		 * Overridden method.
		 * 
		 * @see com.talmerex.epb.changelog.IChangeWriter#getChangeClass()
		 */
		@Override
		public Class<? extends IChange> getChangeClass ()
		{
			// Returning the fallback key makes addChangeWriter store this writer where resolve
			// looks when no exact class matches.
			return DEFAULT_TEXT_CHANGE_WRITER_KEY;
		}
	}
}
