/*
 * Immutable value object for one contact: the constructor sets the logo resource id, name, number
 * and description once, and getters read them back for the list adapter and the call button.
 */
package it.dr.numutili.model;

import java.io.Serializable;

/**
 * A contact: logo drawable id, name, number and description. Serializable so it can travel in
 * a Bundle.
 */
public class Contact implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int logo;
	private final String name;
	private final String number;
	private final String description;

	/**
	 * No argument is checked, so a null name or number is stored as given.
	 */
	public Contact(int logo, String name, String number, String description)
	{
		this.logo = logo;
		this.name = name;
		this.number = number;
		this.description = description;
	}

	public int getLogo() {
		return logo;
	}

	public String getName() {
		return name;
	}

	public String getNumber() {
		return number;
	}

	public String getDescription() {
		return description;
	}
}
