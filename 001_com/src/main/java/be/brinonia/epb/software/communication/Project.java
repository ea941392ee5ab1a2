/*
 * Read-only project data for the result sheet: name and identifying numbers, address parts,
 * cadastral and allotment data, and the request date as a Date plus several dates as text.
 */
package be.brinonia.epb.software.communication;

import java.util.Date;

public interface Project {
  String getName();

  String getSequenceNumber();

  String getProjectNumber();

  String getCity();

  String getZipcode();

  String getStreet();

  String getCadastralDivision();

  String getCadastralSection();

  String getCadastralNumbers();

  String getAllotmentName();

  String getAllotmentNumber();

  Date getRequestDate();

  String getRequestDateAsString();

  String getAanvraagVergunningDateAsString();

  String getMeldingDateAsString();

  String getRegularisatieDateAsString();
}
