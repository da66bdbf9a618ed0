// Stand-in for the platform's grp.pt.util.model.Session (not served by any registry):
// a plain bean that the caller fills with the user, year, organisation and current menu.
package grp.pt.util.model;

public class Session
{
	private long top_org = 0;
	private int busiYear = 0;
	private long userId = 0;
	private String userName = "";
	private long currMenuId = 0;

	public long getTop_org() {
		return top_org;
	}
	public void setTop_org(long top_org) {
		this.top_org = top_org;
	}
	public int getBusiYear() {
		return busiYear;
	}
	public void setBusiYear(int busiYear) {
		this.busiYear = busiYear;
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public long getCurrMenuId() {
		return currMenuId;
	}
	public void setCurrMenuId(long currMenuId) {
		this.currMenuId = currMenuId;
	}
}
