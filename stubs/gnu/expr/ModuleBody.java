// Stand-in for Kawa 1.x's ModuleBody.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  public Object apply0(ModuleMethod m) throws Throwable
  {
    throw unknown(m);
  }

  public Object apply1(ModuleMethod m, Object a) throws Throwable
  {
    throw unknown(m);
  }

  public Object apply2(ModuleMethod m, Object a, Object b) throws Throwable
  {
    throw unknown(m);
  }

  public Object apply3(ModuleMethod m, Object a, Object b, Object c) throws Throwable
  {
    throw unknown(m);
  }

  public Object apply4(ModuleMethod m, Object a, Object b, Object c, Object d) throws Throwable
  {
    throw unknown(m);
  }

  public int match0(ModuleMethod m, CallContext context)
  {
    // Kawa's default matchN methods return a mismatch code or fill in the call context, while this
    // stub throws for every selector.
    throw unknown(m);
  }

  public int match1(ModuleMethod m, Object a, CallContext context)
  {
    throw unknown(m);
  }

  public int match2(ModuleMethod m, Object a, Object b, CallContext context)
  {
    throw unknown(m);
  }

  public int match3(ModuleMethod m, Object a, Object b, Object c, CallContext context)
  {
    throw unknown(m);
  }

  public int match4(ModuleMethod m, Object a, Object b, Object c, Object d, CallContext context)
  {
    throw unknown(m);
  }

  private static IllegalArgumentException unknown(ModuleMethod m)
  {
    return new IllegalArgumentException("unknown selector " + m.selector);
  }
}
