// Stand-in for the platform's grp.pt.common.model.Module (not served by any registry).
package grp.pt.common.model;

public class Module
{
	private String class_name = "";

	public String getClass_name() {
		return class_name;
	}
	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}
}
