// Stand-in for the platform's grp.pt.database.sql.OrderBy (not served by any registry):
// renders the fields to sort by, each with its table when one is given.
package grp.pt.database.sql;

public class OrderBy
{
	private final StringBuilder text = new StringBuilder();

	public void add(String table, String field)
	{
		if (text.length() > 0)
			text.append(", ");
		text.append(table == null ? field : table + "." + field);
	}

	public String toString()
	{
		return text.toString();
	}
}
