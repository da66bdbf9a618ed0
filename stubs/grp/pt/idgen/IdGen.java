// Stand-in for the platform's grp.pt.idgen.IdGen (not served by any registry):
// ids from the current time in milliseconds, each one greater than the last.
package grp.pt.idgen;

import java.util.concurrent.atomic.AtomicLong;

public class IdGen
{
	private static final AtomicLong last = new AtomicLong();

	public static long genNumId()
	{
		long now = System.currentTimeMillis();
		return last.updateAndGet(prev -> Math.max(prev + 1, now));
	}
}
