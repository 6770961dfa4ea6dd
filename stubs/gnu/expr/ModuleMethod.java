// Stand-in for Kawa 1.x's ModuleMethod.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object applyN(Object... args) throws Throwable
  {
    CallContext context = new CallContext();
    int code;
    switch (args.length)
    {
    case 0: code = module.match0(this, context); break;
    case 1: code = module.match1(this, args[0], context); break;
    case 2: code = module.match2(this, args[0], args[1], context); break;
    case 3: code = module.match3(this, args[0], args[1], args[2], context); break;
    // Arguments past four are dropped in this stub; Kawa passes them all through matchN.
    default: code = module.match4(this, args[0], args[1], args[2], args[3], context);
    }
    // The low 16 bits of a negative code are the 1-based position of the refused argument.
    if (code < 0)
      throw new WrongType(null, "" + name, code & 0xFFFF, args[(code & 0xFFFF) - 1]);
    switch (context.pc)
    {
    case 0: return module.apply0(this);
    case 1: return module.apply1(this, context.value1);
    case 2: return module.apply2(this, context.value1, context.value2);
    case 3: return module.apply3(this, context.value1, context.value2, context.value3);
    default: return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
  }
}
