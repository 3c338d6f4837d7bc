package com.tx.app.bean;

import java.io.Serializable;

/**
 * One entry of a topic: its title and body as read from res/xml. id is its position in the list
 * being read, typeId the R.xml id of the file it came from.
 */
public class Joke implements Serializable {
	private int id;
	private String title;
	private String text;
	private int typeId;

	public Joke(String title, String text, int typeId) {
		this.title = title;
		this.text = text;
		this.typeId = typeId;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
}
