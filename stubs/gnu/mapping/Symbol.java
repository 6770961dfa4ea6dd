// Stand-in for Kawa 1.x's Symbol.
package gnu.mapping;

import java.util.*;

public final class Symbol
{
  private static final Map<String, Symbol> symbols = new HashMap<>();
  private final String name;

  private Symbol(String name)
  {
    this.name = name;
  }

  public static synchronized Symbol valueOf(String name)
  {
    return symbols.computeIfAbsent(name, Symbol::new);
  }

  @Override
  public String toString()
  {
    return name;
  }
}
