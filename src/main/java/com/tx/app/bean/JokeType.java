package com.tx.app.bean;

import java.io.Serializable;

/**
 * A topic category on the main screen: its name, its drawable icon, and typeId, the R.xml id of
 * the file its entries are read from.
 */
public class JokeType implements Serializable {
	private int id;
	private String typeName;
	private int icon;
	private int typeId;

	public JokeType(int id, String typeName, int icon, int typeId) {
		this.id = id;
		this.typeName = typeName;
		this.icon = icon;
		this.typeId = typeId;
	}

	public String getTypeName() {
		return typeName;
	}

	public int getIcon() {
		return icon;
	}

	public int getTypeId() {
		return typeId;
	}
}
