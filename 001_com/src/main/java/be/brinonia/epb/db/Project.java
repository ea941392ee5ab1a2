/*
 * Persistent bean with an int id and a request date, which ProjectHome stores and loads.
 */
package be.brinonia.epb.db;

import java.io.Serializable;
import java.util.Date;

/**
 * The request date of the open project, kept in the application database under id 1.
 */
public class Project implements Serializable {

	private int id;

	/**
	 * Date is mutable, and the getter and setter hand over this same object without copying it.
	 */
	private Date requestDate;

	public Project() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Date getRequestDate() {
		return requestDate;
	}

	public void setRequestDate(Date requestDate) {
		this.requestDate = requestDate;
	}
}
