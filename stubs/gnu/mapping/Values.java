// Stand-in for Kawa 1.x's Values: only the empty result.
package gnu.mapping;

public final class Values
{
  public static final Values empty = new Values();

  private Values()
  {
  }
}
