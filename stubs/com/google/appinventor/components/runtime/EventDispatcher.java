// Stand-in for App Inventor's EventDispatcher.
package com.google.appinventor.components.runtime;

import java.util.*;

public final class EventDispatcher
{
  // Each entry is {form, componentName, eventName}.
  private static final List<Object[]> registrations = new ArrayList<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registrations.add(new Object[] {form, componentName, eventName});
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    // Asks every registered form; App Inventor asks only the component's own form.
    for (Object[] entry : registrations)
      if (entry[2].equals(eventName))
        handled |= ((Form)entry[0]).dispatchEvent(component, (String)entry[1], eventName, args);
    return handled;
  }
}
