// Stand-in for the platform's grp.pt.borm.model.ObjectDTO (not served by any registry):
// only the type of ViewTemplate.objectDesc; nothing of it is called here.
package grp.pt.borm.model;

public class ObjectDTO
{
}
