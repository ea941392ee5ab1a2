/*
 * Builds the Data element, which holds the dates of a declaration. Request and lend dates come
 * from the parent project, occupation and end-of-work dates come from the claim, and all values
 * pass through the injected IDateMapper.
 */
package com.talmerex.epb.declaration.generator.epbaangifte.hoofdformulier;

import com.talmerex.epb.declaration.document.Data;
import com.talmerex.epb.declaration.generator.mapper.IDateMapper;
import com.talmerex.epb.declaration.generator.utils.XMLLoggerUtility;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.forms.project.ProjectForm;

import org.apache.log4j.Logger;

public class DataGenerator implements IDataGenerator {

	private static Logger logger = Logger.getLogger(DataGenerator.class);

	/**
	 * Protected so that subclasses can map their own dates with the same mapper.
	 */
	protected IDateMapper dateMapper;

	public Data generate(ClaimForm claim) {
		logger.debug("generating data");

		if (claim == null) {
			logger.info("Can not generate a Data for a null claim.");
			return null;
		}

		Data data = new Data();
		Object requestDate = null;
		Object lendDate = null;

		//AGP or BV?
		ProjectForm project = FormUtility.getParentProjectForm(claim);
		// The project must hold a non-null ag_for_bv Boolean, because the if below unboxes it.
		Boolean ag_for_bv = (Boolean)project.getElement("ag_for_bv");
		if(ag_for_bv) {
			requestDate = project.getElement("requestdata");
			lendDate =project.getElement("lenddata");
		} else {
			requestDate = project.getElement("meldingdate");
			lendDate = project.getElement("meldingdate");
		}
		data.setRequestDate(dateMapper.map(requestDate));
		data.setLendDate(dateMapper.map(lendDate));
		data.setOccupationDate(dateMapper.map(claim.getElement("occupationdate")));
		data.setEndWorkDate(dateMapper.map(claim.getElement("endworkdate")));
		// The regularization date is only set when the project has one, so the field stays unset
		// otherwise.
		if(project.getElement("regularizationdate") != null){
			data.setRegularizationDate(dateMapper.map(project.getElement("regularizationdate")));
		}

		if (logger.isDebugEnabled()) XMLLoggerUtility.debug("data: ", data, Data.class, logger);

		return data;
	}

	public void setDateMapper(final IDateMapper dateMapper) {
		this.dateMapper = dateMapper;
	}
}
