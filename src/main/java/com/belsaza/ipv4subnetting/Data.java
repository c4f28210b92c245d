/*
 * Holds a drawable id and a title for one list row; imageid stays 0 when only a name is given.
 */
package com.belsaza.ipv4subnetting;

public class Data {
	int imageid;
	String name;

	Data () {}

    Data (String name) {
        this.name = name;
    }

	Data(int imageid, String name) {
		this.name = name;
		this.imageid = imageid;
	}

	public void setImageId(int imageid) {
		this.imageid = imageid;
	}

	public int getImageId() {
		return imageid;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {

		return name;
	}
}
