/*
 * Persistent name and value pair with an Integer id, which SettingsHome finds by example and
 * saves.
 */
package be.brinonia.epb.db;

import java.io.Serializable;

/**
 * A named setting of the application database, such as a default folder or the reporter's name.
 */
public class Settings implements Serializable {

	/**
	 * A null id marks a setting that is not stored yet, and saveOrUpdate inserts such a setting.
	 */
	private Integer id;

	private String name;

	private String value;

	public Settings() {
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
