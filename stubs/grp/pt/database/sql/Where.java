// Stand-in for the platform's grp.pt.database.sql.Where (not served by any registry):
// renders its conditions joined by AND.
package grp.pt.database.sql;

public class Where
{
	private final StringBuilder text = new StringBuilder();

	public void add(Eq condition)
	{
		and(condition);
	}

	public void addLogic(Eq condition)
	{
		and(condition);
	}

	public void and(Eq condition)
	{
		if (text.length() > 0)
			text.append(" AND ");
		text.append(condition);
	}

	public String toString()
	{
		return text.toString();
	}
}
