/*
 * Pairs an image resource id with text; the one-argument constructor leaves txt null.
 */
package com.tordetix.square.photo.projection.pstr;

public class Data {
	public int imageId;
	public String txt;
	
	Data(int imgid,String txt){
		this.imageId=imgid;
		this.txt=txt;
		
	}
	Data(int imgid){
		this.imageId=imgid;
		
	}

	public String getTxt() {
		return txt;
	}
}
