/*
 * Serializable value holder for one AdvproDetail row: an object_id and advpro_id pair, an int
 * object_type and a String value. Column and View each keep a list of these, and UIViewConfig
 * loads them per view or per column.
 */
package grp.gfmis.view;

import grp.pt.bill.ObjectSupport;

import java.io.Serializable;

public class AdvproDetail  extends ObjectSupport implements Serializable{

	private static final long serialVersionUID = 5564430822170640632L;
	private long object_id=0;
	private long advpro_id=0;
	private int object_type=0;
	private String value="";
	
	public void setObject_id(long object_id) {
		this.object_id = object_id;
	}
	public long getObject_id() {
		return object_id;
	}
	public void setAdvpro_id(long advpro_id) {
		this.advpro_id = advpro_id;
	}
	public long getAdvpro_id() {
		return advpro_id;
	}
	
	public void setObject_type(int object_type) {
		this.object_type = object_type;
	}
	public int getObject_type() {
		return object_type;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getValue() {
		return value;
	}
}
