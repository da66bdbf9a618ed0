// Stand-in for the platform's grp.pt.bill.ObjectSupport (not served by any registry):
// the audit fields that every saved bean carries, filled from the Session on save.
package grp.pt.bill;

public class ObjectSupport
{
	private long top_org_id = 0;
	private int year = 0;
	private long create_user_id = 0;
	private String create_user_name = "";
	private String create_date = "";
	private String last_ver = "";

	public void setTop_org_id(long top_org_id) {
		this.top_org_id = top_org_id;
	}
	public void setYear(int year) {
		this.year = year;
	}
	public int getYear() {
		return year;
	}
	public void setCreate_user_id(long create_user_id) {
		this.create_user_id = create_user_id;
	}
	public void setCreate_user_name(String create_user_name) {
		this.create_user_name = create_user_name;
	}
	public String getCreate_user_name() {
		return create_user_name;
	}
	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}
	public void setLast_ver(String last_ver) {
		this.last_ver = last_ver;
	}
}
