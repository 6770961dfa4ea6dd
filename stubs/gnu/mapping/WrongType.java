// Stand-in for Kawa 1.x's WrongType.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procname, int position, Object arg)
  {
    super("argument " + position + " to " + procname + " has the wrong type: " + arg, cause);
  }
}
