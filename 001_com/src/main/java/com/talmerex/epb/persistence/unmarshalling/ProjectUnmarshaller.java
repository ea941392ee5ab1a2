/*
 * Contract for loading a whole project. unmarshall takes the parsed dom4j document together with
 * the library and project forms to fill, and each um method handles one kind of element below the
 * project. The create methods are factories through which an implementation supplies the
 * unmarshaller for each volume kind, for the common parts and for the library. The element methods
 * may throw ConstraintFailedException, except umVolume, and the factories declare no exception.
 */
package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LibraryForm;
import com.talmerex.epb.forms.project.ProjectForm;

import org.dom4j.Document;
import org.dom4j.Element;

public interface ProjectUnmarshaller extends Unmarshaller {

	public abstract void unmarshall(final Document document,
			final LibraryForm library, final ProjectForm project)
			throws ConstraintFailedException;

	public abstract void umProject(final Element el, final Form pf)
			throws ConstraintFailedException;

	public abstract void umSubProject(final Element spEl)
			throws ConstraintFailedException;

	public abstract void umSubFile(final Element sfEl)
			throws ConstraintFailedException;

	public abstract void umCoveringKVolume(final Element ukvEl)
			throws ConstraintFailedException;

	public abstract void umVolume(final Element el, final Form v);

	public abstract AORUnmarshaller createAORUnmarshaller();

	public abstract EPUVolumeUnmarshaller createEPUVolumeUnmarshaller();

	public abstract EPWVolumeUnmarshaller createEPWVolumeUnmarshaller();

	public abstract KVVolumeUnmarshaller createKVVolumeUnmarshaller();

	public abstract LibraryUnmarshaller createLibraryUnmarshaller();

	public abstract UKCommonPartUnmarshaller createUKCommonPartUnmarshaller();

	public abstract UKVCommonPartUnmarshaller createUKVCommonPartUnmarshaller();

	public abstract UKVVolumeUnmarshaller createUKVVolumeUnmarshaller();

	public abstract UVolumeUnmarshaller createUVolumeUnmarshaller();

	public abstract UVVolumeUnmarshaller createUVVolumeUnmarshaller();

}
