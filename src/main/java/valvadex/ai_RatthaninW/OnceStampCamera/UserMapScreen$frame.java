/*
 * Routes Kawa procedure calls to the screen's Java code by the integer selector of each
 * ModuleMethod. For each arity from zero to four, a matchN method checks argument types, stores
 * the arguments in the CallContext, sets proc and pc, and returns 0. The paired applyN then
 * switches on the same selector and calls either a UserMapScreen instance method through $main or
 * a static lambda method. A selector not handled at a given arity is passed on to the ModuleBody
 * superclass. Every instance case depends on $main having been assigned before the call.
 */
package valvadex.ai_RatthaninW.OnceStampCamera;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class UserMapScreen$frame extends ModuleBody
{
  /**
   * Screen instance that every non-static case forwards to; it is package-private and not set in
   * this class, so it must be assigned before any selector that uses it is applied.
   */
  UserMapScreen $main;

  /**
   * Runs one-argument procedures; selectors 3, 12, 13 and 14 call methods with no result, so each
   * returns Values.empty as the procedure's value.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    // A selector number means the same procedure in matchN and applyN, and one number can appear
    // under several arities, as 5 does here and in apply2.
    switch (method.selector)
    {
    case 3:
      $main.androidLogForm(arg);
      return Values.empty;

    case 5:
    {
      Symbol symbol;
      try
      {
        // A non-Symbol argument is turned into a WrongType naming the procedure and argument
        // position 1, instead of surfacing as a raw ClassCastException.
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      // With one argument, selector 5 calls the single-parameter overload; apply2 sends a second
      // argument to the two-parameter overload.
      return $main.lookupInFormEnvironment(symbol);
    }

    case 7:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The primitive boolean is boxed to the shared Boolean constants because the procedure must
      // return an Object.
      return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }

    case 12:
      $main.addToFormDoAfterCreation(arg);
      return Values.empty;

    case 13:
      $main.sendError(arg);
      return Values.empty;

    case 14:
      $main.processException(arg);
      return Values.empty;

    case 28:
      return UserMapScreen.lambda12(arg);

    case 30:
      return UserMapScreen.lambda13(arg);

    case 54:
      return UserMapScreen.lambda32(arg);

    default:
      break;
    }
      // Any selector not listed above reaches ModuleBody unchanged.
      return super.apply1(method, arg);

  }

  /**
   * Accepts exactly the selectors apply1 handles, storing the argument in value1 and setting pc to
   * 1 as the argument count; only selectors 5 and 7 check a type, which must be Symbol.
   */
  @Override
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    case 3:
      // No type check is needed here because the argument is passed on as a plain Object.
      context.value1 = arg; context.proc = method; context.pc = 1; return 0;
    case 5:
      // negative results report a type mismatch on the given argument
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg; context.proc = method; context.pc = 1; return 0;
    case 7:
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg; context.proc = method; context.pc = 1; return 0;
    case 12:
      context.value1 = arg; context.proc = method; context.pc = 1; return 0;
    case 13:
      context.value1 = arg; context.proc = method; context.pc = 1; return 0;
    case 14:
      context.value1 = arg; context.proc = method; context.pc = 1; return 0;
    case 28:
      context.value1 = arg; context.proc = method; context.pc = 1; return 0;
    case 30:
      context.value1 = arg; context.proc = method; context.pc = 1; return 0;
    case 54:
      context.value1 = arg; context.proc = method; context.pc = 1; return 0;

    default:
        return super.match1(method, arg, context);
    }
  }

  /**
   * Runs two-argument procedures; selectors 4, 5 and 8 require a Symbol first argument, while 9,
   * 11, 16 and 55 pass both arguments through untyped.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    case 4:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      $main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }

    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return $main.lookupInFormEnvironment(symbol, arg2);
    }

    case 8:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      $main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }

    case 9:
      $main.addToEvents(arg1, arg2);
      return Values.empty;

    case 11:
      $main.addToGlobalVars(arg1, arg2);
      return Values.empty;

    case 16:
      // Unlike the add cases, the lookup and the GotValue handler return their result to the
      // caller instead of Values.empty.
      return $main.lookupHandler(arg1, arg2);

    case 55:
      return $main.FirebaseDB1$GotValue(arg1, arg2);

    default:return super.apply2(method, arg1, arg2);
    }
  }

  /**
   * Mirrors apply2's selector list, storing both arguments and setting pc to 2; only arg1 is ever
   * type-checked, and arg2 is accepted as any Object.
   */
  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    case 4:
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2; return 0;
    case 5:
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2; return 0;
    case 8:
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2; return 0;
    case 9:
      context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2; return 0;
    case 11:
      context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2; return 0;
    case 16:
      context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2; return 0;
    case 55:
      context.value1 = arg1; context.value2 = arg2; context.proc = method; context.pc = 2; return 0;

    default:return super.match2(method, arg1, arg2, context);
    }
  }

  /**
   * Only selectors 20 and 21 take three arguments, and both forward to static methods without
   * checking types.
   */
  @Override
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3)
    throws Throwable
  {
    switch (method.selector)
    {
    case 20:
      return UserMapScreen.lambda4(arg1, arg2, arg3);

    case 21:
      return UserMapScreen.lambda6(arg1, arg2, arg3);

    default:
    }
      return super.apply3(method, arg1, arg2, arg3);

  }

  @Override
  public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext context)
  {
    switch (method.selector)
    {
    case 20:
      // Arguments fill value1 through value3 and pc is set to 3, matching the three-parameter call
      // in apply3.
      context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.proc = method; context.pc = 3; return 0;

    case 21:
      context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.proc = method; context.pc = 3; return 0;

    default:
        return super.match3(method, arg1, arg2, arg3, context);
    }
  }

  /**
   * Selector 15 is the only four-argument case with types: a Component, two Strings and an Object
   * array, and each failed cast reports its own argument position from 1 to 4.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    case 32:
      // The error-event handler receives all four arguments untyped, and its result is returned
      // unchanged.
      return $main.UserMapScreen$ErrorOccurred(arg1, arg2, arg3, arg4);

    case 10:
      $main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 15:
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;

    default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }

  /**
   * Selector 15's arguments are checked in order, and the check stops at the first wrong one, so
   * the negative result points to a single argument; context values stored before that failure are
   * not cleared.
   */
  @Override
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    case 32:
      context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = method; context.pc = 4; return 0;
    case 10:
      context.value1 = arg1; context.value2 = arg2; context.value3 = arg3; context.value4 = arg4; context.proc = method; context.pc = 4; return 0;
    case 15:
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = arg4; context.proc = method; context.pc = 4; return 0;
    default:
        return super.match4(method, arg1, arg2, arg3, arg4, context);
    }
  }

  /**
   * Runs zero-argument procedures; the cases are not in numeric order, and the switch has no
   * default, so an unmatched selector reaches the super call after it.
   */
  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    case 17:
      return UserMapScreen.lambda2();

    case 29:
      return $main.UserMapScreen$Initialize();

    case 33:
      return UserMapScreen.lambda14();

    case 36:
      return UserMapScreen.lambda17();

    case 40:
      return UserMapScreen.lambda20();

    case 19:
      return UserMapScreen.lambda3();

    case 27:
      return UserMapScreen.lambda11();

    case 43:
      return UserMapScreen.lambda23();

    case 22:
      return UserMapScreen.lambda5();

    case 26:
      return UserMapScreen.lambda10();

    case 38:
      return UserMapScreen.lambda19();

    case 31:
      return $main.UserMapScreen$BackPressed();

    case 42:
      return UserMapScreen.lambda22();

    case 41:
      return UserMapScreen.lambda21();

    case 48:
      return UserMapScreen.lambda27();

    case 45:
      return UserMapScreen.lambda25();

    case 18:
      // $define yields nothing, so the procedure returns Values.empty.
      $main.$define();
      return Values.empty;

    case 34:
      return UserMapScreen.lambda15();

    case 35:
      return UserMapScreen.lambda16();

    case 53:
      return UserMapScreen.lambda31();

    case 47:
      return UserMapScreen.lambda26();

    case 25:
      return UserMapScreen.lambda9();

    case 23:
      return UserMapScreen.lambda7();

    case 46:
      return $main.GoogleMap1$MapIsReady();

    case 49:
      return UserMapScreen.lambda28();

    case 50:
      return UserMapScreen.lambda29();

    case 24:
      return UserMapScreen.lambda8();

    case 52:
      return UserMapScreen.lambda30();

    case 39:
      return $main.LinkBTN$Click();

    case 51:
      return $main.BannerTimer$Timer();

    case 44:
      return UserMapScreen.lambda24();

    case 37:
      return UserMapScreen.lambda18();

    }
      return super.apply0(method);

  }

  /**
   * Accepts exactly the selectors apply0 handles, in a different order; with no arguments to
   * check, it only records the method and sets pc to 0.
   */
  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {

    // Even though default is listed first, it still applies only to selectors that no case below
    // names.
    default:
        return super.match0(method, context);

    case 18:
    case 46:
    case 53:
    case 39:
    case 19:
    case 45:
    case 51:
    case 26:
    case 22:
    case 47:
    case 23:
    case 17:
    case 48:
    case 34:
    case 24:
    case 38:
    case 31:
    case 49:
    case 27:
    case 33:
    case 40:
    case 37:
    case 52:
    case 50:
    case 41:
    case 44:
    case 42:
    case 35:
    case 25:
    case 43:
    case 29:
    case 36:

      context.proc = method;
      context.pc = 0;
      return 0;
    }

  }
}
