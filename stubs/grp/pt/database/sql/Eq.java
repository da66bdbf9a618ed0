// Stand-in for the platform's grp.pt.database.sql.Eq (not served by any registry):
// renders field=value; the value goes in as given, so callers quote strings themselves.
package grp.pt.database.sql;

public class Eq
{
	private final String text;

	public Eq(String field, String value)
	{
		text = field + "=" + value;
	}

	public Eq(String field, long value)
	{
		this(field, String.valueOf(value));
	}

	public String toString()
	{
		return text;
	}
}
